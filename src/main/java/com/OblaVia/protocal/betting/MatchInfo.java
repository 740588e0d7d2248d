/*
 * Holds one match's data as public fields filled from outside, plus two display helpers.
 * getWeekdayName turns the weekday code into a Chinese day character, and getColor turns colorHex
 * into an Android colour int. score, scores and teams start as one shared two-element array, so
 * writing score[0] is seen through all three names. Assigning a new array to any one of them
 * breaks that link for that field only. The other fields are independent strings, ints and longs
 * that default to empty or zero.
 */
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
    /**
     * The initialisers for scores and teams below run after this one, in declaration order, so
     * they capture this same array rather than null. Moving them above this line would leave them
     * null.
     */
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
     * Same array as score, as the race bet title reads it.
     */
    public String[] teams = score;

    public String id = "";
    public String key = "";
    public String leagueName = "";
    public String matchTitle = "";
    public String matchName = "";
    public String raceTitle = "";
    public String leagueId = "";
    public String leagueCode = "";
    public String homeName = "";
    public String awayName = "";
    public String homeTeamName = "";
    public String awayTeamName = "";
    public String firstTeam = "";
    public String secondTeam = "";
    public String firstTeamName = "";
    public String secondTeamName = "";
    public String guestTeam = "";
    public String teamOrder = "";
    public String firstTeamId = "";
    public String secondTeamId = "";
    public String firstTeamLogo = "";
    public String secondTeamLogo = "";
    public String firstTeamRank = "";
    public String secondTeamRank = "";
    public String hostIcon = "";
    public String guestIcon = "";
    public String hostIconUrl = "";
    public String guestIconUrl = "";
    public String homeTeamIcon = "";
    public String awayTeamIcon = "";
    public String homeLogoUrl = "";
    public String awayLogoUrl = "";
    public String hostState = "";
    public String guestState = "";
    public String homeSectionScores = "";
    public String awaySectionScores = "";
    public String matchDate = "";
    public String optionCode = "";
    public String playCode = "";
    public String sportId = "";
    public String matchCode = "";
    public String value = "";
    public String type = "";
    public String optionOne = "";
    public String optionTwo = "";
    public String hostCode = "";
    public String guestCode = "";
    public String hostSide = "";
    public String halfCode = "";
    public String awayHalfCode = "";
    public String period = "";
    public String periodCode = "";
    public String periodName = "";
    public String periodStatus = "";
    public String periodType = "";
    public String sectionCode = "";
    public String currentSection = "";
    public String sectionLabel = "";
    public String addTimeFlag = "";
    public String restStatus = "";
    public String timeText = "";
    public String timeLabel = "";
    public String clockPeriod = "";
    public String statusCode = "";
    public String updateTime = "";
    public String alarmFlag = "";
    public String alarmState = "";
    public String reminderState = "";
    public String bellState = "";
    public int state = 0;
    public int liveState = 0;
    public int liveFlag = 0;
    public int count = 0;
    public long restTime = 0;
    public long restMillis = 0;
    public long remainTime = 0;
    public long elapsedTime = 0;
    public long elapsedMillis = 0;
    public long timeMillis = 0;
    public long playTime = 0;
    public long startTime = 0;
    public long sectionValue = 0;

    public String getWeekdayName() {
        // Same mapping as DayMatches.getWeekdayName: "1" to "7" give 一 to 日, and anything else
        // gives an empty string.
        return weekday.equals("1")?"一":
               weekday.equals("2")?"二":
               weekday.equals("3")?"三":
               weekday.equals("4")?"四":
               weekday.equals("5")?"五":
               weekday.equals("6")?"六":
               weekday.equals("7")?"日":
               "";
    }
    
    public int getColor() {
        try {
            // Removes every "#" from colorHex and prefixes one, so "1a2b3c" and "#1a2b3c" both
            // become "#1a2b3c"; blank input gives black. Color.parseColor accepts #RRGGBB or
            // #AARRGGBB. Unparseable text such as "zz" throws IllegalArgumentException, which is
            // caught here.
            return Color.parseColor("#" + (StrUtil.isBlank(colorHex) ? "000000" : StrUtil.remove(colorHex, "#")));
        } catch(Exception ignored) {}
        
        // Fallback after a parse failure: opaque black, the same colour a blank colorHex yields.
        return Color.parseColor("#000000");
    }
}
