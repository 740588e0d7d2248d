/*
 * Holds a username and a password as public strings, both starting empty.
 */
package com.OblaVia.protocal.bet;

/**
 * 账号
 */
public class Credential {

	public String username = "";
	public String password = "";

}
