/*
 * Bound to one prize row's recharge button. It logs an event and opens MyPrizeTelRecharge with
 * that row's ItemPair as an extra, using the list adapter's context.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.protocal.message.ItemPair;
import com.OblaVia.ui.usercenter.MyPrizeTelRecharge;

class MyPrizeRechargeClickListener implements View.OnClickListener {
    final MyPrizeListAdapter adapter;
    private final ItemPair match;

    MyPrizeRechargeClickListener(MyPrizeListAdapter prizeAdapter, ItemPair pair) {
        adapter = prizeAdapter;
        match = pair;
    }

    @Override
    public void onClick(View view) {
        EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
        Intent intent = new Intent(adapter.context, MyPrizeTelRecharge.class);
        // Putting the ItemPair in the intent requires it to be Serializable or Parcelable.
        intent.putExtra("", match);
        adapter.context.startActivity(intent);
    }
}
