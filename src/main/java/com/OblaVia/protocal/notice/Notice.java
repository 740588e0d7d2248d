package com.OblaVia.protocal.notice;

/**
 * 系统通知
 *
 */

public class Notice {

	/**
	 * 内容
	 *
	 */
	public String message = "";
}
