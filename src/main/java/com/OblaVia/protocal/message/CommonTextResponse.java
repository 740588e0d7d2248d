/*
 * Holds the common status block and a single name/value string pair; both strings start empty.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;

public class CommonTextResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public String name = "";

    public String value = "";

}
