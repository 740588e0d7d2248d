/*
 * Drives the countdown label of BettingListAdapter and handles one message per tick from
 * CountdownTickTask. While remainingTime is positive, it shows a prefix text plus the formatted
 * time in a colored font tag, then subtracts 1000. Once remainingTime is zero or below, it cancels
 * and clears the timer and the task, shows the ended text in white, and makes the label open the
 * match.
 */
package com.OblaVia.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;

import com.OblaVia.R;

class CountdownHandler extends Handler {
    final BettingListAdapter owner;

    CountdownHandler(BettingListAdapter bettingListAdapter) {
        super();
        owner = bettingListAdapter;
    }

    @Override
    public void handleMessage(Message message) {
        // Ticks are ignored while no countdown view is attached.
        if (owner.countdownView != null) {
            if (owner.remainingTime <= 0L) {
                if (owner.countdownTimer != null) {
                    // Nulling the timer after cancel means the null checks here skip it on any
                    // later message.
                    owner.countdownTimer.cancel();
                    owner.countdownTimer = null;
                }
                if (owner.countdownTask != null) {
                    owner.countdownTask.cancel();
                    owner.countdownTask = null;
                }
                owner.countdownView.setText(owner.context.getString(R.string.basketballSingleMatch007));
                owner.countdownView.setBackgroundColor(Color.parseColor(""));
                owner.countdownView.setTextColor(Color.WHITE);
                owner.countdownView.setPadding(10, 0, 10, 0);
                // The listener keeps this handler so it can reach the adapter's context and
                // matchInfo.
                owner.countdownView.setOnClickListener(new CountdownOpenMatchClickListener(this));
            } else {
                // Example: with remainingTime at 3000, the label shows 3000, then 2000, then 1000,
                // which brings the value to 0, and the next message switches to the ended state.
                String html = new StringBuilder(String.valueOf(owner.context.getString(R.string.basketballSingleMatch009))).append("<font size=1 color =#f25336>").append(owner.formatCountdown(owner.remainingTime)).append("</font>").toString();
                owner.countdownView.setText(Html.fromHtml(html.trim()));
                owner.countdownView.setBackgroundColor(Color.parseColor(""));
                owner.remainingTime = owner.remainingTime - 1000L;
            }
        }
    }
}
