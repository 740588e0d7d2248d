/*
 * Detail of one lottery order. Type, play and lottery codes and names are strings, and the
 * optional detail objects stay null until set. The optimize-entry list starts empty but never
 * null.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.OddsEntry;
import com.OblaVia.protocal.betting.ResultTable;
import com.OblaVia.protocal.betting.Tournament;

import java.util.ArrayList;

/**
 * 彩票记录详细
 * 
 */
public class BetOrderHolder {

	public String orderType = "";
	public String orderName = "";
	public String playType = "";
	public String playName = "";
	public String lotType = "";
	public String lotName = "";

	public ResultTable resultTable = null;
	public Tournament jcZqDetail = null;
	public Tournament jcLqDetail = null;
	public ArrayList<OddsEntry> optimizeDetails = new ArrayList<OddsEntry>();
	public MatchInfo pairDetail = null;

}
