package com.OblaVia.websocket;

/**
 * Thrown when a WebSocket connection cannot be started.
 */
public class WebSocketException extends Exception {

	private static final long serialVersionUID = 1L;

	public WebSocketException(final String message) {
		super(message);
	}

}
