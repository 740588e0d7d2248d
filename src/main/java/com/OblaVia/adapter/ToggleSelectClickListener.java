/*
 * Toggles the clicked view's selected state and the adapter's showSpecialPlays flag, turns
 * showResults off whenever special plays come on, and then has the adapter rebuild its lists.
 */
package com.OblaVia.adapter;

import android.view.View;

class ToggleSelectClickListener implements View.OnClickListener {
    final MatchPlayTypeAdapter adapter;

    ToggleSelectClickListener(MatchPlayTypeAdapter matchPlayTypeAdapter) {
        adapter = matchPlayTypeAdapter;
    }

    @Override
    public void onClick(View view) {
        view.setSelected(!view.isSelected());
        adapter.showSpecialPlays = !adapter.showSpecialPlays;
        if (adapter.showSpecialPlays) {
            adapter.showResults = false;
        }
        // The refresh runs on both transitions, so the lists always follow the new flags.
        adapter.refreshLists();
    }
}
