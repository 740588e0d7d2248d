/*
 * Unchecked exception carrying a message and the exception that caused it.
 */
package com.norvivel.core.exception;

/**
 * 文件加载缓存失败
 */
public class NoFileCacheRE extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public NoFileCacheRE(String msg, Exception e) {
		super(msg, e);
	}

}
