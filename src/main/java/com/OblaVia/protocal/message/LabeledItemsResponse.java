/*
 * Holds a list of OrderItem entries plus one match's details. The MatchInfo and ItemList start
 * null, while the whole-match, half-time and section bet objects are created empty.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.model.ItemList;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.OrderItem;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.protocal.betting.model.WholeBet;

import java.util.ArrayList;

public class LabeledItemsResponse {

    public ResponseCommonData commonData = new ResponseCommonData();

    /**
     * The 3 is only a starting capacity.
     */
    public ArrayList<OrderItem> labeledItems = new ArrayList<OrderItem>(3);

    /**
     * item and detail need null checks; info, extra and meta do not at construction.
     */
    public MatchInfo item = null;

    public ItemList detail = null;

    public WholeBet info = new WholeBet();

    public HalfTimeBet extra = new HalfTimeBet();

    public SectionBet meta = new SectionBet();

}
