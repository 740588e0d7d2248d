/*
 * Stores a result sheet as parallel lists indexed by match: home and away teams, the bet odds text
 * and the drawn results. getRows builds one display row per match and uses highlightChars to mark
 * the result in red inside the odds. countHits counts matches whose odds contain the result.
 */
package com.OblaVia.protocal.betting;

import com.norvivel.core.util.CollectionUtils;
import com.norvivel.core.util.Lists;
import com.norvivel.core.util.StrUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 投注结果表
 */
public class ResultTable implements Serializable {

	private static final long serialVersionUID = 7629057732371690616L;
	public ArrayList<String> odds = new ArrayList<String>(14);
    public ArrayList<String> results = new ArrayList<String>(14);
    public String round = "";
    public String date = "";
    public String time = "";
    public String venue = "";
    public ArrayList<String> homeTeams = new ArrayList<String>(14);
    public ArrayList<String> awayTeams = new ArrayList<String>(14);
    public String remark = "";
    
    /**
     * Row i is {i+1, "home VS away", odds cell, result or "-"}. homeTeams sets the row count, so
     * awayTeams, odds and any non-empty results list must be at least as long, or get throws
     * IndexOutOfBoundsException.
     */
    public List<String[]> getRows() {
        List<String[]> rows = Lists.newArrayList();
        for(int i = 0; i < homeTeams.size(); i++) {
            rows.add(new String[] {
                    String.valueOf(i + 1),
                    homeTeams.get(i) + " VS " + awayTeams.get(i),
                    CollectionUtils.isEmpty(results) ? odds.get(i) : highlightChars(odds.get(i), results.get(i)),
                    CollectionUtils.isEmpty(results) ? "-" : results.get(i),
                });
        }
        return rows;
    }
    
    private String highlightChars(String left, String right) {
        char[] chars = left.toCharArray();
        String htmlChars = "";
        for(char c : chars) {
            // A character is red only if it equals the whole of right. For example, "310" with
            // result "1" reds only the "1", while a two-character result matches nothing.
            if(StrUtil.equals(right, String.valueOf(c))) {
                htmlChars += "<font color=\"#ff0000\">" + c + "</font>";
            } else {
            	htmlChars += "<font>" + c + "</font>";
            }
        }
        return htmlChars;
    }
    
    public int countHits() {
        if(CollectionUtils.isEmpty(results)) {
            return 0;
        }
        
        int hits = 0;
        for(int i = 0; i < results.size(); i++) {
            // Substring test: odds "31" with result "1" is a hit. The loop runs over results, so
            // odds must be at least as long.
            if(StrUtil.contains(odds.get(i), results.get(i))) {
                hits++;
            }
        }
        return hits;
    }
}
