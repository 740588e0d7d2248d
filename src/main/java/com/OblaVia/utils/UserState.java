package com.OblaVia.utils;

/**
 * Access point to the signed-in user's state. The state itself (login flag, user name, chips)
 * lives in the fields of {@link com.OblaVia.Application}, so there is only one copy of it.
 */
public class UserState {
	private static UserState instance;

	public static UserState getInstance() {
		if (instance == null) {
			instance = new UserState();
		}
		return instance;
	}
}
