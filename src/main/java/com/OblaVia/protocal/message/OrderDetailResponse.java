package com.OblaVia.protocal.message;

import com.OblaVia.protocal.bean.core.ResponseCommonData;
import com.OblaVia.protocal.bean.message.model.ComboBetData;
import com.OblaVia.protocal.bean.message.model.HalfTimeBet;
import com.OblaVia.protocal.bean.message.model.MatchInfo;
import com.OblaVia.protocal.bean.message.model.SectionBet;
import com.OblaVia.protocal.bean.message.model.WholeBet;

/**
 * Same members as FullOrderResponse without entries; item and status start null, so check them
 * before use.
 */
public class OrderDetailResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public MatchInfo item = null;

    public ComboBetData status = null;

    public WholeBet detail = new WholeBet();

    public HalfTimeBet info = new HalfTimeBet();

    public SectionBet meta = new SectionBet();

}
