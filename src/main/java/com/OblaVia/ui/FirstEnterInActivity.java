/*
 * Posts EnterHomePageRunnable 2000 ms after each resume. onPause removes every pending callback,
 * so leaving early cancels the jump, and coming back restarts the full two-second wait.
 */
package com.OblaVia.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.OblaVia.R;

/**
 * Start screen: shows the start picture, then opens the home page.
 */
public class FirstEnterInActivity extends Activity {

    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_enter_in_activity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.postDelayed(new EnterHomePageRunnable(this), 2000);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacksAndMessages(null);
        super.onPause();
    }
}
