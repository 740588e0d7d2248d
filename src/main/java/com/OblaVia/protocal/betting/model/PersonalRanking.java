package com.OblaVia.protocal.betting.model;

import java.util.ArrayList;

/**
 * One entry of the race ranking: the user's own (personalRanking) or one of totalRanking.
 */
public class PersonalRanking {
    public String integration = "0";
    public String rankingNum = "0";
    public String awards = "0";
    public String userName = "";
    public ArrayList<BetBaseInfo> awardsInfo = new ArrayList<BetBaseInfo>(2);

    public String rankNumber = "";
    public String rank = "";
    public String name = "";
    public String score = "";
    public String awardFlag = "";
    public String awardCode = "";
}
