package com.OblaVia.protocal.message;

import com.OblaVia.protocal.bean.core.ResponseCommonData;
import com.OblaVia.protocal.bean.message.model.ListItem;

import java.util.ArrayList;

public class GroupedListResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    /**
     * Starts with exactly three entries, each "0"; indexes past 2 throw unless the array is
     * replaced.
     */
    public String codes []= new String[]{"0", "0", "0"};

    /**
     * Capacity 3 is only an initial size; each list grows beyond it.
     */
    public ArrayList<ListItem> firstList = new ArrayList<ListItem>(3);

    public ArrayList<ListItem> secondList = new ArrayList<ListItem>(3);

    public ArrayList<ListItem> thirdList = new ArrayList<ListItem>(3);

}
