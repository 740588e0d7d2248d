/*
 * Wraps one string value: the empty constructor leaves it empty, the other stores the argument.
 */
package com.OblaVia.protocal.bet;

/**
 * 令牌
 */
public class Token {

	public String value = "";

	public Token() {

	}

	public Token(String value) {

		this.value = value;

	}
}
