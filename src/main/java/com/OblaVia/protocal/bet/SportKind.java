/*
 * Holds a sport name that starts empty and a sport code defaulting to "bk".
 */
package com.OblaVia.protocal.bet;

/**
 * 运动类型
 * 
 */
public class SportKind {

	public String sportName = "";
	public String sportCode = "bk";

}
