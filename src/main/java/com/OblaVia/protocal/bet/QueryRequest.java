/*
 * Carries only a common response header, built together with the object.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * 查询请求
 * 
 */
public class QueryRequest {

	public ResponseCommonData header = new ResponseCommonData();

}
