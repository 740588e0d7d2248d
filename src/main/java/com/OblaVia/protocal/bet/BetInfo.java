package com.OblaVia.protocal.bet;

/**
 * 下注得返回结果
 * 
 */
public class BetInfo {

	/**
	 * 下注项目
	 * 
	 */
	public String value = "";

}
