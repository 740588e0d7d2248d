/*
 * Unchecked exception carrying a message and the exception that caused it.
 */
package com.norvivel.core.exception;

/**
 * 无法启动定时器
 */
public class ErrorCron4jRE extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ErrorCron4jRE(String msg, Exception e) {
		super(msg, e);
	}

}
