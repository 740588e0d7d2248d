/*
 * Plain data holder for one ticket: an order id, a ticket number and three string lists, with no
 * behaviour; every field starts non-null.
 */
package com.OblaVia.protocal.betting;

import com.OblaVia.protocal.core.BaseProtocol;

import java.util.ArrayList;

public class BetRecord extends BaseProtocol {

	public String orderId = "";
    public String ticketNo = "";
    public ArrayList<String> selections = new ArrayList<String>(3);
    public ArrayList<String> prices = new ArrayList<String>(3);
    public ArrayList<String> results = new ArrayList<String>(3);
}
