/*
 * Contains one common response header field and nothing else at all.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 历史请求
 * 
 */
public class HistoryRequest {

	public ResponseCommonData header = new ResponseCommonData();

}
