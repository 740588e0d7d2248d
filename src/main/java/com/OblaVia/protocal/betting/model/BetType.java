/*
 * Base record for one play: a name, its option values, and numeric and string settings. Each typed
 * subclass adds a code and an id.
 */
package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.core.BaseProtocol;

import java.util.ArrayList;

/**
 * 投注玩法对象
 *
 */
public class BetType extends BaseProtocol {
	private static final long serialVersionUID = 2592194897940884049L;

    public String name = "";
    /**
     * The initial capacity of 2 only presizes the backing array; the list starts empty and grows
     * as needed.
     */
    public ArrayList<String> options = new ArrayList<String>(2);
    public String enabled = "1";
    public String status = "0";
    public float ratio = 0;
    public int count = 0;

    public String rate = "0";
    public String limit = "0";
    public String extra = "0";

    /**
     * odds and spValues are the same list as options (the "sp" values).
     */
    public ArrayList<String> odds = options;
    public ArrayList<String> spValues = options;

    public String flag = "";
    public String phase = "";
    public String category = "";
    public String playStage = "";
    public String section = "";
    public String sectionValue = "";
}
