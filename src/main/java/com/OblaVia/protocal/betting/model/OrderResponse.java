/*
 * Groups an order's match and combo data, both null until set, with whole, half and section play
 * sets that are created eagerly.
 */
package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.betting.MatchInfo;

public class OrderResponse {

    public MatchInfo match = null; // 当前比赛信息

    public ComboBetData combo = null; // 串关信息

    public WholeBet whole = new WholeBet(); // 全场数据
    public HalfTimeBet half = new HalfTimeBet();  // 半场数据
    public SectionBet section = new SectionBet(); // 小节数据
}
