/*
 * Play subtype that tags a BetType with code FJO and id 605.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFjo605 extends BetType {

    private static final long serialVersionUID24 = 755737419988180751L;

    public String typeCode = "FJO"; // BetTypeCode
    public String typeId = "605"; // BetTypeId

}
