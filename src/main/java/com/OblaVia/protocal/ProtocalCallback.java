package com.OblaVia.protocal;

public interface ProtocalCallback {

	int FLAG_12 = 1;
	int FLAG_22 = 2;
	int FLAG_42 = 4;
	int FLAG_82 = 8;

	//Callback when data was ready
	void onResult2(Object data);
	
	void onFailure2(int code);
	
	void onStatus2(int code);

}
