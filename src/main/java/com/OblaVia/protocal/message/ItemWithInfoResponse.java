/*
 * Holds the common status block, a MatchInfo that starts null, a matchId string and a WholeBet
 * that is created empty.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.WholeBet;

public class ItemWithInfoResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public MatchInfo item = null;
    /**
     * This class does not derive matchId from item, so the two are set independently.
     */
    public String matchId = "";

    public WholeBet info = new WholeBet();
}
