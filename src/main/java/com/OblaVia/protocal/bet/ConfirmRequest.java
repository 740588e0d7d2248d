/*
 * Carries just one common response header, initialised when the object is constructed.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 下注确认请求
 * 
 */
public class ConfirmRequest {

	public ResponseCommonData header = new ResponseCommonData();

}
