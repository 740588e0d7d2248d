/*
 * Unchecked exception carrying a message and the exception that caused it.
 */
package com.norvivel.core.exception;

/**
 * 退出文件缓存失败
 */
public class EjectFileCacheRE extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public EjectFileCacheRE(String msg, Exception e) {
		super(msg, e);
	}

}
