/*
 * Tags a BetType with code FTST and id 602; other subtypes share 602, so the code tells them
 * apart.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtst602 extends BetType {

    private static final long serialVersionUID10 = -5003493921457160818L;

    public String typeCode = "FTST"; // BetTypeCode
    public String typeId = "602"; // BetTypeId

}
