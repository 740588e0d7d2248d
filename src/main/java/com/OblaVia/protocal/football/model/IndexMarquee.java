/*
 * Carries one home-page marquee entry: a match's league, its team names, an end time and the text
 * to scroll. parseLeagueColor converts leagueColor into an Android colour int, falling back to
 * opaque black.
 */
package com.OblaVia.protocal.football.model;

import android.graphics.Color;

import com.OblaVia.protocal.core.BaseProtocol;
import com.norvivel.core.util.StrUtil;

/**
 * 首页跑马灯封装实体
 */
public class IndexMarquee extends BaseProtocol {
    public String matchId = "";
    public String league = "";
    public String leagueColor = "";
    public String endTime = "";
    public String content = "";
    public String hostName = "";
    public String guestName = "";

    @Override
    public String toString() {
        return "CIndexMarquee [matchId=" + matchId + ", league=" + league
                + ", leagueColor=" + leagueColor + ", endTime=" + endTime
                + ", content=" + content + ", hostName=" + hostName
                + ", guestName=" + guestName + "]";
    }

    /**
     * Blank colour text uses "000000". Text that Color.parseColor rejects throws, and the catch
     * returns black instead.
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
}
