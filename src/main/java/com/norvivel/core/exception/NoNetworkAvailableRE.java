/*
 * Unchecked exception carrying a message and the exception that caused it.
 */
package com.norvivel.core.exception;

/**
 * 无网络可用时的异常
 */
public class NoNetworkAvailableRE extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public NoNetworkAvailableRE(String msg, Exception e) {
		super(msg, e);
	}

}
