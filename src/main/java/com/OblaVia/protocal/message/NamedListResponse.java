/*
 * Holds the common status block, a name string and two LoginResponse lists. Each list can also be
 * reached under a second field name.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.LoginResponse;

import java.util.ArrayList;

public class NamedListResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public String name = "";

    public ArrayList<LoginResponse> firstItems = new ArrayList<LoginResponse>(3);

    public ArrayList<LoginResponse> secondItems = new ArrayList<LoginResponse>(3);
    /**
     * matches and searchMatches point at firstItems and secondItems as they were at construction.
     * Assigning a new list to either field of a pair splits them.
     */
    public ArrayList<LoginResponse> matches = firstItems;
    public ArrayList<LoginResponse> searchMatches = secondItems;

}
