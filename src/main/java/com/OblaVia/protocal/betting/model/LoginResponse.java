package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.betting.MatchInfo;

public class LoginResponse {
	public String resultCode = "0";
	/**
	 * detail starts null, while userInfo starts as an allocated UserInfo.
	 */
	public MatchInfo detail = null; // 当前比赛信息
	public UserInfo userInfo = new UserInfo(); // 用户信息
}
