/*
 * Declares a result, failure and status callback, plus four status constants that are distinct
 * powers of two.
 */
package com.OblaVia.protocal;

public interface ProtocalCallback {

	int STATUS_NO_REQUEST = 1;
	int STATUS_REQUEST_FAILED = 2;
	int STATUS_BAD_REPLY = 4;
	int STATUS_EMPTY_REPLY = 8;

	//Callback when data was ready
	void onResult2(Object data);
	
	void onFailure2(int code);
	
	void onStatus2(int code);

}
