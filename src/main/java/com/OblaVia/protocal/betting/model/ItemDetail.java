/*
 * Serializable display row with title, value and extra text, plus time, faction and type; all
 * start as empty strings, not null.
 */
package com.OblaVia.protocal.betting.model;

import java.io.Serializable;

public class ItemDetail implements Serializable {

	private static final long serialVersionUID = 4550153175140070964L;

	// 标题，值，以及标题旁边的额外文字
	public String title = "";
	public String value = "";
	public String extra = "";

	public String time = "";
	public String faction = "";
	public String type = "";
}
