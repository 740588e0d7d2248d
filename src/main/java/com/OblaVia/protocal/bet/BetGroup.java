/*
 * Pairs a common response header with a bet order holder, both created with each instance.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.bet.BetOrderHolder;
import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 下注项组
 * 
 */
public class BetGroup {

	public ResponseCommonData header = new ResponseCommonData();

	public BetOrderHolder holder = new BetOrderHolder(); 
}
