package com.OblaVia.protocal.message;

public class ColoredStringBean {

    public String first = "";

    public String second = "";

    /**
     * type defaults to "bk", while first and second start empty.
     */
    public String type = "bk";

}
