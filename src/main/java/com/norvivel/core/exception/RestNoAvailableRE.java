/*
 * Unchecked exception carrying a message and the exception that caused it.
 */
package com.norvivel.core.exception;

/**
 * Rest不可用时的异常
 */
public class RestNoAvailableRE extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public RestNoAvailableRE(String msg, Exception e) {
		super(msg, e);
	}

}
