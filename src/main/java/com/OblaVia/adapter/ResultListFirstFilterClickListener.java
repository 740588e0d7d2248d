/*
 * Flips the tapped view's selected state and adapter.showWinRows together, then calls refreshLists
 * to rebuild the list with the new filter.
 */
package com.OblaVia.adapter;

/**
 * MatchListAdapter 的第一个筛选按钮点击监听器。
 */
class ResultListFirstFilterClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final MatchListAdapter adapter;

    ResultListFirstFilterClickListener(MatchListAdapter item) {
        this.adapter = item;
    }

    @Override
    public void onClick(android.view.View view) {
        view.setSelected(!view.isSelected());
        adapter.showWinRows = !adapter.showWinRows;
        adapter.refreshLists();
    }
}
