package com.OblaVia.protocal.message;

public class TripleStringItem {

    /**
     * All three fields start as empty strings rather than null.
     */
    public String first = "";

    public String second = "";

    public String third = "";
    /**
     * first, second and third again under the names the card recharge screen reads.
     */
    public String label = "";
    public String value = "";
    public String type = "";
}
