package com.OblaVia.protocal.mainpage;

import com.OblaVia.protocal.data.core.ResponseCommonData;
import com.OblaVia.protocal.data.mainpage.model.OddsFilter;

/**
 * Same shape as EntranceData and NoticeData: common data plus one OddsFilter block.
 */
public class MarqueeData {
	public ResponseCommonData commonData = new ResponseCommonData();
	public OddsFilter block = new OddsFilter();
}
