/*
 * Stand-in for the AndBase library's string helper (obfuscated as com.ab.c.i), written from the
 * app's callers: the login, registration and password screens check the length of names and
 * passwords with d(String).
 */
package com.ab.c;

public class i {

	/**
	 * The display length of a text: a Chinese or other full-width character counts 2, any
	 * other character 1.
	 */
	public static int d(String value) {
		int length = 0;
		for (int k = 0; k < value.length(); k++) {
			char ch = value.charAt(k);
			if (ch >= '\u0391' && ch <= '\uFFE5') {
				length += 2;
			} else {
				length += 1;
			}
		}
		return length;
	}
}
