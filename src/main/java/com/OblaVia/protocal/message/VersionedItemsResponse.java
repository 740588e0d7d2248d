/*
 * Holds a ranking response: the common status block, which can also be reached as header, a
 * version string starting at "1", four text fields, one PersonalRanking and a list of them.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.PersonalRanking;

import java.util.ArrayList;

public class VersionedItemsResponse {
    public ResponseCommonData commonData = new ResponseCommonData();
    /**
     * header shares the commonData object until either field is assigned a new one.
     */
    public ResponseCommonData header = commonData;

    public String version = "1";

    public String text = "";
    public String state = "";
    public String tipTitle = "";
    public String tipContent = "";

    public PersonalRanking item = new PersonalRanking();

    /**
     * The 10 is a starting capacity, not a limit on the list's length.
     */
    public ArrayList<PersonalRanking> items = new ArrayList<PersonalRanking>(10);


}
