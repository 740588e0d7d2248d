/*
 * Tags a BetType with code FTSF and id 710; the code is shared, so the id tells them apart.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtsf710 extends BetType {

    private static final long serialVersionUID2 = -5003493921457160818L;

    public String typeCode = "FTSF"; // BetTypeCode
    public String typeId = "710"; // BetTypeId

}
