/*
 * Serializable record with an index, name, content text, an enabled flag and an untyped data list;
 * it has no behaviour of its own.
 */
package com.OblaVia.protocal.football.model;

import com.OblaVia.protocal.core.BaseProtocol;

import java.io.Serializable;
import java.util.ArrayList;

public class IndexRecord extends BaseProtocol implements Serializable {
    public int index = 0;
    public String name = "";
    public String content = "";
    public boolean enabled = false;
    /**
     * Elements are untyped Objects, so readers must cast them; 20 is only the initial capacity.
     */
    public ArrayList<Object> data = new ArrayList<Object>(20);
}
