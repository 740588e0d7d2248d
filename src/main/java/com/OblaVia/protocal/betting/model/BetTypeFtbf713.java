/*
 * Play subtype with code FTBF and id 713. It adds two separate string lists, both initially empty,
 * beside the inherited options.
 */
package com.OblaVia.protocal.betting.model;

import java.util.ArrayList;

public class BetTypeFtbf713 extends BetType {

    private static final long serialVersionUID26 = -1602887591281955411L;

    public String typeCode = "FTBF"; // BetTypeCode
    public String typeId = "713"; // BetTypeId

    public ArrayList<String> selections = new ArrayList<String>();

    public ArrayList<String> options2  = new ArrayList<String>();
}
