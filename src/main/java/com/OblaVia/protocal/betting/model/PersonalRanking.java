package com.OblaVia.protocal.betting.model;

import java.util.ArrayList;

/**
 * One entry of the race ranking: the user's own (personalRanking) or one of totalRanking.
 */
public class PersonalRanking {
    public String rankNumber = "0";
    public String rank = "0";
    public String name = "";
    public String score = "0";
    public String awardFlag = "0";
    public String awardCode = "0";
    public ArrayList<BetBaseInfo> awardsInfo = new ArrayList<BetBaseInfo>(2);
    /**
     * The same list as awardsInfo.
     */
    public ArrayList<BetBaseInfo> awards = awardsInfo;
}
