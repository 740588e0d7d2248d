/*
 * Holds three string fields, each starting empty.
 */
package com.OblaVia.protocal.message;

public class TripleStringInfo {

    public String first = "";

    public String second = "";

    public String third = "";

}
