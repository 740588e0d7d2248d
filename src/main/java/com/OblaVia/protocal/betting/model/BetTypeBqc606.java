/*
 * Play subtype that tags a BetType with code BQC and id 606.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeBqc606 extends BetType {

    private static final long serialVersionUID19 = 4664847170597400341L;

    public String typeCode = "BQC"; // BetTypeCode
    public String typeId = "606"; // BetTypeId

}
