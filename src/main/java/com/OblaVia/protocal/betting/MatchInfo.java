package com.OblaVia.protocal.betting;

import android.graphics.Color;

import com.norvivel.core.util.StrUtil;

import java.io.Serializable;

public class MatchInfo implements Serializable {

	public String weekday = "";
    public String matchId = "";
    public String league = "";
    public String homeTeam = "";
    public String awayTeam = "";
    public String colorHex = "";

    public String matchTime = "";
    public String[] score = new String[] {"0", "0"};
    public String halfScore = "";
    public String odds = "";
    public String handicap = "";
    public int status = 0;
    public String remark = "";
    
    public String source = "";

    /**
     * Same array as score: host and guest score.
     */
    public String[] scores = score;

    public String week = "";
    public String beginTime = "";
    public String hostId = "";
    public String hostName = "";
    public String hostStatus = "";
    public String guestId = "";
    public String guestName = "";
    public String guestStatus = "";
    public long countTime = 0;
    public String paused = "";
    public String half = "";
    public String section = "";
    public String matchType = "";
    public String isSubscribe = "";
    public String registFee = "";
    public String sport = "";

    /**
     * Uses the same weekday mapping as DayMatches.
     */
    public String getWeekdayName() {
        return weekday.equals("1")?"一":
               weekday.equals("2")?"二":
               weekday.equals("3")?"三":
               weekday.equals("4")?"四":
               weekday.equals("5")?"五":
               weekday.equals("6")?"六":
               weekday.equals("7")?"日":
               "";
    }
    
    /**
     * Any leading "#" is stripped and then one is added, so "ff0000" and "#ff0000" both give red.
     * A blank or unparsable colorHex falls back to black instead of throwing.
     */
    public int getColor() {
        try {
            return Color.parseColor("#" + (StrUtil.isBlank(colorHex) ? "000000" : StrUtil.remove(colorHex, "#")));
        } catch(Exception ignored) {}
        
        return Color.parseColor("#000000");
    }
}
