/*
 * Holds one football match as a mutable, serializable bean: team and league identifiers, a display
 * colour, match time strings, scores, and two parallel three-entry odds lists (winOdds, loseOdds)
 * with matching rate lists. A selection map keyed 0 to 5 records the picked outcomes, with keys
 * 0–2 reading from winOdds and keys 3–5 from loseOdds. Most query methods (handicap checks, bet
 * code, labels, result codes, selected odds) derive their answers from those keys. computeAmounts
 * turns odds, rates and a stake into parallel display lists that getSelectedReturn and
 * getReturnsSummary read afterwards, so it has to run before them. buildDetails separately walks
 * oddsGroups to build detail rows for one bookmaker, and equality and hashing depend only on
 * matchId and num.
 */
package com.OblaVia.protocal.football.model;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.OblaVia.protocal.betting.BetRecord;
import com.OblaVia.protocal.ServerUrls;
import com.norvivel.core.util.CollectionUtils;
import com.norvivel.core.util.DateUtil;
import com.norvivel.core.util.Lists;
import com.norvivel.core.util.Maps;
import com.norvivel.core.util.StrUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MatchFb implements Serializable {

    public String      matchId            = "";
    public String      homeName           = "";
    public String      awayName           = "";
    public String      colorHex           = "";
    public String      num                = "";
    public String      matchTime          = "";
    public String      matchTimeFull      = "";
    public String      code               = "";
    public String      homeTeamId         = "";
    public String      league             = "";
    public String      awayTeamId         = "";
    public int         betType            = 0;
    /**
     * Indexed by outcome: a selection key k in 0–2 reads entry k here, for example in
     * getSelectedOdds.
     */
    public ArrayList<Float>    winOdds   = new ArrayList<Float>(3);
    /**
     * Indexed by outcome for the handicap keys: a selection key k in 3–5 reads entry k−3 here.
     */
    public ArrayList<Float>    loseOdds  = new ArrayList<Float>(3);

    public ArrayList<ArrayList<Float>> extraOdds      = new ArrayList<ArrayList<Float>>(3);
    /**
     * Per-outcome rates that computeAmounts reads alongside winOdds; this list's size sets how
     * many entries winRateTexts, winReturns and winReturnAmounts get.
     */
    public ArrayList<Float> winRate       = new ArrayList<Float>(3);
    public ArrayList<Float> loseRate      = new ArrayList<Float>(3);
    public ArrayList<ArrayList<Float>> rateMatrix     = new ArrayList<ArrayList<Float>>(3);

    public ArrayList<String> winRateTexts = new ArrayList<String>(3);
    public ArrayList<String> loseRateTexts= new ArrayList<String>(3);

    /**
     * Filled only by computeAmounts as odds × (rate + 1), so this list is empty until that method
     * has run.
     */
    public ArrayList<Float> winReturns   = new ArrayList<Float>(3);
    public ArrayList<Float> loseReturns  = new ArrayList<Float>(3);

    /**
     * Filled by computeAmounts as odds × stake, with one entry per winOdds entry.
     */
    public ArrayList<Float> winAmounts       = new ArrayList<Float>(3);
    public ArrayList<Float> loseAmounts      = new ArrayList<Float>(3);

    /**
     * Filled by computeAmounts as odds × (rate + 1) × stake.
     */
    public ArrayList<Float> winReturnAmounts = new ArrayList<Float>(3);
    public ArrayList<Float> loseReturnAmounts= new ArrayList<Float>(3);


    /**
     * getTotalScore adds up the first three entries of this list.
     */
    public ArrayList<Integer> scores       = new ArrayList<Integer>(3);
    public ArrayList<Integer> halfScores   = new ArrayList<Integer>(3);
    public ArrayList<Integer> extraScores  = new ArrayList<Integer>(3);
    public ArrayList<Float> handicaps     = new ArrayList<Float>(3);

    /**
     * Groups searched by buildDetails, matched on their title against a category code.
     */
    public ArrayList<MatchList> oddsGroups  = new ArrayList<MatchList>(3);

    /**
     * Keys 0–5 name the picked outcomes and only the keys are tested here; the linked map keeps
     * insertion order, so keySet iteration follows the order in which selections were added.
     */
    public Map<Integer, Boolean> selections = Maps.newLinkedHashMap();
    public String      matchKey;
    /**
     * When non-null, getResult returns this value instead of deriving the result from the
     * selection keys.
     */
    public Boolean     resultOverride;
    public Boolean    cancelled       = false;
    public boolean     selected       = false;
    public String      remark;
    private Long       timestamp;

    private static final long   serialVersionUID   = 4598123362522712500L;

    public MatchFb() {

    }

    /**
     * Rounds half-up to two decimal places through BigDecimal and returns the result as a Float;
     * for example 2.1049 becomes 2.1 and 2.105 becomes 2.11, though the exact float input can
     * shift a value that sits on the boundary.
     */
    public Float formatFloat(Float v, int scale, int round_mode) {
        BigDecimal bd = new BigDecimal(v);
        bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
        return bd.floatValue();
    }

    // Fills the percentage texts, the adjusted odds and the amounts for the given stake.
    public void computeAmounts(float selectedAmount) {
        // Every list here is cleared first and then appended to, so a second call replaces the entries.
        winRateTexts.clear();
        loseRateTexts.clear();
        winReturns.clear();
        loseReturns.clear();
        winAmounts.clear();
        loseAmounts.clear();
        winReturnAmounts.clear();
        loseReturnAmounts.clear();
        // A null is added wherever an input is missing, so index i lines up across all the lists.
        for(int i=0;i<winRate.size();i++){
            if(winRate.get(i)!=null){
                String strPer = formatFloat(winRate.get(i)*100,2,BigDecimal.ROUND_HALF_UP)+"%";
                winRateTexts.add(strPer);
            }else{
                winRateTexts.add(null);
            }
        }

        for(int j=0;j<loseRate.size();j++){
            if(loseRate.get(j)!=null){
                String strPer2 = formatFloat(loseRate.get(j)*100,2,BigDecimal.ROUND_HALF_UP)+"%";
                loseRateTexts.add(strPer2);
            }else{
                loseRateTexts.add(null);
            }
        }


        // The loop is bounded by winRate but also reads winOdds, so winOdds needs at least as many
        // entries as winRate; for example odds 2.0 and rate 0.05 give 2.0 × 1.05 = 2.1.
        for(int i=0;i<winRate.size();i++){
            if(winOdds.get(i)!=null && winRate.get(i)!=null){
                winReturns.add(formatFloat(winOdds.get(i)*(winRate.get(i)+1),2,BigDecimal.ROUND_HALF_UP));
            }else{
                winReturns.add(null);
            }
        }

        for(int i=0;i<loseRate.size();i++){
            if(loseOdds.get(i)!=null && loseRate.get(i)!=null){
                loseReturns.add(formatFloat(loseOdds.get(i)*(loseRate.get(i)+1),2,BigDecimal.ROUND_HALF_UP));
            }else{
                loseReturns.add(null);
            }
        }
        // With a stake of 100, odds of 2.0 give 200.0 here, and on the same inputs the return
        // amount below gives 2.0 × 1.05 × 100 = 210.0.
        for(int i=0;i<winOdds.size();i++){
            if(winOdds.get(i)!=null){
                winAmounts.add(formatFloat(winOdds.get(i)*selectedAmount,2,BigDecimal.ROUND_HALF_UP));
            }else{
                winAmounts.add(null);
            }
        }

        for(int i=0;i<loseOdds.size();i++){
            if(loseOdds.get(i)!=null){
                loseAmounts.add(formatFloat(loseOdds.get(i)*selectedAmount,2,BigDecimal.ROUND_HALF_UP));
            }else{
                loseAmounts.add(null);
            }
        }
        // As with winReturns, the bound comes from winRate while the loop indexes winOdds, so both
        // lists must line up.
        for(int i=0;i<winRate.size();i++){
            if(winOdds.get(i)!=null && winRate.get(i)!=null){
                winReturnAmounts.add(formatFloat(winOdds.get(i)*(winRate.get(i)+1)*selectedAmount,2,BigDecimal.ROUND_HALF_UP));
            }else{
                winReturnAmounts.add(null);
            }
        }
        for(int j=0;j<loseRate.size();j++){
            if(loseOdds.get(j)!=null && loseRate.get(j)!=null){
                loseReturnAmounts.add(formatFloat(loseOdds.get(j)*(loseRate.get(j)+1)*selectedAmount,2,BigDecimal.ROUND_HALF_UP));
            }else{
                loseReturnAmounts.add(null);
            }
        }
    }
    /**
     * A blank colorHex falls back to black, a leading '#' is stripped and added back so "FF0000"
     * and "#FF0000" parse the same way, and any parse failure also yields black.
     */
    public int getColor() {
        int result;
        try {
            String colorStr = StrUtil.isBlank(colorHex) ? "000000" : StrUtil.remove(colorHex, "#");
            result = Color.parseColor("#" + colorStr);
        } catch (Exception e) {
            result = Color.parseColor("#000000");
        }
        return result;
    }

    /**
     * True when any handicap key (3, 4 or 5) is selected.
     */
    public boolean isHandicap() {
        return selections.containsKey(3) || selections.containsKey(4) || selections.containsKey(5);
    }

    public boolean isNormalBet() {
        return selections.containsKey(0) || selections.containsKey(1) || selections.containsKey(2);
    }

    /**
     * Keys are checked in pairs of plain and handicap outcome, so keys 0 or 3 give "h" before 1/4
     * or 2/5 are looked at; with no key from 0–5 the result is null.
     */
    public String getBetCode() {
        if (selections.containsKey(0) || selections.containsKey(3)) {
            return "h";
        }
        if (selections.containsKey(1) || selections.containsKey(4)) {
            return "d";
        }
        if (selections.containsKey(2) || selections.containsKey(5)) {
            return "a";
        }
        return null;
    }

    /**
     * Adds either the three plain keys or the three handicap keys depending on getResult, leaving
     * existing keys in place; with an empty map and no override getResult is false, so keys 3–5
     * are added.
     */
    public void fillSelections() {
        if (getResult()) {
            selections.put(0, true);
            selections.put(1, true);
            selections.put(2, true);
        } else {
            selections.put(3, true);
            selections.put(4, true);
            selections.put(5, true);
        }
    }

    /**
     * True only when at least one plain key and at least one handicap key are both present.
     */
    public boolean isMixed() {
        return isHandicap() && isNormalBet();
    }

    public String getMatchTimeFull() {
        return matchTimeFull;
    }

    public void setMatchTimeFull(String matchTimeFull) {
        this.matchTimeFull = matchTimeFull;
    }

    public String getMatchKey() {
        return matchKey;
    }

    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    /**
     * With no override, the result is true exactly when a plain key 0–2 is selected.
     */
    public Boolean getResult() {
        return resultOverride != null ? resultOverride : isNormalBet() ? true : false;
    }

    public void setResultOverride(Boolean resultOverride) {
        this.resultOverride = resultOverride;
    }

    public Map<Integer, Boolean> getSelections() {
        return selections;
    }

    public void setSelections(Map<Integer, Boolean> selections) {
        this.selections = selections;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getHomeName() {
        return homeName;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String hid) {
        this.homeTeamId = hid;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public int getBetType() {
        return betType;
    }
    public void setBetType(int betType) {
        this.betType = betType;
    }

    /**
     * fastjson maps the JSON key "aywayId" onto this setter during deserialization, so that field
     * name has to match the incoming data.
     */
    @JSONField(name = "aywayId")
    public void setAwayTeamId(String aid) {
        this.awayTeamId = aid;
    }

    /**
     * Both null and an empty string count as having no remark.
     */
    public Boolean hasRemark() {
        return remark == null || remark.length() == 0 ? false : true;
    }

    /**
     * Returns the part after the last space, which is the HH:mm portion of a "yyyy-MM-dd HH:mm"
     * value; a blank value is returned unchanged.
     */
    public String getMatchClock() {
        return StrUtil.isNotBlank(matchTime) ? StrUtil.substringAfterLast(matchTime, " ") : matchTime;
    }

    public String getMatchTime() {
        return matchTime;
    }

    /**
     * A blank matchTime gives null instead of being parsed; otherwise the "yyyy-MM-dd HH:mm"
     * pattern is used.
     */
    public Date getMatchTimeDate() {
        return StrUtil.isNotBlank(matchTime) ? DateUtil.parseDate(matchTime, "yyyy-MM-dd HH:mm") : null;
    }

    /**
     * Same as getMatchTimeDate but for the seconds-precision matchTimeFull string.
     */
    public Date getMatchTimeFullDate() {
        return StrUtil.isNotBlank(matchTimeFull) ? DateUtil.parseDate(matchTimeFull, "yyyy-MM-dd HH:mm:ss") : null;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public List<Integer> getScores() {
        return scores;
    }

    public void setScores(ArrayList<Integer> scores) {
        this.scores = scores;
    }

    public ArrayList<Float> getWinOdds() {
        return winOdds;
    }

    public void setWinOdds(ArrayList<Float> winOdds) {
        this.winOdds = winOdds;
    }

    public ArrayList<Float> getLoseOdds() {
        return loseOdds;
    }

    public void setLoseOdds(ArrayList<Float> loseOdds) {
        this.loseOdds = loseOdds;
    }

    public List<Integer> getHalfScores() {
        return halfScores;
    }

    public void setHalfScores(ArrayList<Integer> halfScores) {
        this.halfScores = halfScores;
    }

    public List<Integer> getExtraScores() {
        return extraScores;
    }

    public void setExtraScores(ArrayList<Integer> extraScores) {
        this.extraScores = extraScores;
    }

    /**
     * Builds the logo path from homeTeamId and passes it through ServerUrls.local before returning
     * it.
     */
    public String getHomeLogoUrl() {
        return ServerUrls.local("http://data.sports-feed.example/static/fb/team/" + homeTeamId + ".png");
    }

    public String getAwayLogoUrl() {
        return ServerUrls.local("http://data.sports-feed.example/static/fb/team/" + awayTeamId + ".png");
    }

    /**
     * Adds the first three score entries; an empty list, a list with fewer than three entries or a
     * null entry all end up returning 0, the last two through the caught exception.
     */
    public int getTotalScore() {
        try {
            if (CollectionUtils.isNotEmpty(scores)) {
                return scores.get(0) + scores.get(1) + scores.get(2);
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public List<Float> getHandicaps() {
        return handicaps;
    }

    public void setHandicaps(ArrayList<Float> handicaps) {
        this.handicaps = handicaps;
    }

    /**
     * @return the cancelled
     */
    public Boolean getCancelled() {
        return cancelled;
    }

    /**
     * @param cancelled
     *            the cancelled to set
     */
    public void setCancelled(Boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Uses the same two fields as equals, so equal matches produce equal hash codes.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((matchId == null) ? 0 : matchId.hashCode());
        result = prime * result + ((num == null) ? 0 : num.hashCode());
        return result;
    }

    /**
     * Two matches are equal when matchId and num both match (null matching null), no matter what
     * their odds or selections are.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MatchFb other = (MatchFb) obj;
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
        return "MatchFb [mid=" + matchId + ", num=" + num + "]";
    }

    public Integer getBoxedBetType() {
        return betType;
    }

    /**
     * Positive values get a '+' prefix, so 1 gives "+1" while 0 gives "0" and -1 gives "-1".
     */
    public String getSignedBetType() {
        String result = "--";
        try {
            if (betType > 0) {
                result = "+" + betType;
            } else {
                result = betType + "";
            }
        } catch (Exception e) {

        }
        return result;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Labels come out in key order 0 to 5, whatever order the keys were inserted in.
     */
    public List<String> getResultLabels() {
        List<String> resultLabels = Lists.newArrayList();
        if (selections.containsKey(0)) {
            resultLabels.add("胜");
        }
        if (selections.containsKey(1)) {
            resultLabels.add("平");
        }
        if (selections.containsKey(2)) {
            resultLabels.add("负");
        }
        if (selections.containsKey(3)) {
            resultLabels.add("让球 胜");
        }
        if (selections.containsKey(4)) {
            resultLabels.add("让球 平");
        }
        if (selections.containsKey(5)) {
            resultLabels.add("让球 负");
        }
        return resultLabels;
    }

    /**
     * Only the plain keys are turned into codes: key 0 gives "3", key 1 gives "1" and key 2 gives
     * "2"'s code "0".
     */
    public String getResultCodes() {
        List<String> resultCodes = Lists.newArrayList();
        if (selections.containsKey(0)) {
            resultCodes.add("3");
        }
        if (selections.containsKey(1)) {
            resultCodes.add("1");
        }
        if (selections.containsKey(2)) {
            resultCodes.add("0");
        }
        // Sorted as strings in ascending order, so selections {0, 2} produce ["3", "0"], which
        // becomes ["0", "3"] and is joined into "03".
        Collections.sort(resultCodes, new ResultCodeComparator(this));
        return StrUtil.join(resultCodes, "");
    }

    public String getResultText() {
        return StrUtil.join(getResultLabels(), ",");
    }

    /**
     * A value is returned only when exactly one key is selected; with zero or several keys, or a
     * key outside 0–5, the result is 0.
     */
    public float getSelectedOdds() {
        if (winOdds == null) {
        	return 0f;
        }
        if (getSelections().size() == 1) {
        	// With one entry the key set holds just that key, so element 0 of the array is the
        	// single selection; for example key 4 reads loseOdds entry 1.
        	Integer key = getSelections().keySet().toArray(new Integer[0])[0];
        	switch (key) {
			case 0:
				return winOdds.get(0);
			case 1:
				return winOdds.get(1);
			case 2:
				return winOdds.get(2);
			case 3:
				return loseOdds.get(0);
			case 4:
				return loseOdds.get(1);
			case 5:
				return loseOdds.get(2);
			}
        }
		return 0f;
    }

    /**
     * Uses the same key-to-index mapping as getSelectedOdds, but over the lists that
     * computeAmounts fills, so computeAmounts must have run first or the lookup indexes an empty
     * list.
     */
    public float getSelectedReturn() {
        if (winReturns == null) {
            return 0f;
        }
        if(loseReturns == null){
            return 0f;
        }
        if (getSelections().size() == 1) {
            Integer key = getSelections().keySet().toArray(new Integer[0])[0];
            switch (key) {
                case 0:
                    return winReturns.get(0);
                case 1:
                    return winReturns.get(1);
                case 2:
                    return winReturns.get(2);
                case 3:
                    return loseReturns.get(0);
                case 4:
                    return loseReturns.get(1);
                case 5:
                    return loseReturns.get(2);
            }
        }
        return 0f;
    }

    /**
     * A betType of -1 pairs loseOdds entry 2 with winOdds entry 0, and any other value pairs
     * loseOdds entry 0 with winOdds entry 2, so both lists need three entries.
     */
    public String getOddsSummary() {
        if (betType == -1) {
            // 负胜
            return "(-1)负["+String.valueOf(loseOdds.get(2))+"]    "+"胜["+String.valueOf(winOdds.get(0))+"]";
        } else {
            // 胜负
            return "(+1)胜["+String.valueOf(loseOdds.get(0))+"]    "+"负["+String.valueOf(winOdds.get(2))+"]";
        }
    }

    /**
     * Uses the same index choice as getOddsSummary, but reads the return lists that computeAmounts
     * fills.
     */
    public String getReturnsSummary() {
        if (betType == -1) {
            // 负胜
            return "(-1)负["+String.valueOf(loseReturns.get(2))+"]    "+"胜["+String.valueOf(winReturns.get(0))+"]";
        } else {
            // 胜负
            return "(+1)胜["+String.valueOf(loseReturns.get(0))+"]    "+"负["+String.valueOf(winReturns.get(2))+"]";
        }
    }

    /**
     * The betType argument is used here, not the field: betType / 3 picks the category and betType
     * % 3 picks the bookmaker, so for example 4 gives category "ah" and the second bookmaker name.
     */
    public Map<String, List<String[]>> buildDetails(int betType) {
        String category = getCategoryCode(betType);
        String bookmaker = getBookmakerName(betType);
        Map<String, List<String[]>> details = Maps.newLinkedHashMap();
        List<String[]> rows = Lists.newArrayList();
        // Every group whose title equals the category and every item whose ticketNo equals the
        // bookmaker add rows, so several matches pile their rows into one list.
        for (MatchList ml : oddsGroups) {
            if (StrUtil.equals(ml.title, category)) {
                for (BetRecord r : ml.items) {
                    if (StrUtil.equals(r.ticketNo, bookmaker)) {
                        for (String label : r.selections) {
                            rows.add(new String[] { label, "0" });
                        }
                        // Each price is paired with the result at the same index, so results needs
                        // at least as many entries as prices.
                        int index = 0;
                        for (String odds : r.prices) {
                            rows.add(new String[] { odds, r.results.get(index) });
                            index++;
                        }
                    }
                }
            }
        }
        // The map always holds exactly one key, "categoryName-bookmaker"; for an out-of-range
        // betType this becomes "--" + "-" + null, which is "---null", and its row list is empty
        // unless a group and an item match on null.
        details.put(getCategoryName(betType) + "-" + bookmaker, rows);
        return details;
    }

    /**
     * The returned code is compared with MatchList.title; values outside 0–8 give null.
     */
    private String getCategoryCode(int betType) {
        switch (betType) {
        case 0:
        case 1:
        case 2:
            return "st";
        case 3:
        case 4:
        case 5:
            return "ah";
        case 6:
        case 7:
        case 8:
            return "ou";
        default:
            return null;
        }
    }

    /**
     * Gives the display name for the category that getCategoryCode selects, with "--" for values
     * outside 0–8.
     */
    private String getCategoryName(int betType) {
        switch (betType) {
        case 0:
        case 1:
        case 2:
            return "欧赔";
        case 3:
        case 4:
        case 5:
            return "亚盘";
        case 6:
        case 7:
        case 8:
            return "大小球";
        default:
            return "--";
        }
    }

    /**
     * Selects by betType % 3 within 0–8, so 0, 3 and 6 share the first name, and the result is
     * compared with BetRecord.ticketNo.
     */
    private String getBookmakerName(int betType) {
        switch (betType) {
        case 0:
        case 3:
        case 6:
            return "平博";
        case 1:
        case 4:
        case 7:
            return "澳门";
        case 2:
        case 5:
        case 8:
            return "SBO";
        default:
            return null;
        }
    }

}
