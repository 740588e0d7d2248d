/*
 * Flips the tapped view's selected state and adapter.showWItems in step, then calls refreshLists
 * to rebuild the list with the new filter.
 */
package com.OblaVia.adapter;

/**
 * BasketballMatchAdapter 的第一个筛选按钮点击监听器。
 */
class HomePageFirstFilterClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final BasketballMatchAdapter adapter;

    HomePageFirstFilterClickListener(BasketballMatchAdapter item) {
        this.adapter = item;
    }

    @Override
    public void onClick(android.view.View view) {
        view.setSelected(!view.isSelected());
        adapter.showWItems = !adapter.showWItems;
        adapter.refreshLists();
    }
}
