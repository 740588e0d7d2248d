/*
 * Play subtype that tags a BetType with code MT and id 612.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeMt612 extends BetType {

    private static final long serialVersionUID13 = -5238538559214899793L;

    public String typeCode = "MT"; // BetTypeCode
    public String typeId = "612"; // BetTypeId

}
