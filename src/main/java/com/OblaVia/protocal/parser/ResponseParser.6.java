package com.OblaVia.protocal.parser;

import android.content.Context;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF10611;
import com.OblaVia.protocal.betting.model.BetTypeF15610;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.model.ComboBetData;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.message.OrderDetailResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Converts server JSON into response model objects. The separators are shared public static values
 * that any caller can reassign.
 */
public class ResponseParser {
	public static String pipeSeparator = "|";  
	public static String commaSeparator = ",";

    // 比赛详情返回：matchInfo、scoreInfo 以及全场/半场/节的玩法
    public static Object parseMatchDetail(Context context, String response) throws Exception{
        // A response that is not valid JSON throws here, before any field of the result is filled.
        JSONObject jo = new JSONObject(response);
        OrderDetailResponse r = new OrderDetailResponse();
        
        parseHeader(context,jo,r.commonData);
        
        // The do/while(false) lets each failed check break straight to the return. A non-success
        // code or a missing rspData therefore yields a response that holds only the header fields.
        do{
            // Only "0000" and "0" count as success. resultCode is dereferenced here, so
            // parseHeader must leave it non-null.
            if (!(r.commonData.resultCode.equals("0000") || r.commonData.resultCode.equals("0")))
            	break;

            JSONObject rspData = null;
            if (!jo.has("rspData"))
            	break;
            	
            rspData = jo.getJSONObject("rspData");

            // matchInfo
            if (rspData.has("matchInfo")) {
                JSONObject mi = rspData.getJSONObject("matchInfo");
                r.item = new MatchInfo();
                r.item.matchId = JsonUtil.getStringOrDefault(mi, "matchId", "");
                r.item.league = JsonUtil.getStringOrDefault(mi, "league", "");
                r.item.week = JsonUtil.getStringOrDefault(mi, "week", "");
                r.item.beginTime = JsonUtil.getStringOrDefault(mi, "beginTime", "");
                r.item.hostName = JsonUtil.getStringOrDefault(mi, "hostName", "");
                r.item.guestName = JsonUtil.getStringOrDefault(mi, "guestName", "");
                r.item.hostId = JsonUtil.getStringOrDefault(mi, "hostId", "");
                r.item.guestId = JsonUtil.getStringOrDefault(mi, "guestId", "");
                r.item.countTime = JsonUtil.getLongOrDefault(mi, "countTime", 0L);
                r.item.paused = JsonUtil.getStringOrDefault(mi, "paused", "0");
                // When keys are absent, section defaults to "1" and paused to "0". countTime
                // defaults to 0L and status to 0, and the other string fields default to "".
                r.item.section = JsonUtil.getStringOrDefault(mi, "section", "1");
                r.item.hostStatus = JsonUtil.getStringOrDefault(mi, "hostStatus", "");
                r.item.guestStatus = JsonUtil.getStringOrDefault(mi, "guestStatus", "");
                r.item.status = JsonUtil.getIntOrDefault(mi, "status", 0);
                // The score strings are added to the score list of the MatchInfo created just
                // above. A match without "matchInfo" leaves r.item untouched.
                JsonUtil.fillStringList(mi, r.item.score, "score");
            }

            // scoreInfo: list of two-element string arrays
            if (rspData.has("scoreInfo")) {
                JSONArray si = rspData.getJSONArray("scoreInfo");
                if (si != null) {
                    // r.status is replaced only when scoreInfo is present. An empty array still
                    // produces a ComboBetData with no rows.
                    r.status = new ComboBetData();
                    for (int i = 0; i < si.length(); i++) {
                        JSONArray arr = si.getJSONArray(i);
                        // Rows whose length is not exactly 2 are skipped without notice. An
                        // element that is not an array makes getJSONArray throw and aborts the
                        // whole parse.
                        if (arr.length() == 2) {
                            ArrayList<String> row = new ArrayList<String>(2);
                            row.add(arr.getString(0));
                            row.add(arr.getString(1));
                            r.status.rows.add(row);
                        }
                    }
                }
            }

            // wholePlay
            if (rspData.has("wholePlay")) {
                // Bet entries are appended in the fixed order of these checks, not the order their
                // keys appear in the JSON. A key whose value is not an object makes getJSONObject
                // throw. That exception leaves the method and the partly built response is lost.
                JSONObject wp = rspData.getJSONObject("wholePlay");
                if (wp.has("sf")) {
                    JSONObject o = wp.getJSONObject("sf");
                    BetTypeSf602 t = new BetTypeSf602();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    // The JSON "status" field is stored in count. Every bet entry parsed by this
                    // method gets extra = "2".
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    r.detail.wholeBets.add(t);
                }
                if (wp.has("rfsf")) {
                    JSONObject o = wp.getJSONObject("rfsf");
                    BetTypeRfsf601 t = new BetTypeRfsf601();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    // "let" is read only for rfsf and dxf, defaulting to 0.0f. The other bet types
                    // never get a ratio set here.
                    t.ratio = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    r.detail.wholeBets.add(t);
                }
                if (wp.has("dxf")) {
                    JSONObject o = wp.getJSONObject("dxf");
                    BetTypeDxf603 t = new BetTypeDxf603();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.ratio = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    r.detail.wholeBets.add(t);
                }
                if (wp.has("fjo")) {
                    JSONObject o = wp.getJSONObject("fjo");
                    BetTypeFjo605 t = new BetTypeFjo605();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    r.detail.wholeBets.add(t);
                }
                if (wp.has("zfjo")) {
                    JSONObject o = wp.getJSONObject("zfjo");
                    BetTypeZfjo604 t = new BetTypeZfjo604();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    r.detail.wholeBets.add(t);
                }
                // The mt branch exists only in the whole-match group. halfPlay and sectionPlay
                // have no mt branch.
                if (wp.has("mt")) {
                    JSONObject o = wp.getJSONObject("mt");
                    BetTypeMt612 t = new BetTypeMt612();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    r.detail.wholeBets.add(t);
                }
            }

            // halfPlay
            if (rspData.has("halfPlay")) {
                JSONObject hp = rspData.getJSONObject("halfPlay");
                // The half group parses sf, rfsf, dxf, fjo and zfjo. It adds to r.info.halfBets
                // rather than r.detail.wholeBets.
                if (hp.has("sf")) {
                    JSONObject o = hp.getJSONObject("sf");
                    BetTypeSf602 t = new BetTypeSf602();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    // Half entries carry the "half" flag in enabled, which defaults to "1" when
                    // the key is absent.
                    t.enabled = JsonUtil.getStringOrDefault(o, "half", "1");
                    r.info.halfBets.add(t);
                }
                if (hp.has("rfsf")) {
                    JSONObject o = hp.getJSONObject("rfsf");
                    BetTypeRfsf601 t = new BetTypeRfsf601();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.ratio = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.enabled = JsonUtil.getStringOrDefault(o, "half", "1");
                    r.info.halfBets.add(t);
                }
                if (hp.has("dxf")) {
                    JSONObject o = hp.getJSONObject("dxf");
                    BetTypeDxf603 t = new BetTypeDxf603();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.ratio = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.enabled = JsonUtil.getStringOrDefault(o, "half", "1");
                    r.info.halfBets.add(t);
                }
                if (hp.has("fjo")) {
                    JSONObject o = hp.getJSONObject("fjo");
                    BetTypeFjo605 t = new BetTypeFjo605();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.enabled = JsonUtil.getStringOrDefault(o, "half", "1");
                    r.info.halfBets.add(t);
                }
                if (hp.has("zfjo")) {
                    JSONObject o = hp.getJSONObject("zfjo");
                    BetTypeZfjo604 t = new BetTypeZfjo604();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.enabled = JsonUtil.getStringOrDefault(o, "half", "1");
                    r.info.halfBets.add(t);
                }
            }

            // sectionPlay
            if (rspData.has("sectionPlay")) {
                JSONObject sp = rspData.getJSONObject("sectionPlay");
                if (sp.has("sf")) {
                    JSONObject o = sp.getJSONObject("sf");
                    BetTypeSf602 t = new BetTypeSf602();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    // For section entries, t.status takes the "section" value, defaulting to "0".
                    // The JSON "status" still goes into count, as in the other groups.
                    t.status = JsonUtil.getStringOrDefault(o, "section", "0");
                    r.meta.sectionBets.add(t);
                }
                if (sp.has("rfsf")) {
                    JSONObject o = sp.getJSONObject("rfsf");
                    BetTypeRfsf601 t = new BetTypeRfsf601();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.ratio = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.status = JsonUtil.getStringOrDefault(o, "section", "0");
                    r.meta.sectionBets.add(t);
                }
                if (sp.has("dxf")) {
                    JSONObject o = sp.getJSONObject("dxf");
                    BetTypeDxf603 t = new BetTypeDxf603();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.ratio = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.status = JsonUtil.getStringOrDefault(o, "section", "0");
                    r.meta.sectionBets.add(t);
                }
                if (sp.has("fjo")) {
                    JSONObject o = sp.getJSONObject("fjo");
                    BetTypeFjo605 t = new BetTypeFjo605();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.status = JsonUtil.getStringOrDefault(o, "section", "0");
                    r.meta.sectionBets.add(t);
                }
                if (sp.has("zfjo")) {
                    JSONObject o = sp.getJSONObject("zfjo");
                    BetTypeZfjo604 t = new BetTypeZfjo604();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.status = JsonUtil.getStringOrDefault(o, "section", "0");
                    r.meta.sectionBets.add(t);
                }
                // f10, f15 and f20 are parsed only in the section group. All section entries go to
                // r.meta.sectionBets.
                if (sp.has("f10")) {
                    JSONObject o = sp.getJSONObject("f10");
                    BetTypeF10611 t = new BetTypeF10611();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.status = JsonUtil.getStringOrDefault(o, "section", "0");
                    r.meta.sectionBets.add(t);
                }
                if (sp.has("f15")) {
                    JSONObject o = sp.getJSONObject("f15");
                    BetTypeF15610 t = new BetTypeF15610();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.status = JsonUtil.getStringOrDefault(o, "section", "0");
                    r.meta.sectionBets.add(t);
                }
                if (sp.has("f20")) {
                    JSONObject o = sp.getJSONObject("f20");
                    BetTypeF20609 t = new BetTypeF20609();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    t.status = JsonUtil.getStringOrDefault(o, "section", "0");
                    r.meta.sectionBets.add(t);
                }
            }

        } while (false);

        // Callers receive an OrderDetailResponse typed as Object and must cast it. The result is
        // returned even when parsing stopped early, so check commonData.resultCode before reading
        // bet lists.
        return r;
    }

}
