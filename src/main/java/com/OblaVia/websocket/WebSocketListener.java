package com.OblaVia.websocket;

/**
 * Receives the events of one WebSocket connection, on the main thread.
 */
public abstract class WebSocketListener {

	/** onClose codes */
	public static final int CLOSE_NORMAL = 1;
	public static final int CLOSE_CANNOT_CONNECT = 2;
	public static final int CLOSE_CONNECTION_LOST = 3;
	public static final int CLOSE_PROTOCOL_ERROR = 4;
	public static final int CLOSE_INTERNAL_ERROR = 5;
	public static final int CLOSE_SERVER_ERROR = 6;

	public abstract void onOpen();

	public abstract void onMessage(String data);

	public abstract void onClose(int code, String reason);

}
