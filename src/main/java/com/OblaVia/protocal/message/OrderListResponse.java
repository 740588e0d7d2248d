/*
 * Holds an order detail response for one match: the common status block, which can also be reached
 * as header, the match and its combo data, a whole-match bet, and lists of half-time, section and
 * BetType entries.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.ComboBetData;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.protocal.betting.model.WholeBet;

import java.util.ArrayList;

public class OrderListResponse {

    public ResponseCommonData commonData = new ResponseCommonData();
    /**
     * header refers to the same object as commonData. Changes inside it show under both names, but
     * assigning a new object to either field breaks the link.
     */
    public ResponseCommonData header = commonData;

    public MatchInfo item = null;

    public ComboBetData status = null;

    public WholeBet detail = new WholeBet();

    /**
     * The 2 is only a starting capacity.
     */
    public ArrayList<HalfTimeBet> infos = new ArrayList<HalfTimeBet>(2);

    public ArrayList<SectionBet> metas = new ArrayList<SectionBet>();

    public ArrayList<BetType> extras = new ArrayList<BetType>();

}
