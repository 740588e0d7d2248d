/*
 * Play subtype that tags a BetType with code F15 and id 610.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeF15610 extends BetType {

    private static final long serialVersionUID22 = 234963284593896467L;

    public String typeCode = "F15"; // BetTypeCode
    public String typeId = "610"; // BetTypeId

}
