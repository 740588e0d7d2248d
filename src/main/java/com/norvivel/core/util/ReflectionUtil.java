package com.norvivel.core.util;

import java.lang.reflect.Method;

/**
 * Reflection helpers.
 */
public class ReflectionUtil {

	/**
	 * Calls obj's one-argument setter for propertyName, e.g. setSid(value) for "sid". The setter
	 * may be declared in obj's class or a superclass, with any visibility.
	 * 
	 * @throws IllegalArgumentException when there is no such setter or it cannot be called
	 */
	public static void invokeSetterMethod(Object obj, String propertyName, Object value) {
		String setterName = "set" + propertyName.substring(0, 1).toUpperCase()
				+ propertyName.substring(1);
		for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (method.getName().equals(setterName) && method.getParameterTypes().length == 1) {
					try {
						method.setAccessible(true);
						method.invoke(obj, value);
						return;
					} catch (Exception e) {
						throw new IllegalArgumentException(setterName + " failed on " + obj.getClass().getName(), e);
					}
				}
			}
		}
		throw new IllegalArgumentException("No " + setterName + " on " + obj.getClass().getName());
	}
}
