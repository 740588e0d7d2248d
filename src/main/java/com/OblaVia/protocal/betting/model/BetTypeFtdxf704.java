/*
 * Play subtype that tags a BetType with code FTDXF and id 704.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtdxf704 extends BetType {

    private static final long serialVersionUID29 = -1602887591281955411L;

    public String typeCode = "FTDXF"; // BetTypeCode
    public String typeId = "704"; // BetTypeId

}
