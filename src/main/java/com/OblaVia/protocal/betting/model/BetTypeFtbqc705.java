/*
 * Play subtype that tags a BetType with code FTBQC and id 705.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtbqc705 extends BetType {

    private static final long serialVersionUID27 = -5003493921457160818L;

    public String typeCode = "FTBQC"; // BetTypeCode
    public String typeId = "705"; // BetTypeId

}
