/*
 * Holds the common status block and three string fields, code, count and total, each starting at
 * "0".
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;

public class StatusResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public String code = "0";

    public String count = "0";

    public String total = "0";
}
