/*
 * On a what-1 message, pushes the activity's pendingData into listAdapter and redraws, but only
 * while dataPending is set. It then starts a new empty OrderDetailResponse and clears the flag, so
 * the next replies merge into a fresh buffer.
 */
package com.OblaVia.ui.rollBall;

import android.os.Handler;
import android.os.Message;

import com.OblaVia.protocal.message.OrderDetailResponse;

class RefreshHandler extends Handler{
	final RollBallSingleMatchActivity activity;
	RefreshHandler(RollBallSingleMatchActivity activity){
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			if(activity.dataPending){
				activity.listAdapter.setData(activity.pendingData);
				activity.listAdapter.notifyDataSetChanged();
				activity.pendingData = new OrderDetailResponse();
				activity.dataPending = false;
			}
			break;
		default:
			break;
		}
	}
}
