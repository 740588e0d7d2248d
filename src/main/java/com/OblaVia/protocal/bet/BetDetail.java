/*
 * Pairs a common response header with order id, amount and status strings, each starting empty.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 下注详情
 * 
 */
public class BetDetail {

	public ResponseCommonData header = new ResponseCommonData();

	public String orderId = "";
	public String amount = "";
	public String status = "";

}
