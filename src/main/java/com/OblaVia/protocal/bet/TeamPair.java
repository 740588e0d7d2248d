package com.OblaVia.protocal.bet;

/**
 * 球队组合
 * 
 */
public class TeamPair {

	/**
	 * 主队名称
	 * 
	 */
	public String teamHome = "";

	/**
	 * 客队名称
	 * 
	 */
	public String teamAway = "";
}
