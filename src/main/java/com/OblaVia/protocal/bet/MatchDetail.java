/*
 * Pairs a common response header with match id, date and status strings, all starting empty.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 赛事详情
 * 
 */
public class MatchDetail {

	public ResponseCommonData header = new ResponseCommonData();

	public String matchId = "";
	public String matchDate = "";

	/**
	 * 状态
	 * 
	 */
	public String matchStatus = "";
}
