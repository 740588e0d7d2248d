/*
 * Holds paging values as strings, defaulting to page "1" with "20" per page; callers must convert
 * them to numbers.
 */
package com.OblaVia.protocal.message;

public class PageParams {

    public String pageNumber = "1";

    public String pageSize = "20";
}
