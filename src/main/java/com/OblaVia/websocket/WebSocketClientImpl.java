/*
 * Runs one Java-WebSocket connection at a time and re-posts its open, text-message and close
 * events through a main-looper Handler to the listener. Each connect builds a fresh anonymous
 * library client bound to that call's listener and starts it; send, close and isConnected then act
 * on whichever client was built last. Library close codes are turned into the listener's CLOSE_*
 * values by toCloseCode.
 */
package com.OblaVia.websocket;

import android.os.Handler;
import android.os.Looper;

import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * WebSocketClient on the Java-WebSocket client; the listener's callbacks are posted to the main thread.
 */
public class WebSocketClientImpl implements WebSocketClient {

	private final Handler handler = new Handler(Looper.getMainLooper());

	private org.java_websocket.client.WebSocketClient client = null;

	@Override
	public void connect(final String url, final WebSocketListener listener) throws WebSocketException {
		// A client that has finished closing may be replaced, while one still open or connecting
		// makes a second connect fail.
		if (client != null && !client.isClosed()) {
			throw new WebSocketException("already connected or connecting");
		}
		final URI uri;
		try {
			uri = new URI(url);
		} catch (final URISyntaxException e) {
			throw new WebSocketException(e.getMessage());
		}
		client = new org.java_websocket.client.WebSocketClient(uri) {

			@Override
			public void onOpen(final ServerHandshake handshake) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.onOpen();
					}
				});
			}

			@Override
			public void onMessage(final String message) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.onMessage(message);
					}
				});
			}

			@Override
			public void onClose(final int code, final String reason, final boolean remote) {
				// The code is mapped before posting so the runnable carries only the final value;
				// for example, GOING_AWAY sent by the server becomes CLOSE_CONNECTION_LOST, and a
				// local one becomes CLOSE_NORMAL.
				final int closeCode = toCloseCode(code, remote);
				handler.post(new Runnable() {
					@Override
					public void run() {
						listener.onClose(closeCode, reason);
					}
				});
			}

			@Override
			public void onError(final Exception e) {
			}
		};
		client.connect();
	}

	@Override
	public boolean isConnected() {
		return client != null && client.isOpen();
	}

	@Override
	public void send(final String message) {
		client.send(message);
	}

	@Override
	public void close() {
		client.close();
	}

	static int toCloseCode(final int code, final boolean remote) {
		switch (code) {
		case CloseFrame.NORMAL:
			return WebSocketListener.CLOSE_NORMAL;
		case CloseFrame.GOING_AWAY:
			return remote ? WebSocketListener.CLOSE_CONNECTION_LOST : WebSocketListener.CLOSE_NORMAL;
		case CloseFrame.NEVER_CONNECTED:
			return WebSocketListener.CLOSE_CANNOT_CONNECT;
		case CloseFrame.ABNORMAL_CLOSE:
			return WebSocketListener.CLOSE_CONNECTION_LOST;
		case CloseFrame.PROTOCOL_ERROR:
			return WebSocketListener.CLOSE_PROTOCOL_ERROR;
		default:
			return remote ? WebSocketListener.CLOSE_SERVER_ERROR : WebSocketListener.CLOSE_INTERNAL_ERROR;
		}
	}

}
