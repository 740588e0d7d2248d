package com.OblaVia.protocal.message;

public class ColoredStringBean {

    public String first = "";

    public String second = "";

    /**
     * type defaults to "bk", while first and second start empty.
     */
    public String type = "bk";
    /**
     * Set by the search screens along with first; the request does not send them.
     */
    public String playTypeId = "";
    public String period = "";

}
