/*
 * Section play data: a period tag defaulting to section, a mode, and one play list reachable under
 * many names.
 */
package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.core.BaseProtocol;

import java.util.ArrayList;

public class SectionBet extends BaseProtocol {
    // period=Section;Half;Whole类型
    public String period = "section";

    public String mode = "1";

    public ArrayList<Object> selections = new ArrayList<Object>(3);

    /**
     * The section plays; every name below is the same list as selections.
     */
    public ArrayList<Object> bets = selections;
    public ArrayList<Object> items = selections;
    public ArrayList<Object> sectionBets = selections;
    public ArrayList<Object> partItems = selections;
    public ArrayList<Object> groupedBetTypes = selections;
    public ArrayList<Object> betList = selections;
    public ArrayList<Object> betTypeList = selections;
    public ArrayList<Object> betTypes = selections;
    public ArrayList<Object> plays = selections;
}
