/*
 * Protocol response carrying a list of ItemDetail rows, empty until filled.
 */
package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.core.BaseProtocol;

import java.util.ArrayList;

public class ItemList extends BaseProtocol {

	public ArrayList<ItemDetail> items = new ArrayList<ItemDetail>();
}
