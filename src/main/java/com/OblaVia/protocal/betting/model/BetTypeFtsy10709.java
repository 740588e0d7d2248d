/*
 * Play subtype that tags a BetType with code FTSY10 and id 709.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtsy10709 extends BetType {

    private static final long serialVersionUID11 = -1602887591281955411L;

    public String typeCode = "FTSY10"; // BetTypeCode
    public String typeId = "709"; // BetTypeId

}
