/*
 * Opens BkHomePageActivity with the "index" extra set to 0, using the owning adapter's context,
 * and logs no event.
 */
package com.OblaVia.adapter;

import android.content.Intent;
import android.view.View;

import com.OblaVia.ui.BkHomePageActivity;

class BkHomeIndexClickListener implements View.OnClickListener {
    final HomePageBkMatchListAdapter owner;

    BkHomeIndexClickListener(HomePageBkMatchListAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.context, BkHomePageActivity.class);
        // This uses the same key that BkHomeTabClickListener sets to 2.
        intent.putExtra("index", 0);
        owner.context.startActivity(intent);
    }
}
