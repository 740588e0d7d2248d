package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.model.bet.item.AccountRecord;
import com.OblaVia.protocal.model.common.ResponseCommonData;

import java.util.ArrayList;

/**
 * 下注列表
 * 
 */
public class BetList {

	public ResponseCommonData header = new ResponseCommonData();

	public String listName = "";
	/**
	 * Starts as an empty list, so callers can add to it without a null check.
	 */
	public ArrayList<AccountRecord> betItems = new ArrayList<AccountRecord>();

}
