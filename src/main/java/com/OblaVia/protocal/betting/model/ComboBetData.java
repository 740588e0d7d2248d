/*
 * Holds combo bet data as rows of strings; the list starts empty, and capacity 3 only presizes it.
 */
package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.core.BaseProtocol;

import java.util.ArrayList;

public class ComboBetData extends BaseProtocol {

    public ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>(3);

}
