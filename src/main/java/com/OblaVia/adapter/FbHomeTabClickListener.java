/*
 * Opens FBHomePageActivity with "index" set to 2 using the owning adapter's context, and logs no
 * event.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.FBHomePageActivity;

class FbHomeTabClickListener implements View.OnClickListener {
    final HomePageFbMatchListAdapter owner;

    FbHomeTabClickListener(HomePageFbMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
	public void onClick(View view) {
		 Intent intent = new Intent(owner.context, FBHomePageActivity.class);
		 intent.putExtra("index", 2);
		 owner.context.startActivity(intent);
	}
}
