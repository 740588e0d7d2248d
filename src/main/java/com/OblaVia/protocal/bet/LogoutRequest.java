/*
 * Holds a single common response header, constructed along with the object.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 登出
 * 
 */
public class LogoutRequest {

	public ResponseCommonData header = new ResponseCommonData();

}
