/*
 * Flips the clicked view's selected state and the owner's showSMain flag together, then has the
 * owner apply section visibility again.
 */
package com.OblaVia.adapter_fb;

import android.view.View;

class SMainToggleClickListener implements View.OnClickListener {
    final FbMatchAdapter owner;

    SMainToggleClickListener(FbMatchAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        owner.showSMain = !owner.showSMain;
        owner.applySectionVisibility();
    }
}
