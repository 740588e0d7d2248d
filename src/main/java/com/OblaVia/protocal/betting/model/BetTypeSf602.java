/*
 * Tags a BetType with code SF and id 602; other subtypes share 602, so the code tells them apart.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeSf602 extends BetType {

    private static final long serialVersionUID15 = -5003493921457160818L;

    public String typeCode = "SF"; // BetTypeCode
    public String typeId = "602"; // BetTypeId

}
