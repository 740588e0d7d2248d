/*
 * Holds the common status block and one match with its bets. MatchInfo and ComboBetData start
 * null; the WholeBet, HalfTimeBet and SectionBet objects are created empty.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.ComboBetData;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.protocal.betting.model.WholeBet;

public class OrderDetailResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public MatchInfo item = null;

    /**
     * Null until assigned, so readers must check it, as they must item.
     */
    public ComboBetData status = null;

    public WholeBet detail = new WholeBet();

    public HalfTimeBet info = new HalfTimeBet();

    public SectionBet meta = new SectionBet();

}
