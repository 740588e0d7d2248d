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

	/**
	 * The race info again under the names the race lists read: code, status, whole and modeType
	 * hold token (userStatus), modeCount holds nickname (competitorNum), modeName holds account
	 * (give), timeText and modeTime hold id (description).
	 */
	public String code = "";
	public String status = "";
	public String whole = "";
	public String modeType = "";
	public String modeCount = "";
	public String modeName = "";
	public String timeText = "";
	public String modeTime = "";
}
