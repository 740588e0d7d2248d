package com.OblaVia.protocal.bet;

/**
 * 下注汇总
 * 
 */
public class BetSummary {

	/**
	 * 总投注额
	 * 
	 */
	public String totalAmount = "";
	/**
	 * 记录总数
	 * 
	 */
	public String totalCount = "";
	/**
	 * 总赢得金额
	 * 
	 */
	public String totalWin = "";
}
