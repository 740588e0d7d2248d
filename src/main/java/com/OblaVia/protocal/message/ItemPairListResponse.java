/*
 * Holds the common status block and a list of ItemPair entries, each holding one match and its bet
 * details.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;

import java.util.ArrayList;

public class ItemPairListResponse {

    public ResponseCommonData commonData = new ResponseCommonData();

    public ArrayList<ItemPair> items = new ArrayList<ItemPair>();

}
