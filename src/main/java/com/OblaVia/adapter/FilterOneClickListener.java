/*
 * Flips the view's selected state and adapter.showMainPlays together, turns showResults off when
 * main plays switch on, and then rebuilds through refreshLists.
 */
package com.OblaVia.adapter;

/**
 * MatchPlayTypeAdapter 的第一个筛选点击监听器。
 */
class FilterOneClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final MatchPlayTypeAdapter adapter;

    FilterOneClickListener(MatchPlayTypeAdapter item) {
        this.adapter = item;
    }

    @Override
    public void onClick(android.view.View view) {
        view.setSelected(!view.isSelected());
        adapter.showMainPlays = !adapter.showMainPlays;
        // Keeps showResults from staying on while a play filter is on; switching off touches no
        // other flag.
        if (adapter.showMainPlays) {
            adapter.showResults = false;
        }
        adapter.refreshLists();
    }
}
