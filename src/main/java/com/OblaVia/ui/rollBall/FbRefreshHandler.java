/*
 * Runs on each message with what 1. If the activity's dataLoaded flag is set, it hands
 * matchDataModel to matchAdapter and redraws, then gives the activity a new empty
 * ExtendedDetailResponse and clears the flag, so the same buffer is not pushed twice.
 */
package com.OblaVia.ui.rollBall;

import android.os.Handler;
import android.os.Message;

import com.OblaVia.protocal.message.ExtendedDetailResponse;

class FbRefreshHandler extends Handler{
	final FbRollBallSingleMatchActivity activity;
	FbRefreshHandler(FbRollBallSingleMatchActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if(activity.dataLoaded){
				activity.matchAdapter.setData(activity.matchDataModel);
				activity.matchAdapter.notifyDataSetChanged();
				activity.matchDataModel = new ExtendedDetailResponse();
				activity.dataLoaded = false;
			}
			break;
		default:
			break;
		}
	}
}
