/*
 * Flips the clicked view's selected state and the owner's showWMain flag together, then has the
 * owner apply section visibility again.
 */
package com.OblaVia.adapter_fb;

import android.view.View;

class WMainToggleClickListener implements View.OnClickListener {
    final FbMatchAdapter owner;

    WMainToggleClickListener(FbMatchAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        owner.showWMain = !owner.showWMain;
        owner.applySectionVisibility();
    }
}
