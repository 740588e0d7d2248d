/*
 * Play subtype that tags a BetType with code SY14 and id 607.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeSy14607 extends BetType {

    private static final long serialVersionUID16 = 2245870927704967487L;

    public String typeCode = "SY14"; // BetTypeCode
    public String typeId = "607"; // BetTypeId

}
