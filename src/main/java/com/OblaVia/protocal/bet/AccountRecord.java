/*
 * One account-detail entry; every field defaults to an empty string.
 */
package com.OblaVia.protocal.bet;

/**
 * 账户明细记录
 * 
 */
public class AccountRecord {

	public String type = "";
	public String time = "";
	public String mode = "";
	public String money = "";
	public String balance = "";

}
