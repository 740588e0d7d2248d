/*
 * Opens BkHomePageActivity with the "index" extra set to 2 through the owning adapter's context,
 * and logs no event.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.BkHomePageActivity;

class BkHomeTabClickListener implements View.OnClickListener {
    final HomePageBkMatchListAdapter owner;

    BkHomeTabClickListener(HomePageBkMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, BkHomePageActivity.class);
        // BkHomeIndexClickListener sends 0 under this same key.
        intent.putExtra("index", 2);
        owner.context.startActivity(intent);
    }
}
