/*
 * Play subtype that tags a BetType with code FTSPF and id 702.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtspf702 extends BetType {

    private static final long serialVersionUID8 = -5003493921457160818L;

    public String typeCode = "FTSPF"; // BetTypeCode
    public String typeId = "702"; // BetTypeId

}
