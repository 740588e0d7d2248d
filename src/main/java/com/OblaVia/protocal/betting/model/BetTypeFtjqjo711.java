/*
 * Play subtype that tags a BetType with code FTJQJO and id 711.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtjqjo711 extends BetType {

    private static final long serialVersionUID3 = -1602887591281955411L;

    public String typeCode = "FTJQJO"; // BetTypeCode
    public String typeId = "711"; // BetTypeId

}
