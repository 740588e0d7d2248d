/*
 * Holds a match detail response whose parts can each be reached under two names. header,
 * wholeMatch, halfTimeBets, sectionBets and beforeMatchBets refer to the same objects as
 * commonData, info, extras, metas and notes. matchInfo and events are separate fields.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.model.ItemList;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.protocal.betting.model.WholeBet;

import java.util.ArrayList;

public class ExtendedListResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public MatchInfo item = null;

    public ItemList detail = null;

    public WholeBet info = new WholeBet();

    /**
     * The 2 is only a starting capacity.
     */
    public ArrayList<HalfTimeBet> extras = new ArrayList<HalfTimeBet>(2);

    public ArrayList<SectionBet> metas = new ArrayList<SectionBet>();

    public ArrayList<BetType> notes = new ArrayList<BetType>();

    /**
     * The same objects under the names the search screen reads; matchInfo and events are set
     * together with item and detail.
     */
    public ResponseCommonData header = commonData;
    /**
     * Starts null and is not linked to item, so setting item alone leaves matchInfo null. The same
     * holds for events and detail.
     */
    public MatchInfo matchInfo = null;
    public ItemList events = null;
    /**
     * Each alias holds the object that was present at construction. Changes made inside that
     * shared object show under both names, but assigning a new object to either field splits the
     * pair.
     */
    public WholeBet wholeMatch = info;
    public ArrayList<HalfTimeBet> halfTimeBets = extras;
    public ArrayList<SectionBet> sectionBets = metas;
    public ArrayList<BetType> beforeMatchBets = notes;

}
