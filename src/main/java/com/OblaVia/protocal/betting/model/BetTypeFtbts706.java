/*
 * Play subtype that tags a BetType with code FTBTS and id 706.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtbts706 extends BetType {

    private static final long serialVersionUID28 = -5003493921457160818L;

    public String typeCode = "FTBTS"; // BetTypeCode
    public String typeId = "706"; // BetTypeId
}
