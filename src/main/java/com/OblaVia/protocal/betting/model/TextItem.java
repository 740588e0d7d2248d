/*
 * Holds a title, a value and extra text, each starting as an empty string.
 */
package com.OblaVia.protocal.betting.model;

public class TextItem {
    public String title = "";
    public String value = "";
    public String extra = "";
}
