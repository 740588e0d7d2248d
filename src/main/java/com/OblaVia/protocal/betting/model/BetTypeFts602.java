/*
 * Tags a BetType with code FTS and id 602; other subtypes share 602, so the code tells them apart.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFts602 extends BetType {

    private static final long serialVersionUID5 = -5003493921457160818L;

    public String typeCode = "FTS"; // BetTypeCode
    public String typeId = "602"; // BetTypeId

}
