package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.betting.MatchInfo;

public class LoginResponse {
	public String resultCode = "0";
	/**
	 * detail starts null, while userInfo starts as an allocated UserInfo.
	 */
	public MatchInfo detail = null; // 当前比赛信息
	public UserInfo userInfo = new UserInfo(); // 用户信息
	/**
	 * The same objects under the names the race lists read: the parser points info and match at
	 * detail, state and userState at userInfo, and copies resultCode into checkStatus.
	 */
	public MatchInfo info = null;
	public MatchInfo match = null;
	public UserInfo state = userInfo;
	public UserInfo userState = userInfo;
	public String checkStatus = "0";
}
