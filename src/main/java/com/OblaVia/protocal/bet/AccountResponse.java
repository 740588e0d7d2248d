/*
 * Account reply: a common header plus user, balance and push fields as strings that default to
 * empty. The account settings screen reads pushType and header.code.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 用户账户信息
 * 
 */
public class AccountResponse {

	public ResponseCommonData header = new ResponseCommonData();

	public String pushType = "";

	public String userName = "";
	public String phone = "";

	public String encash = "";
	public String balance = "";
	public String convertible = "";
	public String integrationAcnt = "";

	public String times = "";
	public String stimulate = "";

}
