/*
 * Play subtype that tags a BetType with code F10 and id 611.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeF10611 extends BetType {

    private static final long serialVersionUID21 = 7808309624524593933L;

    public String typeCode = "F10"; // BetTypeCode
    public String typeId = "611"; // BetTypeId

}
