/*
 * Runs WebSocket request and reply exchanges for one observer. startWebSocketRequest records the
 * request code, and a fetch method picks the endpoint and builds the message. sendOrConnect then
 * either sends on the open socket or connects, leaving EngineWebSocketListener to send the stored
 * message on open. Each incoming text goes to onRequestFinished, which picks a parser from the
 * recorded code and hands the result to the observer. requestCode, url and message are shared
 * state that every request overwrites, so a reply is parsed by whichever code was recorded last.
 */
package com.OblaVia.protocal;

import android.content.Context;

import com.OblaVia.websocket.WebSocketClient;
import com.OblaVia.websocket.WebSocketClientImpl;
import com.OblaVia.websocket.WebSocketException;
import com.OblaVia.protocal.parser.RequestBuilder;
import com.OblaVia.protocal.parser.ResponseParser;

public class WsProtocalEngine {
	/**
	 * Code from the latest startWebSocketRequest call; onRequestFinished switches on it to choose
	 * a parser.
	 */
	private int requestCode;

	/**
	 * Endpoint picked by the latest fetch method; used only when sendOrConnect has to open a new
	 * connection.
	 */
	private String url = "";
	/**
	 * Package-visible so EngineWebSocketListener can send it on open. It is empty when the request
	 * builder threw.
	 */
	String message = "";
	private Context context = null;

	/**
	 * One client reused by every request of this engine; the listener reaches it to send once the
	 * socket opens.
	 */
	final WebSocketClient socketClient = new WebSocketClientImpl();

	/**
	 * Null until setObserver. A null observer on a parse branch throws inside the try, the catch
	 * absorbs it, and the reply is dropped.
	 */
	ProtocalObserver observer = null;

	public WsProtocalEngine(final Context context) {
		ProtocalLog.logInfo("ProtocalEngine", "ProtocalEngine - in");
		this.context = context;
		ProtocalLog.logInfo("ProtocalEngine", "ProtocalEngine - out");
	}

	public void setObserver(final ProtocalObserver observer) {
		ProtocalLog.logInfo("ProtocalEngine", "setObserver - in");
		this.observer = observer;
		ProtocalLog.logInfo("ProtocalEngine", "setObserver - out");
	}

	public void startWebSocketRequest(final int requestCode,final Object params) {
		ProtocalLog.logInfo("ProtocalEngine", "startWebSocketRequest - in");
		// The code is recorded even when it matches no case below, so an unknown code builds,
		// sends and connects nothing but still changes how later replies are parsed.
		this.requestCode = requestCode;
		switch (requestCode) {
		  // beforeList
	        case RequestCodes.BEFORE_LIST_REQUEST:
	        	// The _REQUEST codes use basketball builders, and the _RESULT codes further down
	        	// use football builders on the same five endpoints.
	        	fetchBeforeList(params);
	            break;
	        // beforeDetail
	        case RequestCodes.BEFORE_DETAIL_REQUEST:
	        	fetchBeforeDetail(params);
	            break;
	        // goList
	        case RequestCodes.GO_LIST_REQUEST:
	        	fetchGoList(params);
	            break;
	        // goDetail
	        case RequestCodes.GO_DETAIL_REQUEST:
	        	fetchGoDetail(params);
	            break;
	        case RequestCodes.GO_DETAIL_MATCH_REQUEST:
	        	fetchGoDetailMatch(params);
	        	break;
	   	 // beforeList
	        case RequestCodes.BEFORE_LIST_RESULT:
	        	fetchBeforeListResult(params);
	            break;
	        // beforeDetail
	        case RequestCodes.BEFORE_DETAIL_RESULT:
	        	fetchBeforeDetailResult(params);
	            break;
	        // goList
	        case RequestCodes.GO_LIST_RESULT:
	        	fetchGoListResult(params);
	            break;
	        // goDetail
	        case RequestCodes.GO_DETAIL_RESULT:
	        	fetchGoDetailResult(params);
	            break;
	        case RequestCodes.GO_DETAIL_MATCH_RESULT:
	        	fetchGoDetailMatchResult(params);
	        	break;
		}
		ProtocalLog.logInfo("ProtocalEngine", "startWebSocketRequest - out");

	}

	
	 public void sendMessage(String message){
		 // If a connection is still opening, this text replaces the built request as what onOpen
		 // sends. When disconnected, nothing connects from here.
		 this.message = message; 
		 if(socketClient.isConnected()){
			 socketClient.send(this.message);
		 }
	 }
	 
	 public void closeConnection(){
		 // Does nothing unless the client reports a live connection.
		 if(socketClient.isConnected()){
			 socketClient.close();
		 }
	 }

	/**
	 * Every fetch method follows one pattern: resolve the endpoint through ServerUrls.local, build
	 * the message, fall back to an empty message on any builder exception, then call
	 * sendOrConnect.
	 */
	private void fetchBeforeList(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_BEFORE_LIST_URL);
		try {
			message = RequestBuilder.buildBasketballMatchesRequest(params, context);
		} catch (Exception e) {
			// The builder failure is swallowed, so the observer gets no callback at this point and
			// an empty message is still sent or queued for open.
			message = "";
		}
		sendOrConnect();
	}
	
	private void fetchGoList(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_GO_LIST_URL);
		try {
			message = RequestBuilder.buildBasketballOddsRequest(params, context);
		} catch (Exception e) {
			message = "";
		}
		sendOrConnect();
	}
	
	private void fetchBeforeDetail(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_BEFORE_DETAIL_URL);
		try {
			message = RequestBuilder.buildBasketballMatchDetailRequest(params, context);
		} catch (Exception e) {
			message = "";
		}
		sendOrConnect();
	}
	
	private void fetchGoDetail(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_GO_DETAIL_URL);
		try {
			message = RequestBuilder.buildBasketballScopeRequest(params, context);
		} catch (Exception e) {
			message = "";
		}
		sendOrConnect();
	}
	
	private void fetchGoDetailMatch(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_GO_DETAIL_MATCH_URL);
		try {
			message = RequestBuilder.buildBasketballSwitchRequest(params, context);
		} catch (Exception e) {
			message = "";
		}
		sendOrConnect();
	}
	
	/**
	 * Same endpoint as fetchBeforeList; only the builder differs, and the reply is parsed by
	 * parseMatchList2.
	 */
	private void fetchBeforeListResult(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_BEFORE_LIST_URL);
		try {
			message = RequestBuilder.buildFootballMatchesRequest(params, context);
		} catch (Exception e) {
			message = "";
		}
		sendOrConnect();
	}
	
	private void fetchBeforeDetailResult(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_BEFORE_DETAIL_URL);
		try {
			message = RequestBuilder.buildFootballMatchDetailRequest(params, context);
		} catch (Exception e) {
			message = "";
		}
		sendOrConnect();
	}
	
	private void fetchGoListResult(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_GO_LIST_URL);
		try {
			message = RequestBuilder.buildFootballOddsRequest(params, context);
		} catch (Exception e) {
			message = "";
		}
		sendOrConnect();
	}
	
	private void fetchGoDetailResult(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_GO_DETAIL_URL);
		try {
			message = RequestBuilder.buildFootballScopeRequest(params, context);
		} catch (Exception e) {
			message = "";
		}
		sendOrConnect();
	}
	
	private void fetchGoDetailMatchResult(final Object params) {
		url = ServerUrls.local(ServerUrls.WS_GO_DETAIL_MATCH_URL);
		try {
			message = RequestBuilder.buildFootballSwitchRequest(params, context);
		} catch (Exception e) {
			message = "";
		}
		sendOrConnect();
	}
	
	private void sendOrConnect(){
		// When already connected, the message goes over the current connection even if url now
		// names a different endpoint. Otherwise the client connects to url and
		// EngineWebSocketListener.onOpen sends message.
		if(socketClient.isConnected()){
			socketClient.send(message);
		}else{
			try {
				socketClient.connect(url,
						new EngineWebSocketListener(this));
			} catch (WebSocketException e) {
				// A failed connect is only logged; the observer receives no failure or status
				// callback from this path.
				ProtocalLog.logInfo("startRequestWebSocketData WebSocketException:", e.toString());
			}
		}
	}
	/**
	 * Called by EngineWebSocketListener for each incoming text frame.
	 */
	void onRequestFinished(String str) {
		ProtocalLog.logInfo("ProtocalEngine", "requestFinished - in");
		// A null or empty frame is reported as FAILURE_EMPTY_REPLY and never reaches a parser.
		if (str == null || str.length() == 0) {
			if (observer != null) {
				observer.onFailure(ProtocalObserver.FAILURE_EMPTY_REPLY);
			}
			return;
		}
		try {
			// Mirrors the dispatch in startWebSocketRequest, so each code here must keep its
			// builder and parser in step. A code outside these ten produces no callback at all.
			switch (requestCode) {
		    // beforeList
	        case RequestCodes.BEFORE_LIST_REQUEST:
	        	observer.onResult(ResponseParser.parseUnsettledMatches(context, str));
	            break;
	        // beforeDetail
	        case RequestCodes.BEFORE_DETAIL_REQUEST:
	        	observer.onResult(ResponseParser.parseSingleMatchPlays(context, str));
	            break;
	        // goList
	        case RequestCodes.GO_LIST_REQUEST:
	        	observer.onResult(ResponseParser.parseSettledMatches(context, str));
	            break;
	        // goDetail
	        case RequestCodes.GO_DETAIL_REQUEST:
	        	observer.onResult(ResponseParser.parseMatchDetail(context, str));
	            break;
	        case RequestCodes.GO_DETAIL_MATCH_REQUEST:
	        	observer.onResult(ResponseParser.parseOrderDetail(context, str));
	        	break;
	   	 // beforeList
	        case RequestCodes.BEFORE_LIST_RESULT:
	        	observer.onResult(ResponseParser.parseMatchList2(context, str));
	            break;
	        // beforeDetail
	        case RequestCodes.BEFORE_DETAIL_RESULT:
	        	observer.onResult(ResponseParser.parseMatchDetail2(context, str));
	            break;
	        // goList
	        case RequestCodes.GO_LIST_RESULT:
	        	observer.onResult(ResponseParser.parseMatchList3(context, str));
	            break;
	        // goDetail
	        case RequestCodes.GO_DETAIL_RESULT:
	        	observer.onResult(ResponseParser.parseMatchDetail3(context, str));
	            break;
	        case RequestCodes.GO_DETAIL_MATCH_RESULT:
	        	observer.onResult(ResponseParser.parseBetResponse(context, str));
	        	break;
			}

		} catch (Exception e) {
			// Any parser exception, or any exception thrown by the observer's own onResult, is
			// reported as FAILURE_BAD_REPLY.
			if (observer != null) {
				observer.onFailure(ProtocalObserver.FAILURE_BAD_REPLY);
			}
		}
		ProtocalLog.logInfo("ProtocalEngine", "requestFinished - out");
	}

}
