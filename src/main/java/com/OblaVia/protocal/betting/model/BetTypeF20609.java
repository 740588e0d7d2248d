/*
 * Play subtype that tags a BetType with code F20 and id 609.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeF20609 extends BetType {

    private static final long serialVersionUID23 = -5662411587832690744L;

    public String typeCode = "F20"; // BetTypeCode
    public String typeId = "609"; // BetTypeId

}
