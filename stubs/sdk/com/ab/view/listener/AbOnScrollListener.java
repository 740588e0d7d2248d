/*
 * Stand-in for the AndBase library's page scroll listener, written from the app's callers:
 * AbSlidingPlayView.setOnPageScrolledListener takes it and calls onScroll(page) when the banner
 * moves to another page.
 */
package com.ab.view.listener;

public interface AbOnScrollListener {

	void onScroll(int page);
}
