/*
 * Base page holding a single title, which starts empty.
 */
package com.OblaVia.protocal.mainpage;

public class PageBase {
	public String title = "";
}
