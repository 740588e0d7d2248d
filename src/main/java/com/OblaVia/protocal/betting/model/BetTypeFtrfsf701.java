/*
 * Tags a BetType with code FTRFSF and id 701; hashCode returns 4 for every instance, whatever its
 * fields.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeFtrfsf701 extends BetType {

    private static final long serialVersionUID4 = -4636480764468014127L;

    public String typeCode = "FTRFSF"; // BetTypeCode
    public String typeId = "701"; // BetTypeId

    @Override
    public int hashCode() {
        return 4;
    }
}
