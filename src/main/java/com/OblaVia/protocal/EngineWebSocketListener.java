/*
 * Bridges socket events to a WsProtocalEngine. On open it reports EVENT_OPEN and sends the
 * engine's pending message, each incoming text goes to onRequestFinished for parsing, and a close
 * code becomes an observer status or failure. It reads the engine's message, observer and
 * socketClient fields directly, so a fetch method must store message before the connection opens.
 */
package com.OblaVia.protocal;

import com.OblaVia.websocket.WebSocketListener;

class EngineWebSocketListener extends WebSocketListener {

	final WsProtocalEngine engine;

	EngineWebSocketListener(final WsProtocalEngine engine) {
		this.engine = engine;
	}

	@Override
	public void onOpen() {
 	   engine.observer.onStatus(ProtocalObserver.EVENT_OPEN);

 	   // The request built before connecting is sent only here, so the first request on a new
 	   // connection leaves once the socket is open.
 	   engine.socketClient.send(engine.message);
	}

	@Override
	public void onMessage(final String data) {
		engine.onRequestFinished(data);
	}

	@Override
	public void onClose(final int code, final String reason) {
		// Any exception raised while mapping the code, including one thrown by the observer, is
		// logged instead of reaching the socket client.
		try {
		ProtocalLog.logInfo("ProtocalEngine", "close reason:" + reason);
		  // close codes reported by the socket client
		  switch (code) {

		    case CLOSE_NORMAL:
		    	engine.observer.onStatus(ProtocalObserver.EVENT_CLOSE);
		      break;
		    case CLOSE_CANNOT_CONNECT:
		    	engine.observer.onFailure(ProtocalObserver.FAILURE_CANNOT_CONNECT);
		      break;
		    case CLOSE_CONNECTION_LOST:
		    	engine.observer.onFailure(ProtocalObserver.FAILURE_CONNECTION_LOST);
		      break;
		    // A protocol error and, below, a server error are both reported as a lost connection.
		    case CLOSE_PROTOCOL_ERROR:
		    	engine.observer.onFailure(ProtocalObserver.FAILURE_CONNECTION_LOST);
		      break;
		    case CLOSE_INTERNAL_ERROR:
		    	engine.observer.onFailure(ProtocalObserver.FAILURE_REQUEST_FAILED);
		      break;
		    case CLOSE_SERVER_ERROR:
		    	engine.observer.onFailure(ProtocalObserver.FAILURE_CONNECTION_LOST);
		      break;
		    // Code 7 is reported as the EVENT_ERROR status rather than as a failure; codes not
		    // listed produce no callback.
		    case 7:
		    	engine.observer.onStatus(ProtocalObserver.EVENT_ERROR);
		      break;
		    default:
		      break;
		  }
		}catch(Exception e){
			ProtocalLog.logInfo("ProtocalEngine", "onClose Exception:" + e.toString());
		}
	}

}
