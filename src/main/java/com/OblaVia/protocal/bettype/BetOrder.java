/*
 * Carries a common response header plus order code, name, memo and remark strings, each starting
 * empty.
 */
package com.OblaVia.protocal.bettype;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 下注结果
 * 
 */
public class BetOrder {

	
	public ResponseCommonData header = new ResponseCommonData();
	/**
	 * 订单编号
	 * 
	 */
	public String code = "";

	/**
	 * 订单名称
	 * 
	 */
	public String name = "";

	/**
	 * 摘要注释
	 * 
	 */
	public String memo = "";

	/**
	 * 文字备注
	 * 
	 */
	public String remark = "";
}
