/*
 * Holds one match's full detail: the common status block, the match and its item list, and
 * whole-match, half-time and section bet objects.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.model.ItemList;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.protocal.betting.model.WholeBet;

public class ExtendedDetailResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    /**
     * item and detail start null, so readers must check them. info, extra and meta are created
     * empty and are never null at construction.
     */
    public MatchInfo item = null;

    public ItemList detail = null;

    public WholeBet info = new WholeBet();

    public HalfTimeBet extra = new HalfTimeBet();

    public SectionBet meta = new SectionBet();

}
