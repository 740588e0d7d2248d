/*
 * Named, coded group whose entries list starts empty and keeps insertion order.
 */
package com.OblaVia.protocal.betting.model;

import java.util.ArrayList;

public class GroupInfo {
	public String name = "";
	public String code = "";
	public ArrayList<GroupEntry> entries = new ArrayList<GroupEntry>();
}
