package com.OblaVia.protocal.parser;

import android.content.Context;

import com.OblaVia.protocal.message.ItemWithInfoResponse;
import com.OblaVia.protocal.message.PageParamsResponse;
import com.OblaVia.protocal.betting.model.BetTypeFtacs712;
import com.OblaVia.protocal.betting.model.BetTypeFtbf713;
import com.OblaVia.protocal.betting.model.BetTypeFtbqc705;
import com.OblaVia.protocal.betting.model.BetTypeFtbts706;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.BetTypeFtjqjo711;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFtsf707;
import com.OblaVia.protocal.betting.model.BetTypeFtsf708;
import com.OblaVia.protocal.betting.model.BetTypeFtsf710;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeFtssc703;
import com.OblaVia.protocal.betting.model.BetTypeFtsy10709;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.protocal.betting.MatchInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 服务器 JSON 响应的解析方法合集。
 */
public class ResponseParser {

    /**
     * 分隔符：逗号。
     */
    public static String commaSeparator = ",";

    /**
     * 分隔符：竖线。
     */
    public static String pipeSeparator = "|";

    /**
     * 解析单场比赛详情响应：rspData 中的 matchInfo 与 wholePlay 各玩法。
     */
    public static Object parseMatchDetail2(Context context, String jsonMessageFromServer) throws Exception {
        // 解析整个 JSON 字符串为 JSONObject，便于读取 rspData 中的各字段
        JSONObject rootJson = new JSONObject(jsonMessageFromServer);

        // 构造响应对象，公共数据由 parseHeader 填充
        ItemWithInfoResponse response = new ItemWithInfoResponse();

        // 解析公共头部字段到 response.commonData
        parseHeader(context, rootJson, response.commonData);

        // 仅在业务码为 0000 或 0 时才尝试解析 rspData 部分
        if (response.commonData.resultCode.equals("0000")
                || response.commonData.resultCode.equals("0")) {
            // 没有 rspData 时直接返回
            if (!rootJson.has("rspData")) {
                // This early return has the same shape as a failed result code: only commonData is
                // filled in, item is not assigned, and info.betTypes has nothing added to it.
                return response;
            }
            // 读取 rspData 子对象，后续按结构逐项读取 matchInfo 与 wholePlay
            JSONObject rspData = rootJson.getJSONObject("rspData");

            // --- MatchInfo 部分（单场详情）---
            if (rspData.has("matchInfo")) {
                JSONObject matchInfoJson = rspData.getJSONObject("matchInfo");
                // item is created only when matchInfo is present. A successful response without
                // matchInfo can still carry bet types in info.
                response.item = new MatchInfo();

                // matchId/league/week/beginTime/hostName/guestName/hostId/guestId/countTime/status
                response.item.matchId = JsonUtil.getStringOrDefault(matchInfoJson, "matchId", "");
                response.item.league = JsonUtil.getStringOrDefault(matchInfoJson, "league", "");
                response.item.week = JsonUtil.getStringOrDefault(matchInfoJson, "week", "");
                response.item.beginTime = JsonUtil.getStringOrDefault(matchInfoJson, "beginTime", "");
                response.item.hostName = JsonUtil.getStringOrDefault(matchInfoJson, "hostName", "");
                response.item.guestName = JsonUtil.getStringOrDefault(matchInfoJson, "guestName", "");
                response.item.hostId = JsonUtil.getStringOrDefault(matchInfoJson, "hostId", "");
                response.item.guestId = JsonUtil.getStringOrDefault(matchInfoJson, "guestId", "");
                // countTime is read as a long, defaulting to 0L, while status is read as an int
                // defaulting to 0.
                response.item.countTime = JsonUtil.getLongOrDefault(matchInfoJson, "countTime", 0L);
                response.item.status = JsonUtil.getIntOrDefault(matchInfoJson, "status", 0);
            }

            // --- WholePlay 部分（按玩法类型读取并构建下注类型）---
            if (rspData.has("wholePlay")) {
                // Entries go into info.betTypes in the order of the blocks below (ftrfsf, ftdxq,
                // ftspf, ftbf and so on), whatever order the keys had in the JSON. Moving a block
                // changes the list order.
                JSONObject wholePlay = rspData.getJSONObject("wholePlay");

                // ftrfsf
                if (wholePlay.has("ftrfsf")) {
                    JSONObject ftrfsf = wholePlay.getJSONObject("ftrfsf");
                    BetTypeFtrfsf701 bett = new BetTypeFtrfsf701();
                    JsonUtil.fillStringList(ftrfsf, bett.options, "sp");
                    // "let" is read as a float with 0f as the fallback, so an absent handicap
                    // cannot be told apart from a handicap of 0.
                    bett.ratio = JsonUtil.getFloatOrDefault(ftrfsf, "let", 0f);
                    // The "status" field of each play is stored in count, with 0 when it is
                    // absent.
                    bett.count = JsonUtil.getIntOrDefault(ftrfsf, "status", 0);
                    // Every bet type built in both parsers gets extra = "1" with no condition,
                    // whatever the JSON contains.
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftdxq
                if (wholePlay.has("ftdxq")) {
                    // The wire key "ftdxq" is stored as BetTypeFtdxf704, and the key and class
                    // names differ. The list parser keeps the same pairing.
                    JSONObject ftdxq = wholePlay.getJSONObject("ftdxq");
                    BetTypeFtdxf704 bett = new BetTypeFtdxf704();
                    JsonUtil.fillStringList(ftdxq, bett.options, "sp");
                    bett.ratio = JsonUtil.getFloatOrDefault(ftdxq, "let", 0f);
                    bett.count = JsonUtil.getIntOrDefault(ftdxq, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftspf
                if (wholePlay.has("ftspf")) {
                    JSONObject ftspf = wholePlay.getJSONObject("ftspf");
                    BetTypeFtspf702 bett = new BetTypeFtspf702();
                    JsonUtil.fillStringList(ftspf, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(ftspf, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftbf
                if (wholePlay.has("ftbf")) {
                    JSONObject ftbf = wholePlay.getJSONObject("ftbf");
                    BetTypeFtbf713 bett = new BetTypeFtbf713();
                    JsonUtil.fillStringList(ftbf, bett.options, "sp");
                    // ftbf fills three separate lists, options from "sp", selections from
                    // "scoreHost" and options2 from "scoreGuest". Nothing here checks that the
                    // three lists have the same length or line up by index.
                    JsonUtil.fillStringList(ftbf, bett.selections, "scoreHost");
                    JsonUtil.fillStringList(ftbf, bett.options2, "scoreGuest");
                    bett.count = JsonUtil.getIntOrDefault(ftbf, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftssc
                if (wholePlay.has("ftssc")) {
                    JSONObject ftssc = wholePlay.getJSONObject("ftssc");
                    BetTypeFtssc703 bett = new BetTypeFtssc703();
                    JsonUtil.fillStringList(ftssc, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(ftssc, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftsf
                if (wholePlay.has("ftsf")) {
                    JSONObject ftsf = wholePlay.getJSONObject("ftsf");
                    BetTypeFtsf707 bett = new BetTypeFtsf707();
                    JsonUtil.fillStringList(ftsf, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(ftsf, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftbqc
                if (wholePlay.has("ftbqc")) {
                    JSONObject ftbqc = wholePlay.getJSONObject("ftbqc");
                    BetTypeFtbqc705 bett = new BetTypeFtbqc705();
                    JsonUtil.fillStringList(ftbqc, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(ftbqc, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftbts
                if (wholePlay.has("ftbts")) {
                    JSONObject ftbts = wholePlay.getJSONObject("ftbts");
                    BetTypeFtbts706 bett = new BetTypeFtbts706();
                    JsonUtil.fillStringList(ftbts, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(ftbts, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftacs
                if (wholePlay.has("ftacs")) {
                    JSONObject ftacs = wholePlay.getJSONObject("ftacs");
                    BetTypeFtacs712 bett = new BetTypeFtacs712();
                    JsonUtil.fillStringList(ftacs, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(ftacs, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // fttng
                if (wholePlay.has("fttng")) {
                    // The key "fttng" maps to BetTypeFtsf708, and "ftfps" below maps to
                    // BetTypeFtsf710. Both of these are separate classes from BetTypeFtsf707,
                    // which is used for "ftsf".
                    JSONObject fttng = wholePlay.getJSONObject("fttng");
                    BetTypeFtsf708 bett = new BetTypeFtsf708();
                    JsonUtil.fillStringList(fttng, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(fttng, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftfps
                if (wholePlay.has("ftfps")) {
                    JSONObject ftfps = wholePlay.getJSONObject("ftfps");
                    BetTypeFtsf710 bett = new BetTypeFtsf710();
                    JsonUtil.fillStringList(ftfps, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(ftfps, "status", 0);
                    // Of the bet types in this method, only ftrfsf, ftdxq and ftfps read "let"
                    // into ratio. The other types leave ratio untouched.
                    bett.ratio = JsonUtil.getFloatOrDefault(ftfps, "let", 0f);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftjqjo
                if (wholePlay.has("ftjqjo")) {
                    JSONObject ftjqjo = wholePlay.getJSONObject("ftjqjo");
                    BetTypeFtjqjo711 bett = new BetTypeFtjqjo711();
                    JsonUtil.fillStringList(ftjqjo, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(ftjqjo, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftsy10
                if (wholePlay.has("ftsy10")) {
                    JSONObject ftsy10 = wholePlay.getJSONObject("ftsy10");
                    BetTypeFtsy10709 bett = new BetTypeFtsy10709();
                    JsonUtil.fillStringList(ftsy10, bett.options, "sp");
                    bett.count = JsonUtil.getIntOrDefault(ftsy10, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }
            }
        }

        // When the result code is anything other than "0000" or "0", the response holds only the
        // header fields, so callers have to check commonData before reading item or info.
        return response;
    }

    /**
     * 解析比赛列表响应：rspData.matchs 数组中每场的 matchInfo 与 wholePlay。
     */
    public static Object parseMatchList3(Context context, String jsonMessageFromServer) throws Exception {

        // Malformed JSON throws JSONException here, and it propagates through the declared throws
        // Exception before any response object exists.
        JSONObject rootJson = new JSONObject(jsonMessageFromServer);
        PageParamsResponse pageParamsResponse = new PageParamsResponse();

        // 解析公共头部字段
        parseHeader(context, rootJson, pageParamsResponse.commonData);

        // 仅在业务码为 0000 或 0 才继续解析数据段
        if (pageParamsResponse.commonData.resultCode.equals("0000")
                || pageParamsResponse.commonData.resultCode.equals("0")) {

            // 没有 rspData 时直接返回
            if (!rootJson.has("rspData")) {
                return pageParamsResponse;
            }

            JSONObject rspData = rootJson.getJSONObject("rspData");

            // matchs 为数组，每个元素为一场比赛，结构：{ matchInfo: {...}, wholePlay: {...} }
            if (rspData.has("matchs")) {
                JSONArray matchsArray = rspData.getJSONArray("matchs");
                // getJSONArray throws JSONException when "matchs" is not an array. That exception
                // ends the whole parse, and no partial list is returned.
                if (matchsArray != null) {
                    for (int i = 0; i < matchsArray.length(); i++) {
                        // If an element is not an object, this throws as well, so a single bad
                        // entry makes the whole list fail to parse.
                        JSONObject oneMatchJson = matchsArray.getJSONObject(i);
                        GroupEntry groupEntry = new GroupEntry();

                        // 单场比赛信息 matchInfo
                        if (oneMatchJson.has("matchInfo")) {
                            JSONObject matchInfoJson = oneMatchJson.getJSONObject("matchInfo");
                            // match is assigned only when matchInfo is present, so code that reads
                            // the items must allow for an entry whose match was never set.
                            groupEntry.match = new MatchInfo();

                            // The list path reads paused, half, score, isSubscribe and matchType
                            // but not hostId or guestId. The detail path reads hostId and guestId
                            // but none of the others.
                            groupEntry.match.matchId = JsonUtil.getStringOrDefault(matchInfoJson, "matchId", "");
                            groupEntry.match.league = JsonUtil.getStringOrDefault(matchInfoJson, "league", "");
                            groupEntry.match.week = JsonUtil.getStringOrDefault(matchInfoJson, "week", "");
                            groupEntry.match.beginTime = JsonUtil.getStringOrDefault(matchInfoJson, "beginTime", "");
                            groupEntry.match.hostName = JsonUtil.getStringOrDefault(matchInfoJson, "hostName", "");
                            groupEntry.match.guestName = JsonUtil.getStringOrDefault(matchInfoJson, "guestName", "");
                            groupEntry.match.status = JsonUtil.getIntOrDefault(matchInfoJson, "status", 0);
                            groupEntry.match.paused = JsonUtil.getStringOrDefault(matchInfoJson, "paused", "");
                            groupEntry.match.half = JsonUtil.getStringOrDefault(matchInfoJson, "half", "");
                            groupEntry.match.countTime = JsonUtil.getLongOrDefault(matchInfoJson, "countTime", 0L);
                            // The "score" values are appended to the score list that the new
                            // MatchInfo already holds.
                            JsonUtil.fillStringList(matchInfoJson, groupEntry.match.score, "score");

                            // 可选字段
                            if (matchInfoJson.has("isSubscribe")) {
                                groupEntry.match.isSubscribe = JsonUtil.getStringOrDefault(matchInfoJson, "isSubscribe", "");
                            }
                            groupEntry.match.matchType = JsonUtil.getStringOrDefault(matchInfoJson, "matchType", "");
                        }

                        // 整场玩法 wholePlay
                        if (oneMatchJson.has("wholePlay")) {
                            JSONObject wholePlayJson = oneMatchJson.getJSONObject("wholePlay");

                            // The list path reads only ftspf, ftrfsf and ftdxq. In this method
                            // ftspf is added first, which differs from the order used by the
                            // detail parser.
                            if (wholePlayJson.has("ftspf")) {
                                JSONObject ftspf = wholePlayJson.getJSONObject("ftspf");
                                BetTypeFtspf702 bett = new BetTypeFtspf702();
                                JsonUtil.fillStringList(ftspf, bett.options, "sp");
                                bett.count = JsonUtil.getIntOrDefault(ftspf, "status", 0);
                                bett.extra = "1";
                                groupEntry.whole.betTypes.add(bett);
                            }

                            if (wholePlayJson.has("ftrfsf")) {
                                JSONObject ftrfsf = wholePlayJson.getJSONObject("ftrfsf");
                                BetTypeFtrfsf701 bett = new BetTypeFtrfsf701();
                                JsonUtil.fillStringList(ftrfsf, bett.options, "sp");
                                bett.ratio = JsonUtil.getFloatOrDefault(ftrfsf, "let", 0f);
                                bett.count = JsonUtil.getIntOrDefault(ftrfsf, "status", 0);
                                bett.extra = "1";
                                groupEntry.whole.betTypes.add(bett);
                            }

                            if (wholePlayJson.has("ftdxq")) {
                                JSONObject ftdxq = wholePlayJson.getJSONObject("ftdxq");
                                BetTypeFtdxf704 bett = new BetTypeFtdxf704();
                                JsonUtil.fillStringList(ftdxq, bett.options, "sp");
                                bett.ratio = JsonUtil.getFloatOrDefault(ftdxq, "let", 0f);
                                bett.count = JsonUtil.getIntOrDefault(ftdxq, "status", 0);
                                bett.extra = "1";
                                groupEntry.whole.betTypes.add(bett);
                            }
                        }

                        // Exactly one entry is added per array element, in array order. An entry
                        // is added even when it had no matchInfo (match not assigned) or no
                        // wholePlay (whole.betTypes left empty).
                        pageParamsResponse.items.add(groupEntry);
                    }
                }
            }
        }

        return pageParamsResponse;
    }

}
