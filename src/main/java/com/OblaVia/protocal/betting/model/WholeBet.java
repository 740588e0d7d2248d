package com.OblaVia.protocal.betting.model;

import java.util.ArrayList;

public class WholeBet extends com.OblaVia.protocal.core.BaseProtocol {
    // period=Section;Half;Whole类型
    public String period = "whole";

    /**
     * Selections are untyped Objects; the capacity of 3 only presizes the list, which starts
     * empty.
     */
    public ArrayList<Object> selections = new ArrayList<Object>(3);

    /**
     * The plays of the whole match; every name below is the same list as selections.
     */
    public ArrayList<Object> plays = selections;
    public ArrayList<Object> bets = selections;
    public ArrayList<Object> betTypes = selections;
    public ArrayList<Object> items = selections;
    public ArrayList<Object> options = selections;
    public ArrayList<Object> wholeBets = selections;
    public ArrayList<Object> playList = selections;
    /**
     * The same list again, typed for callers that take its plays as BetType.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<BetType> firstList = (ArrayList) selections;
}
