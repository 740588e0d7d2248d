/*
 * Play subtype that tags a BetType with code FTACS and id 712.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtacs712 extends BetType {

    private static final long serialVersionUID25 = -5003493921457160818L;

    public String typeCode = "FTACS"; // BetTypeCode
    public String typeId = "712"; // BetTypeId

}
