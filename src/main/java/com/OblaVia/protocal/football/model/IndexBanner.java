/*
 * Carries one home-page banner entry: image and link fields together with a featured match's
 * league, teams, times and the two sp lists. It also derives display values: a league colour int
 * with a black fallback, and team logo URLs built from the host and guest ids on the football
 * ("fb") path.
 */
package com.OblaVia.protocal.football.model;

import android.graphics.Color;

import com.OblaVia.protocal.core.BaseProtocol;
import com.OblaVia.protocal.ServerUrls;
import com.norvivel.core.util.StrUtil;

import java.util.ArrayList;

/**
 * 首页横幅封装实体
 */
public class IndexBanner extends BaseProtocol {
    public String type = "";
    public String imageUrl = "";
    public String matchId = "";
    public String league = "";
    public String leagueId = "";
    public String leagueColor = "";
    public String num = "";
    public int hot = 0;
    public String beginTime = "";
    public String endTime = "";
    public String hostName = "";
    public String hostId = "";
    public String guestName = "";
    public String guestId = "";
    public String letBall = "";
    /**
     * sp and spSelected start empty with room for three entries. The initial size does not limit
     * how many entries they can hold.
     */
    public ArrayList<String> sp = new ArrayList<>(3);
    public ArrayList<String> spSelected = new ArrayList<>(3);
    public String url = "";

    /**
     * Prints every field, which helps when logging a whole banner payload.
     */
    @Override
    public String toString() {
        return "CIndexBanner [type=" + type + ", imageUrl=" + imageUrl
                + ", matchId=" + matchId + ", league=" + league
                + ", leagueId=" + leagueId + ", leagueColor=" + leagueColor
                + ", num=" + num + ", hot=" + hot + ", beginTime=" + beginTime
                + ", endTime=" + endTime + ", hostName=" + hostName
                + ", hostId=" + hostId + ", guestName=" + guestName
                + ", guestId=" + guestId + ", letBall=" + letBall + ", sp="
                + sp + ", spSelected=" + spSelected + ", url=" + url + "]";
    }

    /**
     * Same colour rule as in BasketballMatch: any '#' is stripped and re-added, a blank value
     * becomes "000000", and unparseable text falls back to opaque black.
     */
    public int parseLeagueColor() {
        try {
            return Color.parseColor("#"
                    + (StrUtil.isBlank(leagueColor) ? "000000" : StrUtil.remove(
                    leagueColor, "#")));
        } catch (Exception e) {
            return Color.parseColor("#000000");
        }
    }

    /**
     * Logo URL from hostId on the "fb" path, passed through ServerUrls.local; an empty hostId
     * still yields "/.png".
     */
    public String getHostLogoUrl() {
        return ServerUrls.local("http://data.sportsdata.example/static/fb/team/" + hostId + ".png");
    }

    public String getGuestLogoUrl() {
        return ServerUrls.local("http://data.sportsdata.example/static/fb/team/" + guestId + ".png");
    }
}
