/*
 * Pairs the common status block with a list of TextItem entries; both are created when the object
 * is, so neither is null at construction.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.TextItem;

import java.util.ArrayList;

public class BetItemsResponse {

    public ResponseCommonData commonData = new ResponseCommonData();

    public ArrayList<TextItem> bets = new ArrayList<TextItem>();

}
