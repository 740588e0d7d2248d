/*
 * Pairs a common response header with a status string whose default is "0".
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 下注结果
 * 
 */
public class OrderStatus {

	public ResponseCommonData header = new ResponseCommonData();

	/**
	 * 下注状态
	 * 
	 */
	public String status = "0";
}
