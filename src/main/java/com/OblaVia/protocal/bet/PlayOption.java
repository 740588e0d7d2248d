/*
 * Holds two strings, first and second, each starting empty.
 */
package com.OblaVia.protocal.bet;

/**
 * 投注项
 * 
 */
public class PlayOption {

	public String first = "";
	public String second = "";

}
