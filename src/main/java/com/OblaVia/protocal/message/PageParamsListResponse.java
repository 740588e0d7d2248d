/*
 * Holds the common status block and a GroupEntry list; the 3 given to the list is only its
 * starting capacity.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.GroupEntry;

import java.util.ArrayList;

public class PageParamsListResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public ArrayList<GroupEntry> items = new ArrayList<GroupEntry>(3);

}
