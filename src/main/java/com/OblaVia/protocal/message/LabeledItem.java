/*
 * Four string fields: type starts as "bk" and the others start empty.
 */
package com.OblaVia.protocal.message;

public class LabeledItem {

    public String id = "";

    public String name = "";

    public String type = "bk";

    public String value = "";
}
