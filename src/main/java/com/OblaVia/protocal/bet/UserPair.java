package com.OblaVia.protocal.bet;

/**
 * 用户信息
 * 
 */
public class UserPair {

	/**
	 * 用户主键ID
	 * 
	 */
	public String userId = "";

	/**
	 * 用户名
	 * 
	 */
	public String userName = "";
}
