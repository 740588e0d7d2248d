/*
 * One bettable option: a display label, the odds text and a winFlag, which MatchSelections.toHtml
 * treats as winning when it equals "1".
 */
package com.OblaVia.protocal.betting;

import java.io.Serializable;

public class Selection implements Serializable {

	public String label = "";
    public String odds = "";
    public String winFlag = "";
}
