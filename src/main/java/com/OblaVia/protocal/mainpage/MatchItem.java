/*
 * One match of the results list. Ids, names, times and let-ball are strings, all empty by default,
 * as is one string per play code (bf, spf and so on). Full-time and half-time scores are integer
 * lists made with capacity 2 but holding no values.
 */
package com.OblaVia.protocal.mainpage;

import java.util.ArrayList;

/**
 * One match of the football/basketball results list.
 */
public class MatchItem {

  public String matchId = "";
  public String league = "";
  public String leagueId = "";
  public String leagueColor = "";
  public String num = "";
  public String hot = "";
  public String beginTime = "";
  public String endTime = "";
  public String hostName = "";
  public String hostId = "";
  public String guestName = "";
  public String guestId = "";
  public String letBall = "";

  public ArrayList<Integer> score = new ArrayList<Integer>(2);
  public ArrayList<Integer> scoreHf = new ArrayList<Integer>(2);

  public String bf = "";
  public String spf = "";
  public String rqspf = "";
  public String zjq = "";
  public String bqc = "";
  public String sf = "";
  public String sfc = "";
  public String rqsf = "";
  public String dxf = "";

}
