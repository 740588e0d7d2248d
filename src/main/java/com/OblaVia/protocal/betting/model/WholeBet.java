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
}
