package com.OblaVia.protocal.parser;

import android.content.Context;

import com.OblaVia.protocal.message.LabeledItemsResponse;
import com.OblaVia.protocal.betting.model.BetTypeFtacs712;
import com.OblaVia.protocal.betting.model.BetTypeFtbf713;
import com.OblaVia.protocal.betting.model.BetTypeFtbqc705;
import com.OblaVia.protocal.betting.model.BetTypeFtbts706;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.BetTypeFtsf710;
import com.OblaVia.protocal.betting.model.BetTypeFtjqjo711;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFts602;
import com.OblaVia.protocal.betting.model.BetTypeFtsf707;
import com.OblaVia.protocal.betting.model.BetTypeFtsm602;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeFtssc703;
import com.OblaVia.protocal.betting.model.BetTypeFtst602;
import com.OblaVia.protocal.betting.model.BetTypeFtsf708;
import com.OblaVia.protocal.betting.model.ItemDetail;
import com.OblaVia.protocal.betting.model.ItemList;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.OrderItem;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Parses server responses into the protocol's model objects.
 */
public class ResponseParser {
    public static String commaSeparator = ",";
    public static String pipeSeparator = "|";
    public static String underscoreSeparator = "_";

    /** Reads a bet detail response: order items, match info, events and the whole, half and section plays. */
    public static Object parseBetResponse(Context context, String json) throws Exception {
        // A malformed body throws a JSONException here, before any field of the result is set. The
        // declared throws Exception carries it to the caller.
        JSONObject root = new JSONObject(json);
        LabeledItemsResponse result = new LabeledItemsResponse();
        parseHeader(context, root, result.commonData);
        
        // Only "0000" and "0" count as success. Any other code returns the result with just the
        // header data from parseHeader, and every list stays as LabeledItemsResponse creates it.
        if (result.commonData.resultCode.equals("0000") || result.commonData.resultCode.equals("0")) {
            if (root.has("rspData")) {
                // has() only checks that a key is present. If a key exists but holds a value of
                // the wrong type, the getJSONObject or getJSONArray calls below throw, and the
                // whole parse is abandoned rather than skipping that section.
                JSONObject rspData = root.getJSONObject("rspData");
                
                // Parse orderInfo
                if (rspData.has("orderInfo")) {
                    JSONArray orderArr = rspData.getJSONArray("orderInfo");
                    if (orderArr != null) {
                        for (int i = 0; i < orderArr.length(); i++) {
                            JSONObject o = orderArr.getJSONObject(i);
                            OrderItem item = new OrderItem();
                            item.description = JsonUtil.getStringOrDefault(o, "description", "");
                            item.codePlay = JsonUtil.getStringOrDefault(o, "codePlay", "");
                            item.codeMoney = JsonUtil.getStringOrDefault(o, "codeMoney", "");
                            item.selected = JsonUtil.getStringOrDefault(o, "selected", "");
                            item.time = JsonUtil.getStringOrDefault(o, "time", "");
                            // playSet falls back to "0" rather than to the empty string used by
                            // the other order fields.
                            item.playSet = JsonUtil.getStringOrDefault(o, "playSet", "0");
                            item.sp = JsonUtil.getStringOrDefault(o, "sp", "");
                            // Each array element becomes one entry, in array order. An empty
                            // orderInfo array adds nothing.
                            result.labeledItems.add(item);
                        }
                    }
                }
                
                // Parse matchInfo
                if (rspData.has("matchInfo")) {
                    JSONObject mi = rspData.getJSONObject("matchInfo");
                    // A new MatchInfo replaces result.item only when matchInfo is present.
                    // Otherwise result.item keeps the value LabeledItemsResponse gives it.
                    result.item = new MatchInfo();
                    result.item.matchId = JsonUtil.getStringOrDefault(mi, "matchId", "");
                    result.item.league = JsonUtil.getStringOrDefault(mi, "league", "");
                    result.item.week = JsonUtil.getStringOrDefault(mi, "week", "");
                    result.item.beginTime = JsonUtil.getStringOrDefault(mi, "beginTime", "");
                    result.item.hostName = JsonUtil.getStringOrDefault(mi, "hostName", "");
                    result.item.guestName = JsonUtil.getStringOrDefault(mi, "guestName", "");
                    result.item.hostStatus = JsonUtil.getStringOrDefault(mi, "hostStatus", "");
                    result.item.guestStatus = JsonUtil.getStringOrDefault(mi, "guestStatus", "");
                    result.item.hostId = JsonUtil.getStringOrDefault(mi, "hostId", "");
                    result.item.guestId = JsonUtil.getStringOrDefault(mi, "guestId", "");
                    // Absent countTime and status become 0. Both are read as numbers, unlike the
                    // other match fields, which stay strings.
                    result.item.countTime = JsonUtil.getLongOrDefault(mi, "countTime", 0L);
                    // paused defaults to "0", so an absent flag reads the same as an explicit "0".
                    result.item.paused = JsonUtil.getStringOrDefault(mi, "paused", "0");
                    result.item.status = JsonUtil.getIntOrDefault(mi, "status", 0);
                    result.item.half = JsonUtil.getStringOrDefault(mi, "half", "");
                    result.item.matchType = JsonUtil.getStringOrDefault(mi, "matchType", "");
                    // The score entries are written into the score array of the MatchInfo just
                    // created, not into a new field.
                    JsonUtil.fillStringArray(mi, result.item.score, "score");
                }

                // Parse eventInfo
                if (rspData.has("eventInfo")) {
                    JSONArray eventArr = rspData.getJSONArray("eventInfo");
                    if (eventArr != null) {
                        // result.detail is replaced only when eventInfo is present. An empty array
                        // still gives a new ItemList with no items.
                        result.detail = new ItemList();
                        for (int i = 0; i < eventArr.length(); i++) {
                            JSONObject evt = eventArr.getJSONObject(i);
                            ItemDetail sub = new ItemDetail();
                            // The event keys map onto generic slots: time goes to title, faction
                            // to value, and type to extra.
                            sub.title = JsonUtil.getStringOrDefault(evt, "time", "");
                            sub.value = JsonUtil.getStringOrDefault(evt, "faction", "");
                            sub.extra = JsonUtil.getStringOrDefault(evt, "type", "");
                            result.detail.items.add(sub);
                        }
                    }
                }
                
                // Parse wholePlay
                if (rspData.has("wholePlay")) {
                    JSONObject playRow = rspData.getJSONObject("wholePlay");
                    
                    // Whole-match plays go to info.plays, half plays to extra.items, and section
                    // plays to meta.items. Within each list, the order follows these if-blocks and
                    // not the key order in the JSON.
                    if (playRow.has("ftrfsf")) {
                        JSONObject ft = playRow.getJSONObject("ftrfsf");
                        BetTypeFtrfsf701 data = new BetTypeFtrfsf701();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        // Every status read in this method falls back to 0 when the key is absent.
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        // A missing "let" becomes 0.0F, which cannot be told apart from a real
                        // value of zero.
                        data.let = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        // Every play parsed by this method gets category "2", whichever section it
                        // comes from.
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    // The key is "ftdxq" while the class is BetTypeFtdxf704, so keep the two in
                    // step by hand when renaming either one.
                    if (playRow.has("ftdxq")) {
                        JSONObject ft = playRow.getJSONObject("ftdxq");
                        BetTypeFtdxf704 data = new BetTypeFtdxf704();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.let = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftspf")) {
                        JSONObject ft = playRow.getJSONObject("ftspf");
                        BetTypeFtspf702 data = new BetTypeFtspf702();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftbf")) {
                        JSONObject ft = playRow.getJSONObject("ftbf");
                        BetTypeFtbf713 data = new BetTypeFtbf713();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        // The host scores go into selections and the guest scores into options2,
                        // in parallel with the odds in options.
                        JsonUtil.fillStringArray(ft, data.selections, "scoreHost");
                        JsonUtil.fillStringArray(ft, data.options2, "scoreGuest");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftssc")) {
                        JSONObject ft = playRow.getJSONObject("ftssc");
                        BetTypeFtssc703 data = new BetTypeFtssc703();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftsf")) {
                        JSONObject ft = playRow.getJSONObject("ftsf");
                        BetTypeFtsf707 data = new BetTypeFtsf707();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftbqc")) {
                        JSONObject ft = playRow.getJSONObject("ftbqc");
                        BetTypeFtbqc705 data = new BetTypeFtbqc705();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftbts")) {
                        JSONObject ft = playRow.getJSONObject("ftbts");
                        BetTypeFtbts706 data = new BetTypeFtbts706();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftacs")) {
                        JSONObject ft = playRow.getJSONObject("ftacs");
                        BetTypeFtacs712 data = new BetTypeFtacs712();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("fttng")) {
                        JSONObject ft = playRow.getJSONObject("fttng");
                        BetTypeFtsf708 data = new BetTypeFtsf708();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftfps")) {
                        JSONObject ft = playRow.getJSONObject("ftfps");
                        BetTypeFtsf710 data = new BetTypeFtsf710();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.let = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftjqjo")) {
                        JSONObject ft = playRow.getJSONObject("ftjqjo");
                        BetTypeFtjqjo711 data = new BetTypeFtjqjo711();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                }
                
                // Parse halfPlay
                if (rspData.has("halfPlay")) {
                    JSONObject playRow = rspData.getJSONObject("halfPlay");
                    
                    // Half plays cover only four keys (ftrfsf, ftdxq, ftspf, ftbts). Any other key
                    // under halfPlay is ignored.
                    if (playRow.has("ftrfsf")) {
                        JSONObject ft = playRow.getJSONObject("ftrfsf");
                        BetTypeFtrfsf701 data = new BetTypeFtrfsf701();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.let = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        data.category = "2";
                        // Half plays default to "1" when the server omits "half". Whole plays
                        // never set this field.
                        data.half = JsonUtil.getStringOrDefault(ft, "half", "1");
                        result.extra.items.add(data);
                    }
                    if (playRow.has("ftdxq")) {
                        JSONObject ft = playRow.getJSONObject("ftdxq");
                        BetTypeFtdxf704 data = new BetTypeFtdxf704();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.let = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.half = JsonUtil.getStringOrDefault(ft, "half", "1");
                        result.extra.items.add(data);
                    }
                    if (playRow.has("ftspf")) {
                        JSONObject ft = playRow.getJSONObject("ftspf");
                        BetTypeFtspf702 data = new BetTypeFtspf702();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.half = JsonUtil.getStringOrDefault(ft, "half", "1");
                        result.extra.items.add(data);
                    }
                    if (playRow.has("ftbts")) {
                        JSONObject ft = playRow.getJSONObject("ftbts");
                        BetTypeFtbts706 data = new BetTypeFtbts706();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.half = JsonUtil.getStringOrDefault(ft, "half", "1");
                        result.extra.items.add(data);
                    }
                }
                
                // Parse sectionPlay
                if (rspData.has("sectionPlay")) {
                    JSONObject playRow = rspData.getJSONObject("sectionPlay");
                    
                    if (playRow.has("fts")) {
                        JSONObject ft = playRow.getJSONObject("fts");
                        // The three section classes share the 602 suffix but are filled from
                        // different keys ("fts", "ftst", "ftsm"). Each present key adds its own
                        // entry to meta.items.
                        BetTypeFts602 data = new BetTypeFts602();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        // Section plays default to "0" when "section" is absent.
                        data.section = JsonUtil.getStringOrDefault(ft, "section", "0");
                        result.meta.items.add(data);
                    }
                    if (playRow.has("ftst")) {
                        JSONObject ft = playRow.getJSONObject("ftst");
                        BetTypeFtst602 data = new BetTypeFtst602();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.section = JsonUtil.getStringOrDefault(ft, "section", "0");
                        result.meta.items.add(data);
                    }
                    if (playRow.has("ftsm")) {
                        JSONObject ft = playRow.getJSONObject("ftsm");
                        BetTypeFtsm602 data = new BetTypeFtsm602();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.status = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.section = JsonUtil.getStringOrDefault(ft, "section", "0");
                        result.meta.items.add(data);
                    }
                }
            }
        }
        // The static type is Object, but the value is always a LabeledItemsResponse, so callers
        // must cast it.
        return result;
    }

}
