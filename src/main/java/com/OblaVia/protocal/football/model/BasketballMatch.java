/*
 * Holds one basketball match as read from JSON, plus helpers that derive display values from the
 * raw fields. The setters marked with @JSONField map the incoming keys "aywayId" and "leagueID"
 * onto awayId and leagueId. The helpers turn leagueColor into an Android colour int with a black
 * fallback, cut the time of day out of startTime, parse startTime into a Date, build team and
 * league logo URLs from the ids through ServerUrls.local, and map the keys of marketSelections to
 * Chinese labels. Equality and hashing use only matchId and num, so odds, favourite and note
 * changes never affect set or map membership.
 */
package com.OblaVia.protocal.football.model;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.OblaVia.protocal.ServerUrls;
import com.norvivel.core.util.DateUtil;
import com.norvivel.core.util.Lists;
import com.norvivel.core.util.Maps;
import com.norvivel.core.util.StrUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 篮球赛事实体
 */
public class BasketballMatch implements Serializable {
    /**
     * Fixed serial version, so Java-serialized instances stay readable only while this value stays
     * unchanged.
     */
    public static final long serialVersionUID = 4598123362522712598L;

    /**
     * 比赛唯一ID
     */
    public String matchId = "";
    /**
     * 联赛名
     */
    public String leagueName = "";
    /**
     * 联赛唯一ID
     */
    public String leagueId = "";
    /**
     * 联赛颜色
     */
    public String leagueColor = "";
    /**
     * 赛事场次
     */
    public String num = "";
    /**
     * 比赛时间，格式 yyyy-MM-dd HH:mm
     */
    public String startTime = "";
    /**
     * 标签
     */
    public String tag = "";
    /**
     * 主队名
     */
    public String hostName = "";
    /**
     * 主队id
     */
    public String homeId = "";
    /**
     * 客队名
     */
    public String awayName = "";
    /**
     * 客队id
     */
    public String awayId = "";
    /**
     * Each oddsSet list starts empty, sized for two entries; its setter replaces the whole list
     * object rather than copying into it.
     */
    public ArrayList<Float> oddsSet1 = new ArrayList<>(2);
    public boolean hasHandicap = false;
    public Float ratio = 0.0f;
    public ArrayList<Float> oddsSet2 = new ArrayList<>(2);
    public boolean hasOverUnder = false;
    public String pick = "";
    public ArrayList<Float> oddsSet3 = new ArrayList<>(2);
    public boolean hasLive = false;
    public ArrayList<Float> oddsSet4 = new ArrayList<>(2);
    public ArrayList<Float> oddsSet5 = new ArrayList<>(2);
    /**
     * 赛事标签
     */
    public ArrayList<String> tags = new ArrayList<>(2);
    /**
     * 比赛投注项，键为投注项类型
     */
    public Map<Integer, Boolean> marketSelections = Maps.newLinkedHashMap();
    /**
     * 流地址
     */
    public String streamUrl;
    /**
     * 是否收藏
     */
    public Boolean favorite = false;
    /**
     * 备注
     */
    public String note;
    public Long sequence;

    /**
     * Prefixes "#" to leagueColor after stripping any '#' it already contains, so "FF8800" and
     * "#FF8800" both become "#FF8800". A blank value uses "000000".
     */
    public int parseLeagueColor() {
        try {
            return Color.parseColor("#"
                    + (StrUtil.isBlank(leagueColor) ? "000000" : StrUtil.remove(
                    leagueColor, "#")));
        } catch (Exception e) {
            // Text that Color.parseColor rejects, such as a wrong length or non-hex digits, throws
            // IllegalArgumentException; it lands here and yields opaque black instead of crashing
            // the caller.
            return Color.parseColor("#000000");
        }
    }

    /**
     * Returns the live map, so changes made by the caller show up in getMarketLabels.
     */
    public Map<Integer, Boolean> getMarketSelections() {
        return marketSelections;
    }

    public void setMarketSelections(Map<Integer, Boolean> marketSelections) {
        this.marketSelections = marketSelections;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String id) {
        this.matchId = id;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getAwayName() {
        return awayName;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public String getAwayId() {
        return awayId;
    }

    /**
     * Deserialization reads the JSON key "aywayId" into awayId. The getter carries no annotation,
     * so output written through getters uses the name awayId.
     */
    @JSONField(name = "aywayId")
    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    /**
     * Only null or a zero-length string counts as no stream. A whitespace-only URL still reports
     * true.
     */
    public Boolean isStreamAvailable() {
        if (streamUrl == null || streamUrl.length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * For a value in the documented yyyy-MM-dd HH:mm form, this returns only the HH:mm part after
     * the last space. Null, empty or blank values come back unchanged. Anything that reads this
     * property through getters therefore never sees the date; getStartDate reads the field
     * directly to get it.
     */
    public String getStartTime() {
        return StrUtil.isNotBlank(this.startTime) ? StrUtil.substringAfterLast(
                this.startTime, " ") : this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPick() {
        return pick;
    }

    public void setPick(String pick) {
        this.pick = pick;
    }

    /**
     * Deserialization reads the JSON key "leagueID" into leagueId.
     */
    @JSONField(name = "leagueID")
    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public ArrayList<Float> getOddsSet1() {
        return oddsSet1;
    }

    public void setOddsSet1(ArrayList<Float> oddsSet1) {
        this.oddsSet1 = oddsSet1;
    }

    public ArrayList<Float> getOddsSet2() {
        return oddsSet2;
    }

    public void setOddsSet2(ArrayList<Float> oddsSet2) {
        this.oddsSet2 = oddsSet2;
    }

    public ArrayList<Float> getOddsSet3() {
        return oddsSet3;
    }

    public void setOddsSet3(ArrayList<Float> oddsSet3) {
        this.oddsSet3 = oddsSet3;
    }

    public ArrayList<Float> getOddsSet4() {
        return oddsSet4;
    }

    public void setOddsSet4(ArrayList<Float> oddsSet4) {
        this.oddsSet4 = oddsSet4;
    }

    public ArrayList<Float> getOddsSet5() {
        return oddsSet5;
    }

    public void setOddsSet5(ArrayList<Float> oddsSet5) {
        this.oddsSet5 = oddsSet5;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public String getLeagueId() {
        return leagueId;
    }

    /**
     * Uses the "bk" path segment, unlike the "fb" team path in IndexBanner. An empty homeId still
     * yields a URL that ends in "/.png".
     */
    public String getHomeLogoUrl() {
        return ServerUrls.local("http://data.sportsdata.example/static/bk/team/" + homeId + ".png");
    }

    public String getAwayLogoUrl() {
        return ServerUrls.local("http://data.sportsdata.example/static/bk/team/" + awayId + ".png");
    }

    public String getLeagueLogoUrl() {
        return ServerUrls.local("http://data.sportsdata.example/static/bk/league/" + leagueId + ".png");
    }

    /**
     * Hashes the same two fields that equals compares, with the usual 31 multiplier, so equal
     * matches always hash alike. A null field contributes 0.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((matchId == null) ? 0 : matchId.hashCode());
        result = prime * result + ((num == null) ? 0 : num.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BasketballMatch other = (BasketballMatch) obj;
        if (matchId == null) {
            if (other.matchId != null)
                return false;
        } else if (!matchId.equals(other.matchId))
            return false;
        if (num == null) {
            if (other.num != null)
                return false;
        } else if (!num.equals(other.num))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "MatchBk [mid=" + matchId + ", num=" + num + "]";
    }

    /**
     * Parses the full stored string with the same pattern the field documents, not the trimmed
     * value from getStartTime. A blank or null startTime gives null.
     */
    public Date getStartDate() {
        return StrUtil.isNotBlank(this.startTime) ? DateUtil.parseDate(
                this.startTime, "yyyy-MM-dd HH:mm") : null;
    }

    /**
     * Only the keys of marketSelections matter; their Boolean values are ignored. Labels always
     * come out in the fixed code order below, not in map order. For keys {22, 3, 1} the result is
     * ["主胜", "让分主胜", "客胜 6-10"]. Codes outside 0–5, 11–16 and 21–26 produce no label, and an empty
     * map gives an empty list.
     */
    public List<String> getMarketLabels() {
        List<String> labels = Lists.newArrayList();
        if (marketSelections.containsKey(0)) {
            labels.add("主负");
        }
        if (marketSelections.containsKey(1)) {
            labels.add("主胜");
        }
        if (marketSelections.containsKey(2)) {
            labels.add("让分主负");
        }
        if (marketSelections.containsKey(3)) {
            labels.add("让分主胜");
        }
        if (marketSelections.containsKey(4)) {
            labels.add("大分");
        }
        if (marketSelections.containsKey(5)) {
            labels.add("小分");
        }
        if (marketSelections.containsKey(11)) {
            labels.add("主胜 1-5");
        }
        if (marketSelections.containsKey(12)) {
            labels.add("主胜 6-10");
        }
        if (marketSelections.containsKey(13)) {
            labels.add("主胜 11-15");
        }
        if (marketSelections.containsKey(14)) {
            labels.add("主胜 16-20");
        }
        if (marketSelections.containsKey(15)) {
            labels.add("主胜 21-25");
        }
        if (marketSelections.containsKey(16)) {
            labels.add("主胜 26+");
        }
        if (marketSelections.containsKey(21)) {
            labels.add("客胜 1-5");
        }
        if (marketSelections.containsKey(22)) {
            labels.add("客胜 6-10");
        }
        if (marketSelections.containsKey(23)) {
            labels.add("客胜 11-15");
        }
        if (marketSelections.containsKey(24)) {
            labels.add("客胜 16-20");
        }
        if (marketSelections.containsKey(25)) {
            labels.add("客胜 21-25");
        }
        if (marketSelections.containsKey(26)) {
            labels.add("客胜 26+");
        }
        return labels;
    }

}
