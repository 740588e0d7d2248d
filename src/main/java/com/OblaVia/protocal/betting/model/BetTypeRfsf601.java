/*
 * Play subtype that tags a BetType with code RFSF and id 601.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeRfsf601 extends BetType {

    private static final long serialVersionUID14 = -4636480764468014127L;

    public String typeCode = "RFSF"; // BetTypeCode
    public String typeId = "601"; // BetTypeId

}
