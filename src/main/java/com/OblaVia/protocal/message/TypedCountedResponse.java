/*
 * Holds the common status block, a code starting at "0", a type string, and a CategoryInfo list
 * that can be reached through two fields.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.CategoryInfo;

import java.util.ArrayList;

public class TypedCountedResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public String code = "0";

    public String type = "";

    /**
     * categories is bound to this list at construction. Assigning a new list to items later leaves
     * categories on the old one.
     */
    public ArrayList<CategoryInfo> items = new ArrayList<CategoryInfo>(3);

    /**
     * Same list as items.
     */
    public ArrayList<CategoryInfo> categories = items;

}
