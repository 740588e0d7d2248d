/*
 * Plain serializable triple of code, name and value strings, all empty by default.
 */
package com.OblaVia.protocal.betting;

import java.io.Serializable;

public class OddsEntry implements Serializable {

	public String code = "";
    public String name = "";
    public String value = "";
}
