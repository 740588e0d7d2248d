/*
 * Pairs a common response header with a body string that starts empty.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 下注请求
 * 
 */
public class BetPayload {

	public ResponseCommonData header = new ResponseCommonData();

	/**
	 * 下注请求
	 * 
	 */
	public String body = "";
}
