/*
 * Personal detail reply: a common header, identity fields and the same five bank-card fields as
 * BankCardParams, all empty by default.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 个人信息详情
 * 
 */
public class UserDetailResponse {

	public ResponseCommonData header = new ResponseCommonData();

	public String userName = "";
	public String phone = "";
	public String name = "";
	public String idCard = "";
	public String province = "";
	public String city = "";
	public String bank = "";
	public String branch = "";
	public String card = "";

}
