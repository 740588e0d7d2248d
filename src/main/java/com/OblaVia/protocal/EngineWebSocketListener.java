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

 	   engine.socketClient.send(engine.message);
	}

	@Override
	public void onMessage(final String data) {
		engine.onRequestFinished(data);
	}

	@Override
	public void onClose(final int code, final String reason) {
		try {
		ProtocalLog.logInfo("ProtocalEngine", "close reason:" + reason);
		  // close codes reported by the socket client
		  switch (code) {

		    case 1:
		    	engine.observer.onStatus(ProtocalObserver.EVENT_CLOSE);
		      break;
		    case 2:
		    	engine.observer.onFailure(ProtocalObserver.FLAG_16);
		      break;
		    case 3:
		    	engine.observer.onFailure(ProtocalObserver.FLAG_32);
		      break;
		    case 4:
		    	engine.observer.onFailure(ProtocalObserver.FLAG_32);
		      break;
		    case 5:
		    	engine.observer.onFailure(ProtocalObserver.FLAG_2);
		      break;
		    case 6:
		    	engine.observer.onFailure(ProtocalObserver.FLAG_32);
		      break;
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
