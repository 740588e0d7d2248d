package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * Common response with text payload.
 */
public class CommonWithText {

    public ResponseCommonData commonData = new ResponseCommonData();

    /**
     * The text payload starts empty; commonData starts as a new instance.
     */
    public String text = "";

}
