package com.OblaVia.protocal.betting.model;

import java.io.Serializable;

/**
 * 用户信息类
 */
public class UserInfo implements Serializable {
	
	private static final long serialVersionUID = 4550153175140070964L;
	
	/**
	 * All four fields start as empty strings rather than null.
	 */
	public String id = "";
	public String account = "";
	public String token = "";
	public String nickname = "";

	public String description = "";
	public String give = "";
	public String userStatus = "";
	public String competitorNum = "";
}
