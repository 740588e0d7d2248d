/*
 * Carries only a common response header, created eagerly for each instance.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 用户登入
 * 
 */
public class LoginRequest {

	public ResponseCommonData header = new ResponseCommonData();

}
