package com.norvivel.core.model;

import java.util.List;

/**
 * One page of query results: rows first (inclusive) to last (exclusive) of totalCount.
 */
public class Page<T> {
	private int pageNo;
	private int pageSize;
	private int totalCount;
	private List<T> result;

	/**
	 * @param pageNo 1-based page number
	 * @param pageSize rows per page
	 */
	public Page(int pageNo, int pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}

	public int getFirst() {
		return (pageNo - 1) * pageSize;
	}

	public int getLast() {
		return getFirst() + pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public List<T> getResult() {
		return result;
	}

	public void setResult(List<T> result) {
		this.result = result;
	}
}
