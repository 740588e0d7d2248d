/*
 * Wraps just one common response header, created for each instance.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 结果请求
 * 
 */
public class ResultRequest {

	public ResponseCommonData header = new ResponseCommonData();

}
