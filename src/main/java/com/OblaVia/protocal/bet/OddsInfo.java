/*
 * Holds four odds strings, id, value, name and type, all starting empty.
 */
package com.OblaVia.protocal.bet;

/**
 * 赔率信息
 * 
 */
public class OddsInfo {

	public String oddsId = "";
	public String oddsValue = "";

	public String oddsName = "";
	public String oddsType = "";

}
