package com.OblaVia.websocket;

/**
 * A text-frame WebSocket client holding one connection at a time.
 */
public interface WebSocketClient {

	void connect(String url, WebSocketListener listener) throws WebSocketException;

	boolean isConnected();

	void send(String message);

	void close();

}
