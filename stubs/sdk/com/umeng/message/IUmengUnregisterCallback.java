/*
 * Stand-in for the Umeng push SDK's unregistration callback, written from the app's callers (a
 * static field in Application that nothing sets); no push service is contacted.
 */
package com.umeng.message;

public interface IUmengUnregisterCallback {
}
