package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.betting.MatchInfo;

public class DetailResponse {
    /**
     * match starts null and must be set before it is read; userInfo and whole start allocated.
     */
    public MatchInfo match = null; // 当前比赛信息
    public UserInfo userInfo = new UserInfo(); // 用户信息
    public WholeBet whole = new WholeBet(); // 全场数据
    /**
     * The same objects under the names the home page buttons read; the parser points item at
     * match and detail at userInfo.
     */
    public MatchInfo item = null;
    public UserInfo detail = userInfo;
}
