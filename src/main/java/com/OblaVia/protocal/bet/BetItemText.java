package com.OblaVia.protocal.bet;

/**
 * 下注项文字描述
 * 
 */
public class BetItemText {

	/**
	 * 名称
	 * 
	 */
	public String text = "";
}
