/*
 * Flips the clicked view's selected state and the owner's showHMain flag together, then has the
 * owner apply section visibility again.
 */
package com.OblaVia.adapter_fb;

import android.view.View;

class HMainToggleClickListener implements View.OnClickListener {
    final FbMatchAdapter owner;

    HMainToggleClickListener(FbMatchAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        v.setSelected(!v.isSelected());
        owner.showHMain = !owner.showHMain;
        owner.applySectionVisibility();
    }
}
