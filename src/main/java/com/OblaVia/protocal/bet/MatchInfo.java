/*
 * Holds a match id, name and time as strings, each starting empty.
 */
package com.OblaVia.protocal.bet;

/**
 * 赛事基本信息
 * 
 */
public class MatchInfo {

	public String matchId = "";
	public String matchName = "";
	public String matchTime = "";
}
