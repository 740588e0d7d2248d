/*
 * Flips the tapped view's selected state and adapter.showSItems together, then calls refreshLists
 * to rebuild the list with the new filter.
 */
package com.OblaVia.adapter;

/**
 * BasketballMatchAdapter 的第三个筛选按钮点击监听器。
 */
class HomePageThirdFilterClickListener implements android.view.View.OnClickListener {

    // 宿主 Adapter 引用
    final BasketballMatchAdapter adapter;

    HomePageThirdFilterClickListener(BasketballMatchAdapter item) {
        this.adapter = item;
    }

    @Override
    public void onClick(android.view.View view) {
        view.setSelected(!view.isSelected());

        adapter.showSItems = !adapter.showSItems;
        adapter.refreshLists();
    }
}
