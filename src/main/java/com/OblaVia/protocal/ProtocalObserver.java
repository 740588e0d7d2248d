package com.OblaVia.protocal;

public interface ProtocalObserver {

	int FLAG_1 = 1;
	int FLAG_2 = 2;
	int FLAG_4= 4;
	int FLAG_8 = 8;
	int FLAG_32 = 32;
	int FLAG_16 = 16;
	
	int EVENT_OPEN = 257;
	int EVENT_CLOSE = 258;
	int EVENT_ERROR = 260;

	//Callback when data was ready
	void onResult(Object data);
	
	void onFailure(int code);
	
	void onStatus(int code);

}
