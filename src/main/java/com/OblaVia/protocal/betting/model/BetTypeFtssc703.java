/*
 * Play subtype that tags a BetType with code FTSSC and id 703.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtssc703 extends BetType {

    private static final long serialVersionUID9 = -1602887591281955411L;

    public String typeCode = "FTSSC"; // BetTypeCode
    public String typeId = "703"; // BetTypeId

}
