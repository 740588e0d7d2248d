/*
 * Flips the tapped view's selected state and adapter.showAwayRows together, then calls
 * refreshLists to rebuild the list with the new filter.
 */
package com.OblaVia.adapter;

/**
 * MatchListAdapter 的第三个筛选按钮点击监听器。
 */
class ResultListThirdFilterClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final MatchListAdapter adapter;

    ResultListThirdFilterClickListener(MatchListAdapter item) {
        this.adapter = item;
    }

    @Override
    public void onClick(android.view.View view) {
        view.setSelected(!view.isSelected());

        adapter.showAwayRows = !adapter.showAwayRows;
        adapter.refreshLists();
    }
}
