/*
 * Holds an order response: a list of OrderItem entries plus one match. The MatchInfo and
 * ComboBetData start null, while the WholeBet, HalfTimeBet and SectionBet parts are created empty.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.ComboBetData;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.OrderItem;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.protocal.betting.model.WholeBet;

import java.util.ArrayList;

public class FullOrderResponse {

    public ResponseCommonData commonData = new ResponseCommonData();

    /**
     * The 3 is only the list's starting capacity.
     */
    public ArrayList<OrderItem> entries = new ArrayList<OrderItem>(3);

    /**
     * Null until assigned, unlike detail, info and meta below, which are never null at
     * construction.
     */
    public MatchInfo item = null;

    public ComboBetData status = null;

    public WholeBet detail = new WholeBet();

    public HalfTimeBet info = new HalfTimeBet();

    public SectionBet meta = new SectionBet();

}
