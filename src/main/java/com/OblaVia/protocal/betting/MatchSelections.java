/*
 * Holds one betting market, made of a title, a status and its Selection options, and renders the
 * options as an HTML fragment for display.
 */
package com.OblaVia.protocal.betting;

import com.norvivel.core.util.Lists;
import com.norvivel.core.util.StrUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchSelections implements Serializable {

	private static final long serialVersionUID = 1468994273497471721L;
	public String title = "";
	public ArrayList<Selection> selections = new ArrayList<Selection>(3);
	public String status = "";
    
    public String toHtml() {
        List<String> tags = Lists.newArrayList();
        for(Selection selection : selections) {
            // Only a winFlag of exactly "1" turns the entry red (#ff0000); empty or other values
            // stay plain.
            if(StrUtil.equals("1", selection.winFlag)) {
                tags.add("<font color=\"#ff0000\">" + selection.label + " " + selection.odds + "</font>");
            } else {
                tags.add("<font>" + selection.label + " " + selection.odds + "</font>");
            }
        }
        // Entries are joined with <br/>, so a market with two options shows as two lines, e.g.
        // "<font>A 1.85</font><br/><font>B 3.20</font>".
        return StrUtil.join(tags, "<br/>");
    }
}
