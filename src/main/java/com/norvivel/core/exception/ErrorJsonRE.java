/*
 * Unchecked exception wrapping a message together with its underlying cause.
 */
package com.norvivel.core.exception;

public class ErrorJsonRE extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ErrorJsonRE(String msg,Exception e) {
		super(msg,e);
	}

}
