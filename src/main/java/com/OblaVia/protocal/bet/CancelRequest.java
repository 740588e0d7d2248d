/*
 * Wraps a single common response header created with each instance.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 取消请求
 * 
 */
public class CancelRequest {

	public ResponseCommonData header = new ResponseCommonData();

}
