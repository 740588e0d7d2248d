/*
 * Holds three match lists, a codes array with one string per list, and extra field names that
 * point at those same lists.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.DetailResponse;

import java.util.ArrayList;

/**
 * DetailResponse here is the betting.model type brought in by the import, not the class of the
 * same name in this package.
 */
public class GroupedListResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    /**
     * Has three entries, each starting at "0".
     */
    public String codes []= new String[]{"0", "0", "0"};

    public ArrayList<DetailResponse> firstList = new ArrayList<DetailResponse>(3);

    public ArrayList<DetailResponse> secondList = new ArrayList<DetailResponse>(3);

    public ArrayList<DetailResponse> thirdList = new ArrayList<DetailResponse>(3);

    /**
     * Pre-match, in-play and race matches: the same lists as firstList, secondList and thirdList.
     */
    public ArrayList<DetailResponse> beforeMatches = firstList;

    /**
     * Both goMatches and rollBallMatches refer to secondList, so an entry added through either
     * name shows under all three names. Assigning a new list to any one of them breaks that link.
     */
    public ArrayList<DetailResponse> goMatches = secondList;

    public ArrayList<DetailResponse> rollBallMatches = secondList;

    public ArrayList<DetailResponse> raceMatches = thirdList;

}
