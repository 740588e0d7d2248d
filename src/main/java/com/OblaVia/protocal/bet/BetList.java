/*
 * Bundles a common response header, a list name that starts empty, and an initially empty list of
 * account records.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.bet.AccountRecord;
import com.OblaVia.protocal.core.ResponseCommonData;

import java.util.ArrayList;

/**
 * 下注列表
 * 
 */
public class BetList {

	public ResponseCommonData header = new ResponseCommonData();

	public String listName = "";
	public ArrayList<AccountRecord> betItems = new ArrayList<AccountRecord>();

}
