/*
 * Carries only a common response header, built when the holder is constructed.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 下注容器
 */
public class BetHolder {

	public ResponseCommonData header = new ResponseCommonData();

}
