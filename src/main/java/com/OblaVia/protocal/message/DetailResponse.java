package com.OblaVia.protocal.message;

import com.OblaVia.protocal.bean.core.ResponseCommonData;
import com.OblaVia.protocal.bean.message.model.MatchInfo;
import com.OblaVia.protocal.bean.message.model.WholeBet;

public class DetailResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    /**
     * Starts null, unlike info, so check it before use.
     */
    public MatchInfo item = null;

    public WholeBet info = new WholeBet();
}
