package com.OblaVia.protocal.betting;

import java.io.Serializable;

/**
 * One order of a Category (a match of the unsettled-order list).
 */
public class CategoryItem implements Serializable {

	public String orderId = "";
	public String orderTime = "";
	public String selected = "";
	public String sp = "";
	public String win = "";
	public String money = "";
	public String returnMoney = "";
	public String playName = "";
}
