/*
 * Pairs shared response data with one banner OddsFilter; both are created eagerly, so neither
 * starts null.
 */
package com.OblaVia.protocal.mainpage;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.football.model.OddsFilter;

public class BannerData {
	
	public ResponseCommonData commonData = new ResponseCommonData();
	public OddsFilter banner = new OddsFilter();
	
}
