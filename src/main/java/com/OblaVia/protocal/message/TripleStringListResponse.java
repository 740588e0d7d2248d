/*
 * Holds the common status block, which can also be reached as header, and a list of
 * TripleStringItem rows.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;

import java.util.ArrayList;

public class TripleStringListResponse {
    public ResponseCommonData commonData = new ResponseCommonData();
    /**
     * header points at the commonData object present at construction; assigning a new object to
     * either field separates them.
     */
    public ResponseCommonData header = commonData;

    public ArrayList<TripleStringItem> items = new ArrayList<TripleStringItem>();

}
