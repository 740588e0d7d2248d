/*
 * Toggles the favourite bell on a race-ball row. A logged-in user flips the view's selected state,
 * gets a new icon and a request carrying favoriteKey posted through the host BaseActivity, and
 * then the home page reloads data set 2. A guest is logged as an event and sent to the login
 * screen.
 */
package com.OblaVia.adapter_fb;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.ui.FBHomePageActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;

class RaceBallFavoriteClickListener implements View.OnClickListener {
	final FbRaceBallListAdapter adapter;
	private final ImageView icon;
	private final String favoriteKey;

	RaceBallFavoriteClickListener(FbRaceBallListAdapter adapter,
			ImageView icon, String favoriteKey) {
		this.adapter = adapter;
		this.icon = icon;
		this.favoriteKey = favoriteKey;
	}

	public void onClick(View v) {
		// The context is cast to both BaseActivity and FBHomePageActivity without checks, so the
		// host must be both.
		if (this.adapter.application.isLoggedIn) {
			v.setSelected(!v.isSelected());

			// The new selected state picks the branch: selected shows lingdang2 and deselected
			// shows lingdang3. Both branches post a request with the same favoriteKey.
			if (v.isSelected()) {
				this.icon.setBackgroundResource(R.drawable.lingdang2);
				((BaseActivity) this.adapter.context)
						.postRequest("", "",
								this.favoriteKey, "");
			} else {
				this.icon.setBackgroundResource(R.drawable.lingdang3);
				((BaseActivity) this.adapter.context)
						.postRequest("", "",
								this.favoriteKey, "");
			}
			((FBHomePageActivity) this.adapter.context)
					.requestData(2);
		} else {
			EventReporter.addEvent(adapter.context, Application.channelId, "", "", "");
			Intent intent = new Intent(this.adapter.context,
					LoginActivity.class);
			this.adapter.context.startActivity(intent);
		}
	}
}
