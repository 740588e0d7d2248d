/*
 * Flips the view's selected state and adapter.showHalfTimePlays together, clears showResults when
 * half-time plays switch on, and then calls refreshLists.
 */
package com.OblaVia.adapter;

/**
 * MatchPlayTypeAdapter 的第二个筛选点击监听器。
 */
class FilterTwoClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final MatchPlayTypeAdapter adapter;

    FilterTwoClickListener(MatchPlayTypeAdapter item) {
        this.adapter = item;
    }

    @Override
    public void onClick(android.view.View view) {
        view.setSelected(!view.isSelected());
        adapter.showHalfTimePlays = !adapter.showHalfTimePlays;
        // Only switching on changes showResults; switching off leaves it untouched.
        if (adapter.showHalfTimePlays) {
            adapter.showResults = false;
        }
        adapter.refreshLists();
    }
}
