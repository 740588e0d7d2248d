package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.betting.Category;
import com.OblaVia.protocal.core.ResponseCommonData;

import java.util.ArrayList;

/**
 * 下注区间
 * 
 */
public class BetRange {

	public ResponseCommonData header = new ResponseCommonData();

	/**
	 * 最小投注金额
	 * 
	 */
	public String minCount = "0";

	/**
	 * 最大投注金额
	 * 
	 */
	public String maxCount = "0";
	/**
	 * The same value as minCount, as the user center reads it.
	 */
	public String count = "0";
	/**
	 * The capacity of 2 only sizes the initial list; it still grows past two entries.
	 */
	public ArrayList<Category> ranges=new  ArrayList<Category>(2);
}
