/*
 * Serializable holder for one category: id, name, code, remark, a list of names and a list of
 * CategoryItem entries. It has no behaviour, and every field starts non-null.
 */
package com.OblaVia.protocal.betting;

import com.OblaVia.protocal.betting.CategoryItem;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {

	/**
	 * The fixed serialVersionUID keeps serialized instances readable as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -7037615879924002623L;

	public String categoryId = "";
    public String categoryName = "";
    public String categoryCode = "";
    public String remark = "";
    public ArrayList<String> names = new ArrayList<String>(2);
    public ArrayList<CategoryItem> items = new ArrayList<CategoryItem>(2);
}
