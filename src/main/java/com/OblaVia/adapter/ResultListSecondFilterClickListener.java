/*
 * Flips the tapped view's selected state and adapter.showHomeRows together, then calls
 * refreshLists to rebuild the list with the new filter.
 */
package com.OblaVia.adapter;

/**
 * MatchListAdapter 的第二个筛选按钮点击监听器。
 */
class ResultListSecondFilterClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final MatchListAdapter adapter;

    ResultListSecondFilterClickListener(MatchListAdapter item) {
        this.adapter = item;
    }

    @Override
    public void onClick(android.view.View view) {
        view.setSelected(!view.isSelected());

        adapter.showHomeRows = !adapter.showHomeRows;
        adapter.refreshLists();
    }
}
