/*
 * Receives engine results, failures and status events. The failure codes are powers of two from 1
 * to 32, and the event codes lie above 256, apart from them.
 */
package com.OblaVia.protocal;

public interface ProtocalObserver {

	int FLAG_1 = 1;
	int FAILURE_REQUEST_FAILED = 2;
	int FAILURE_BAD_REPLY= 4;
	int FAILURE_EMPTY_REPLY = 8;
	int FAILURE_CONNECTION_LOST = 32;
	int FAILURE_CANNOT_CONNECT = 16;
	
	int EVENT_OPEN = 257;
	int EVENT_CLOSE = 258;
	int EVENT_ERROR = 260;

	//Callback when data was ready
	void onResult(Object data);
	
	void onFailure(int code);
	
	void onStatus(int code);

}
