/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.norvivel.core.dao;

public class InvalidTeamNameException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public InvalidTeamNameException(String msg) {
		super(msg);
	}
}
