/*
 * Bank card details as five strings, each empty by default.
 */
package com.OblaVia.protocal.bet;

/**
 * 银行卡信息
 * 
 */
public class BankCardParams {

	public String province = "";
	public String city = "";
	public String bank = "";
	public String branch = "";
	public String card = "";

}
