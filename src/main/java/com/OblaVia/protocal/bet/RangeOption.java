/*
 * Holds minimum and maximum values as strings, both starting empty.
 */
package com.OblaVia.protocal.bet;

/**
 * 区间
 * 
 */
public class RangeOption {

	public String minValue = "";
	public String maxValue = "";

}
