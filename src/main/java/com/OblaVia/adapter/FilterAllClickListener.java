/*
 * Toggles the tapped view's selected state and the adapter's showResults flag together. Switching
 * showResults on clears the three play filters, and refreshLists then rebuilds the list.
 */
package com.OblaVia.adapter;

/**
 * MatchPlayTypeAdapter 的“全部”筛选点击监听器，选中时清除其他筛选。
 */
class FilterAllClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final MatchPlayTypeAdapter adapter;

    FilterAllClickListener(MatchPlayTypeAdapter item) {
        this.adapter = item;
    }

    @Override
    public void onClick(android.view.View view) {
        view.setSelected(!view.isSelected());
        adapter.showResults = !adapter.showResults;
        // Only switching on clears the other flags; switching off leaves them as they were.
        if (adapter.showResults) {
            adapter.showMainPlays = false;
            adapter.showHalfTimePlays = false;
            adapter.showSpecialPlays = false;
        }
        adapter.refreshLists();
    }
}
