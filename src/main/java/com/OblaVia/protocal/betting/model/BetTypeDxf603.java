/*
 * Play subtype that tags a BetType with code DXF and id 603.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeDxf603 extends BetType {

    private static final long serialVersionUID20 = -1602887591281955411L;

    public String typeCode = "DXF"; // BetTypeCode
    public String typeId = "603"; // BetTypeId

}
