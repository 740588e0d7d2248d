/*
 * Play subtype that tags a BetType with code ZFJO and id 604.
 */
package com.OblaVia.protocal.betting.model;

public class BetTypeZfjo604 extends BetType {

    private static final long serialVersionUID18 = 4416038118630855950L;

    public String typeCode = "ZFJO"; // BetTypeCode
    public String typeId = "604"; // BetTypeId

}
