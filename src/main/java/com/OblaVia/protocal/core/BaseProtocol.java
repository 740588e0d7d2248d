package com.OblaVia.protocal.core;

import java.io.Serializable;

/**
 * Subclasses inherit Serializable, so all their non-transient fields must be serializable too.
 */
public abstract class BaseProtocol implements Serializable  {

	/**
	 * Charset name shared by protocol classes, kept as a String rather than a Charset.
	 */
	public static final String CHARSET="UTF-8";

	/**
	 * Type code of the object; 0 unless a subclass overrides it.
	 */
	public int getBaseType() {
		return 0;
	}


}
