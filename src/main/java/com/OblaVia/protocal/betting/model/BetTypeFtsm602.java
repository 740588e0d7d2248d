/*
 * Tags a BetType with code FTSM and id 602; other subtypes share 602, so the code tells them
 * apart.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtsm602 extends BetType {

    private static final long serialVersionUID7 = -5003493921457160818L;

    public String typeCode = "FTSM"; // BetTypeCode
    public String typeId = "602"; // BetTypeId

}
