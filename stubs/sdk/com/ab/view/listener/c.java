/*
 * Stand-in for the AndBase library's item click listener (obfuscated as
 * com.ab.view.listener.c), written from the app's callers: AbSlidingPlayView calls a(position)
 * when a page of the banner is clicked.
 */
package com.ab.view.listener;

public interface c {

	void a(int position);
}
