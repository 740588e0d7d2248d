/*
 * Stand-in for the Umeng push SDK's message, written from the app's callers; no push service is
 * contacted. custom carries the message's custom JSON; after_open tells what a click on its
 * notification does ("go_app", "go_url", "go_activity" or "go_custom").
 */
package com.umeng.message.entity;

public class UMessage {

	public String custom;

	public String after_open = "go_app";
}
