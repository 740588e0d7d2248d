package com.OblaVia.protocal.parser;

import android.content.Context;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.OrderItem;
import com.OblaVia.protocal.betting.model.ComboBetData;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF15610;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.model.BetTypeF10611;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.protocal.message.FullOrderResponse;
import com.OblaVia.protocal.message.PageParamsListResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns server JSON responses into response objects. Each parser fills the header first and reads
 * the body only when the result code shows success.
 */
public class ResponseParser {

    public static String pipeSeparator = "|";
    public static String underscoreSeparator = "_";
    public static String commaSeparator = ",";

    /**
     * Builds a FullOrderResponse from the order-detail JSON. The return type is Object, so callers
     * cast it. Malformed JSON, or a present key holding the wrong JSON type, throws JSONException
     * out of this method. A missing key is skipped or given a default.
     */
    public static Object parseOrderDetail(Context context, String json) throws Exception
    {
        JSONObject object = new JSONObject(json);
        FullOrderResponse result = new FullOrderResponse();
        parseHeader(context, object, result.commonData);
        // Both "0000" and "0" count as success. Any other code returns the result with only
        // commonData filled.
        boolean success = result.commonData.resultCode.equals("0000") || result.commonData.resultCode.equals("0");
        if (!success || !object.has("rspData"))
        {
            return result;
        }
        JSONObject data = object.getJSONObject("rspData");

        // Each orderInfo element becomes one OrderItem, kept in array order. Missing fields become
        // "", except playSet, which defaults to "0".
        if (data.has("orderInfo"))
        {
            JSONArray array = data.getJSONArray("orderInfo");
            if (array != null)
            {
                for (int i = 0; i < array.length(); i ++)
                {
                    JSONObject temp = array.getJSONObject(i);
                    OrderItem item = new OrderItem();
                    item.description = JsonUtil.getStringOrDefault(temp, "description", "");
                    item.codePlay = JsonUtil.getStringOrDefault(temp, "codePlay", "");
                    item.codeMoney = JsonUtil.getStringOrDefault(temp, "codeMoney", "");
                    item.selected = JsonUtil.getStringOrDefault(temp, "selected", "");
                    item.time = JsonUtil.getStringOrDefault(temp, "time", "");
                    item.playSet = JsonUtil.getStringOrDefault(temp, "playSet", "0");
                    item.sp = JsonUtil.getStringOrDefault(temp, "sp", "");
                    result.entries.add(item);
                }
            }
        }

        // The matchInfo defaults differ from the other fields. countTime is 0, paused is "0" and
        // section is "1". The status field is read as an int, not a string.
        if (data.has("matchInfo"))
        {
            JSONObject temp = data.getJSONObject("matchInfo");
            result.item = new MatchInfo();
            result.item.matchId = JsonUtil.getStringOrDefault(temp, "matchId", "");
            result.item.league = JsonUtil.getStringOrDefault(temp, "league", "");
            result.item.week = JsonUtil.getStringOrDefault(temp, "week", "");
            result.item.beginTime = JsonUtil.getStringOrDefault(temp, "beginTime", "");
            result.item.hostName = JsonUtil.getStringOrDefault(temp, "hostName", "");
            result.item.guestName = JsonUtil.getStringOrDefault(temp, "guestName", "");
            result.item.hostId = JsonUtil.getStringOrDefault(temp, "hostId", "");
            result.item.guestId = JsonUtil.getStringOrDefault(temp, "guestId", "");
            result.item.countTime = JsonUtil.getLongOrDefault(temp, "countTime", 0l);
            result.item.paused = JsonUtil.getStringOrDefault(temp, "paused", "0");
            result.item.section = JsonUtil.getStringOrDefault(temp, "section", "1");
            result.item.hostStatus = JsonUtil.getStringOrDefault(temp, "hostStatus", "");
            result.item.guestStatus = JsonUtil.getStringOrDefault(temp, "guestStatus", "");
            result.item.status = JsonUtil.getIntOrDefault(temp, "status", 0);
            JsonUtil.fillStringList(temp, result.item.score, "score");
        }
        // status is created as soon as the scoreInfo key exists, so an empty array still leaves a
        // non-null ComboBetData with no rows.
        if (data.has("scoreInfo"))
        {
            JSONArray array = data.getJSONArray("scoreInfo");
            if (array != null)
            {
                result.status = new ComboBetData();

                for (int i = 0; i < array.length(); i ++)
                {
                    // Each element must itself be a JSON array, or this throws. Only pairs are
                    // kept. Inner arrays with any other length are dropped without error, so rows
                    // may be fewer than the scoreInfo elements.
                    JSONArray temp = array.getJSONArray(i);
                    if (temp.length() == 2)
                    {
                        ArrayList<String> strings = new ArrayList<>(2);
                        // getString converts numeric entries to text, so [1, 2] and ["1", "2"]
                        // give the same row.
                        strings.add(temp.getString(0));
                        strings.add(temp.getString(1));
                        result.status.rows.add(strings);
                    }
                }
            }
        }
        // Full-match markets go into detail.items in this fixed order: sf, rfsf, dxf, fjo, zfjo,
        // mt. The order comes from this code, not from the JSON. Absent markets are skipped, so
        // list positions are not stable.
        if (data.has("wholePlay"))
        {
            JSONObject temp = data.getJSONObject("wholePlay");
            if (temp.has("sf"))
            {
                JSONObject item = temp.getJSONObject("sf");
                BetTypeSf602 bet = new BetTypeSf602();
                JsonUtil.fillStringList(item, bet.options, "sp");
                // The JSON "status" field is stored in count, not in a field named status. The
                // same mapping is used for every market below.
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                // Every bet built in this method gets extra "2", while parseMatchList2 sets "1".
                // This value is the only field that tells the two sources apart.
                bet.extra = "2";
                result.detail.items.add(bet);
            }
            if (temp.has("rfsf"))
            {
                JSONObject item = temp.getJSONObject("rfsf");
                BetTypeRfsf601 bet = new BetTypeRfsf601();
                JsonUtil.fillStringList(item, bet.options, "sp");
                // Only rfsf and dxf carry a "let" value, read as a float with a default of 0.
                bet.ratio = JsonUtil.getFloatOrDefault(item, "let", 0f);
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                result.detail.items.add(bet);
            }
            if (temp.has("dxf"))
            {
                JSONObject item = temp.getJSONObject("dxf");
                BetTypeDxf603 bet = new BetTypeDxf603();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.ratio = JsonUtil.getFloatOrDefault(item, "let", 0f);
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                result.detail.items.add(bet);
            }
            if (temp.has("fjo"))
            {
                JSONObject item = temp.getJSONObject("fjo");
                BetTypeFjo605 bet = new BetTypeFjo605();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                result.detail.items.add(bet);
            }
            if (temp.has("zfjo"))
            {
                JSONObject item = temp.getJSONObject("zfjo");
                BetTypeZfjo604 bet = new BetTypeZfjo604();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                result.detail.items.add(bet);
            }
            if (temp.has("mt"))
            {
                JSONObject item = temp.getJSONObject("mt");
                BetTypeMt612 bet = new BetTypeMt612();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                result.detail.items.add(bet);
            }
        }
        // Half-time markets go into info.partItems. There is no mt here. Each bet also takes
        // "half" into enabled, which defaults to "1" when absent.
        if (data.has("halfPlay"))
        {
            JSONObject temp = data.getJSONObject("halfPlay");
            if (temp.has("sf"))
            {
                JSONObject item = temp.getJSONObject("sf");
                BetTypeSf602 bet = new BetTypeSf602();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.enabled = JsonUtil.getStringOrDefault(item, "half", "1" );
                result.info.partItems.add(bet);
            }
            if (temp.has("rfsf"))
            {
                JSONObject item = temp.getJSONObject("rfsf");
                BetTypeRfsf601 bet = new BetTypeRfsf601();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.ratio = JsonUtil.getFloatOrDefault(item, "let", 0f);
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.enabled = JsonUtil.getStringOrDefault(item, "half", "1" );
                result.info.partItems.add(bet);
            }
            if (temp.has("dxf"))
            {
                JSONObject item = temp.getJSONObject("dxf");
                BetTypeDxf603 bet = new BetTypeDxf603();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.ratio = JsonUtil.getFloatOrDefault(item, "let", 0f);
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.enabled = JsonUtil.getStringOrDefault(item, "half", "1" );
                result.info.partItems.add(bet);
            }
            if (temp.has("fjo"))
            {
                JSONObject item = temp.getJSONObject("fjo");
                BetTypeFjo605 bet = new BetTypeFjo605();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.enabled = JsonUtil.getStringOrDefault(item, "half", "1" );
                result.info.partItems.add(bet);
            }
            if (temp.has("zfjo"))
            {
                JSONObject item = temp.getJSONObject("zfjo");
                BetTypeZfjo604 bet = new BetTypeZfjo604();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.enabled = JsonUtil.getStringOrDefault(item, "half", "1" );
                result.info.partItems.add(bet);
            }
        }
        // Section markets go into meta.partItems in the order sf, rfsf, dxf, fjo, zfjo, f10, f15,
        // f20. The JSON "section" value goes into bet.status, defaulting to "0", while the JSON
        // "status" still goes into count.
        if (data.has("sectionPlay"))
        {
            JSONObject temp = data.getJSONObject("sectionPlay");
            if (temp.has("sf"))
            {
                JSONObject item = temp.getJSONObject("sf");
                BetTypeSf602 bet = new BetTypeSf602();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.status = JsonUtil.getStringOrDefault(item, "section", "0" );
                result.meta.partItems.add(bet);
            }
            if (temp.has("rfsf"))
            {
                JSONObject item = temp.getJSONObject("rfsf");
                BetTypeRfsf601 bet = new BetTypeRfsf601();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.ratio = JsonUtil.getFloatOrDefault(item, "let", 0f);
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.status = JsonUtil.getStringOrDefault(item, "section", "0" );
                result.meta.partItems.add(bet);
            }
            if (temp.has("dxf"))
            {
                JSONObject item = temp.getJSONObject("dxf");
                BetTypeDxf603 bet = new BetTypeDxf603();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.ratio = JsonUtil.getFloatOrDefault(item, "let", 0f);
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.status = JsonUtil.getStringOrDefault(item, "section", "0" );
                result.meta.partItems.add(bet);
            }
            if (temp.has("fjo"))
            {
                JSONObject item = temp.getJSONObject("fjo");
                BetTypeFjo605 bet = new BetTypeFjo605();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.status = JsonUtil.getStringOrDefault(item, "section", "0" );
                result.meta.partItems.add(bet);
            }
            if (temp.has("zfjo"))
            {
                JSONObject item = temp.getJSONObject("zfjo");
                BetTypeZfjo604 bet = new BetTypeZfjo604();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.status = JsonUtil.getStringOrDefault(item, "section", "0" );
                result.meta.partItems.add(bet);
            }
            if (temp.has("f10"))
            {
                JSONObject item = temp.getJSONObject("f10");
                BetTypeF10611 bet = new BetTypeF10611();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.status = JsonUtil.getStringOrDefault(item, "section", "0" );
                result.meta.partItems.add(bet);
            }
            if (temp.has("f15"))
            {
                JSONObject item = temp.getJSONObject("f15");
                BetTypeF15610 bet = new BetTypeF15610();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.status = JsonUtil.getStringOrDefault(item, "section", "0" );
                result.meta.partItems.add(bet);
            }
            if (temp.has("f20"))
            {
                JSONObject item = temp.getJSONObject("f20");
                BetTypeF20609 bet = new BetTypeF20609();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                bet.status = JsonUtil.getStringOrDefault(item, "section", "0" );
                result.meta.partItems.add(bet);
            }
        }

        return result;
    }

    /**
     * Builds a PageParamsListResponse from the match-list JSON. It returns early, with only the
     * header filled, on a failure code or when rspData or matchs is missing.
     */
    public static Object parseMatchList2(Context context, String json) throws Exception
    {
        JSONObject object = new JSONObject(json);
        PageParamsListResponse result = new PageParamsListResponse();
        parseHeader(context, object, result.commonData);
        boolean success = result.commonData.resultCode.equals("0000") || result.commonData.resultCode.equals("0");
        if (!success || !object.has("rspData"))
        {
            return result;
        }
        JSONObject data = object.getJSONObject("rspData");
        // The key is spelled "matchs", and it must match the server field exactly.
        if (!data.has("matchs"))
        {
            return result;
        }
        JSONArray array = data.getJSONArray("matchs");
        if (array == null)
        {
            return result;
        }

        for (int i = 0; i < array.length(); i ++)
        {
            // Each element must be a JSON object, or this throws. One GroupEntry is added per
            // element, in array order.
            JSONObject temp = array.getJSONObject(i);
            GroupEntry item = new GroupEntry();
            // An entry without matchInfo is still added to items, with match left unassigned.
            // Readers of items must allow for that.
            if (temp.has("matchInfo"))
            {
                // This list reads only the basic match fields. countTime, score and the other live
                // fields from parseOrderDetail are not set here.
                JSONObject info = temp.getJSONObject("matchInfo");
                item.match = new MatchInfo();
                item.match.matchId = JsonUtil.getStringOrDefault(info, "matchId", "");
                item.match.league = JsonUtil.getStringOrDefault(info, "league", "");
                item.match.week = JsonUtil.getStringOrDefault(info, "week", "");
                item.match.beginTime = JsonUtil.getStringOrDefault(info, "beginTime", "");
                item.match.hostName = JsonUtil.getStringOrDefault(info, "hostName", "");
                item.match.guestName = JsonUtil.getStringOrDefault(info, "guestName", "");
                item.match.status = JsonUtil.getIntOrDefault(info, "status", 0);
            }
            if (temp.has("wholePlay"))
            {
                JSONObject play = temp.getJSONObject("wholePlay");
                // Full-match markets go into whole.items in the order ftspf, ftrfsf, ftdxq, with
                // absent ones skipped.
                if (play.has("ftspf"))
                {
                    JSONObject spf = play.getJSONObject("ftspf");
                    BetTypeFtspf702 bet = new BetTypeFtspf702();
                    JsonUtil.fillStringList(spf, bet.options, "sp");
                    bet.count = JsonUtil.getIntOrDefault(spf, "status", 0);
                    bet.extra = "1";
                    item.whole.items.add(bet);
                }
                if (play.has("ftrfsf"))
                {
                    JSONObject spf = play.getJSONObject("ftrfsf");
                    BetTypeFtrfsf701 bet = new BetTypeFtrfsf701();
                    JsonUtil.fillStringList(spf, bet.options, "sp");
                    bet.ratio = JsonUtil.getFloatOrDefault(spf, "let", 0f);
                    bet.count = JsonUtil.getIntOrDefault(spf, "status", 0);
                    bet.extra = "1";
                    item.whole.items.add(bet);
                }
                // The JSON key is "ftdxq", but it maps to BetTypeFtdxf704.
                if (play.has("ftdxq"))
                {
                    JSONObject spf = play.getJSONObject("ftdxq");
                    BetTypeFtdxf704 bet = new BetTypeFtdxf704();
                    JsonUtil.fillStringList(spf, bet.options, "sp");
                    bet.ratio = JsonUtil.getFloatOrDefault(spf, "let", 0f);
                    bet.count = JsonUtil.getIntOrDefault(spf, "status", 0);
                    bet.extra = "1";
                    item.whole.items.add(bet);
                }
            }

            result.items.add(item);
        }

        return result;
    }
}
