/*
 * Carries only a common response header; no other fields are declared.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 下注项列表
 * 
 */
public class BetWrapper {

	public ResponseCommonData header = new ResponseCommonData();
	 
}
