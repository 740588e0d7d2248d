/*
 * Play subtype that tags a BetType with code SY7 and id 608.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeSy7608 extends BetType {

    private static final long serialVersionUID17 = -1627975294365152048L;

    public String typeCode = "SY7"; // BetTypeCode
    public String typeId = "608"; // BetTypeId

}
