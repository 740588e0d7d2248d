/*
 * Holds the common status block, string code and count fields, and a CategoryInfo list that can be
 * reached through two fields.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.CategoryInfo;

import java.util.ArrayList;

public class CountedItemsResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public String code = "0";

    public String count = "0";

    /**
     * categories is bound to this object when the instance is built. Assigning a new list to items
     * later leaves categories pointing at the old one.
     */
    public ArrayList<CategoryInfo> items = new ArrayList<CategoryInfo>(3);

    /**
     * Same list as items.
     */
    public ArrayList<CategoryInfo> categories = items;

}
