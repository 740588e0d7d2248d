package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.core.BaseProtocol;

import java.util.ArrayList;

public class HalfTimeBet extends BaseProtocol {
    // period=Section;Half;Whole类型
    public String period = "half";

    /**
     * mode starts as "1". WholeBet has no mode field.
     */
    public String mode = "1";

    public ArrayList<Object> selections = new ArrayList<Object>(3);
}
