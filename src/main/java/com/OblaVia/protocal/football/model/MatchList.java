/*
 * Pairs a title with a list of BetRecord items; it has no behaviour of its own.
 */
package com.OblaVia.protocal.football.model;

import com.OblaVia.protocal.betting.BetRecord;
import com.OblaVia.protocal.core.BaseProtocol;

import java.util.ArrayList;

public class MatchList extends BaseProtocol {
    public String title = "";
    /**
     * Starts empty rather than null, so callers can iterate before items is ever set.
     */
    public ArrayList<BetRecord> items = new ArrayList<>(7);
}
