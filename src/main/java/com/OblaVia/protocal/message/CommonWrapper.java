/*
 * Wraps only the common status block, which is created with the object.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * Common response wrapper.
 */
public class CommonWrapper {

    public ResponseCommonData commonData = new ResponseCommonData();

}
