package com.OblaVia.protocal.parser;

import android.content.Context;
import com.OblaVia.protocal.message.DetailResponse;
import com.OblaVia.protocal.message.NamedDualListResponse;
import com.OblaVia.protocal.message.NamedListResponse;
import com.OblaVia.protocal.betting.model.BetTypeBqc606;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeSy14607;
import com.OblaVia.protocal.betting.model.BetTypeSy7608;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.model.LoginResponse;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Response parser.
 * Converts JSON response strings into typed Java objects.
 */
public class ResponseParser {

    public static String commaSeparator = ",";
    public static String pipeSeparator = "|";

    /**
     * 解析未结算赛事列表响应
     */
    public static Object parseUnsettledMatches(Context context, String jsonString) throws Exception {
        // Malformed JSON throws here, before any field is read. The returned Object is always a
        // ListResponse, and callers cast it.
        JSONObject json = new JSONObject(jsonString);

        com.OblaVia.protocal.message.ListResponse response = new com.OblaVia.protocal.message.ListResponse();

        // 解析通用字段
        parseHeader(context, json, response.commonData);

        // 验证是否成功
        if (!response.commonData.resultCode.equals("0000") && !response.commonData.resultCode.equals("0")) {
            // For any result code other than "0000" or "0", the response is returned with only the
            // header filled. Its item list stays empty, so callers must check the result code
            // before reading items.
            return response;
        }

        // 解析rspData
        if (json.has("rspData")) {
            // has() is also true for a key whose value is JSON null. getJSONObject then throws, so
            // a null rspData fails the whole parse instead of being skipped. The same holds for
            // every has/get pair below.
            JSONObject rspData = json.getJSONObject("rspData");

            // 解析比赛列表
            if (rspData.has("matchs")) {
                JSONArray matchArray = rspData.getJSONArray("matchs");
                // getJSONArray throws JSONException for a value that is not an array rather than
                // returning null. A malformed "matchs" value therefore aborts the parse, and no
                // partial response comes back.
                if (matchArray != null) {
                    for (int i = 0; i < matchArray.length(); i++) {
                        // A non-object element throws, and the whole response is lost, including
                        // entries already added.
                        JSONObject matchObj = matchArray.getJSONObject(i);
                        // An entry is added even when matchInfo is absent. In that case match is
                        // never assigned here, so readers must allow for an entry without parsed
                        // match data.
                        com.OblaVia.protocal.core.message.model.GroupEntry liveMatchItem = new com.OblaVia.protocal.core.message.model.GroupEntry();

                        // 解析基本信息
                        if (matchObj.has("matchInfo")) {
                            JSONObject matchInfo = matchObj.getJSONObject("matchInfo");
                            liveMatchItem.match = new MatchInfo();
                            liveMatchItem.match.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            liveMatchItem.match.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            liveMatchItem.match.week = JsonUtil.getStringOrDefault(matchInfo, "week", "");
                            liveMatchItem.match.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            liveMatchItem.match.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            liveMatchItem.match.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                            liveMatchItem.match.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                        }

                        // 解析玩法数据
                        if (matchObj.has("wholePlay")) {
                            JSONObject playsObj = matchObj.getJSONObject("wholePlay");

                            // 解析各个玩法
                            if (playsObj.has("sf")) {
                                JSONObject playData = playsObj.getJSONObject("sf");
                                BetTypeSf602 playItem = new BetTypeSf602();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                                // Plays from the unsettled list are tagged phase "1". The settled
                                // list builds the same play types but tags them "2", so phase is
                                // what tells plays from the two lists apart.
                                playItem.phase = "1";
                                // Plays are appended in the fixed order sf, rfsf, dxf, whatever
                                // their order in the JSON. An absent play is simply left out, so
                                // list positions shift. Use the play class, not its index, to
                                // identify a play type.
                                liveMatchItem.whole.plays.add(playItem);
                            }

                            if (playsObj.has("rfsf")) {
                                JSONObject playData = playsObj.getJSONObject("rfsf");
                                BetTypeRfsf601 playItem = new BetTypeRfsf601();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                // Only rfsf and dxf carry a handicap. It is read from "let" as a
                                // float and is 0.0 when absent.
                                playItem.handicap = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                                playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                                playItem.phase = "1";
                                liveMatchItem.whole.plays.add(playItem);
                            }

                            if (playsObj.has("dxf")) {
                                JSONObject playData = playsObj.getJSONObject("dxf");
                                BetTypeDxf603 playItem = new BetTypeDxf603();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                playItem.handicap = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                                playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                                playItem.phase = "1";
                                liveMatchItem.whole.plays.add(playItem);
                            }
                        }

                        response.items.add(liveMatchItem);
                    }
                }
            }
        }

        return response;
    }

    /**
     * 解析已结算赛事列表响应
     */
    public static Object parseSettledMatches(Context context, String jsonString) throws Exception {
        // Same shape as the unsettled list, but it returns an ItemListResponse and also reads
        // countTime, paused, section, score and isSubscribe.
        JSONObject json = new JSONObject(jsonString);

        com.OblaVia.protocal.message.ItemListResponse response = new com.OblaVia.protocal.message.ItemListResponse();

        // 解析通用字段
        parseHeader(context, json, response.commonData);

        // 验证是否成功
        if (!response.commonData.resultCode.equals("0000") && !response.commonData.resultCode.equals("0")) {
            return response;
        }

        // 解析rspData
        if (json.has("rspData")) {
            JSONObject rspData = json.getJSONObject("rspData");

            // 解析比赛列表
            if (rspData.has("matchs")) {
                JSONArray matchArray = rspData.getJSONArray("matchs");
                if (matchArray != null) {
                    for (int i = 0; i < matchArray.length(); i++) {
                        JSONObject matchObj = matchArray.getJSONObject(i);
                        com.OblaVia.protocal.betting.model.GroupEntry liveMatchItem = new com.OblaVia.protocal.betting.model.GroupEntry();

                        // 解析基本信息
                        if (matchObj.has("matchInfo")) {
                            JSONObject matchInfo = matchObj.getJSONObject("matchInfo");
                            liveMatchItem.match = new MatchInfo();
                            liveMatchItem.match.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            liveMatchItem.match.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            liveMatchItem.match.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            liveMatchItem.match.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            // Section defaults to "1" here and in both closed lists, but to "0"
                            // for ongoing matches in parseIntroducedMatchList.
                            liveMatchItem.match.section = JsonUtil.getStringOrDefault(matchInfo, "section", "1");
                            liveMatchItem.match.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            liveMatchItem.match.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                            liveMatchItem.match.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, liveMatchItem.match.score, "score");

                            liveMatchItem.match.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                            // isSubscribe is set only when the key exists. Otherwise the field
                            // keeps MatchInfo's initial value instead of becoming an empty string.
                            if (matchInfo.has("isSubscribe")) {
                                liveMatchItem.match.isSubscribe = JsonUtil.getStringOrDefault(matchInfo, "isSubscribe", "");
                            }
                        }

                        // 解析玩法数据
                        if (matchObj.has("wholePlay")) {
                            JSONObject playsObj = matchObj.getJSONObject("wholePlay");

                            // 解析各个玩法
                            if (playsObj.has("sf")) {
                                JSONObject playData = playsObj.getJSONObject("sf");
                                BetTypeSf602 playItem = new BetTypeSf602();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                                // Phase "2" here, against "1" in the unsettled list and in the
                                // single-match detail. Keep it in step with any code that branches
                                // on phase.
                                playItem.phase = "2";
                                liveMatchItem.whole.plays.add(playItem);
                            }

                            if (playsObj.has("rfsf")) {
                                JSONObject playData = playsObj.getJSONObject("rfsf");
                                BetTypeRfsf601 playItem = new BetTypeRfsf601();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                playItem.handicap = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                                playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                                playItem.phase = "2";
                                liveMatchItem.whole.plays.add(playItem);
                            }

                            if (playsObj.has("dxf")) {
                                JSONObject playData = playsObj.getJSONObject("dxf");
                                BetTypeDxf603 playItem = new BetTypeDxf603();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                playItem.handicap = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                                playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                                playItem.phase = "2";
                                liveMatchItem.whole.plays.add(playItem);
                            }
                        }

                        response.items.add(liveMatchItem);
                    }
                }
            }
        }

        return response;
    }

    /**
     * 解析介绍赛事列表响应
     */
    public static Object parseIntroducedMatchList(Context context, String jsonString) throws Exception {
        // Returns a NamedListResponse. Ongoing matches go to firstItems, closed matches go to
        // secondItems, and the introduce text goes to name.
        JSONObject json = new JSONObject(jsonString);

        com.OblaVia.protocal.message.NamedListResponse response = new NamedListResponse();

        // 解析通用字段
        parseHeader(context, json, response.commonData);

        // 验证是否成功
        if (!response.commonData.resultCode.equals("0000") && !response.commonData.resultCode.equals("0")) {
            return response;
        }

        // 解析rspData
        if (json.has("rspData")) {
            JSONObject rspData = json.getJSONObject("rspData");

            // 解析赛事介绍
            if (rspData.has("introduce")) {
                // The introduce text is stored in the response's name field.
                response.name = JsonUtil.getStringOrDefault(rspData, "introduce", "");
            }

            // 解析进行中的赛事列表
            if (rspData.has("matchs")) {
                JSONArray matchArray = rspData.getJSONArray("matchs");
                if (matchArray != null) {
                    for (int i = 0; i < matchArray.length(); i++) {
                        JSONObject matchObj = matchArray.getJSONObject(i);
                        // Each entry is a LoginResponse used as a container. detail holds the
                        // match fields and userInfo holds the raceInfo values. resultCode is set
                        // only for closed entries.
                        LoginResponse matchItem = new LoginResponse();

                        // 解析基本信息
                        if (matchObj.has("matchInfo")) {
                            JSONObject matchInfo = matchObj.getJSONObject("matchInfo");
                            matchItem.detail = new MatchInfo();
                            matchItem.detail.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            matchItem.detail.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            matchItem.detail.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            matchItem.detail.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            // The default section is "0" for ongoing matches, unlike the "1" used
                            // for closed ones below.
                            matchItem.detail.section = JsonUtil.getStringOrDefault(matchInfo, "section", "0");
                            matchItem.detail.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            matchItem.detail.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                            matchItem.detail.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, matchItem.detail.score, "score");

                            matchItem.detail.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                            if (matchInfo.has("isSubscribe")) {
                                matchItem.detail.isSubscribe = JsonUtil.getStringOrDefault(matchInfo, "isSubscribe", "");
                            }
                            // registFee, like isSubscribe, is set only when present, so a missing
                            // key leaves the initial value in place.
                            if (matchInfo.has("registFee")) {
                                matchItem.detail.registFee = JsonUtil.getStringOrDefault(matchInfo, "registFee", "");
                            }
                        }

                        // 解析参与者信息
                        if (matchObj.has("raceInfo")) {
                            JSONObject raceInfo = matchObj.getJSONObject("raceInfo");
                            UserInfo userInfo = new UserInfo();
                            // The raceInfo keys land in UserInfo fields with unrelated names:
                            // "description" goes to id, "give" to account, "userStatus" to token
                            // and "competitorNum" to nickname. Code reading these entries has to
                            // follow this mapping. Every list in this class that reads raceInfo
                            // uses the same one.
                            userInfo.id = JsonUtil.getString(raceInfo, "description");
                            userInfo.account = JsonUtil.getString(raceInfo, "give");
                            userInfo.token = JsonUtil.getString(raceInfo, "userStatus");
                            userInfo.nickname = JsonUtil.getString(raceInfo, "competitorNum");
                            matchItem.userInfo = userInfo;
                        }

                        response.firstItems.add(matchItem);
                    }
                }
            }

            // 解析已结束的赛事列表
            if (rspData.has("closedMatchs")) {
                // Closed entries never read isSubscribe or registFee. Any code that shows them for
                // closed matches sees only MatchInfo's initial values.
                JSONArray closedMatchArray = rspData.getJSONArray("closedMatchs");
                if (closedMatchArray != null) {
                    for (int i = 0; i < closedMatchArray.length(); i++) {
                        JSONObject matchObj = closedMatchArray.getJSONObject(i);
                        LoginResponse matchItem = new LoginResponse();

                        // 设置匹配状态
                        matchItem.resultCode = JsonUtil.getStringOrDefault(matchObj, "checkStatus", "0");

                        // 解析基本信息
                        if (matchObj.has("matchInfo")) {
                            JSONObject matchInfo = matchObj.getJSONObject("matchInfo");
                            matchItem.detail = new MatchInfo();
                            matchItem.detail.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            matchItem.detail.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            matchItem.detail.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            matchItem.detail.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            matchItem.detail.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            matchItem.detail.section = JsonUtil.getStringOrDefault(matchInfo, "section", "1");
                            matchItem.detail.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            matchItem.detail.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, matchItem.detail.score, "score");

                            matchItem.detail.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                        }

                        // 解析参与者信息
                        if (matchObj.has("raceInfo")) {
                            JSONObject raceInfo = matchObj.getJSONObject("raceInfo");
                            UserInfo userInfo = new UserInfo();
                            userInfo.id = JsonUtil.getString(raceInfo, "description");
                            userInfo.account = JsonUtil.getString(raceInfo, "give");
                            userInfo.token = JsonUtil.getString(raceInfo, "userStatus");
                            userInfo.nickname = JsonUtil.getString(raceInfo, "competitorNum");
                            matchItem.userInfo = userInfo;
                        }

                        response.secondItems.add(matchItem);
                    }
                }
            }
        }

        return response;
    }

    /**
     * 解析含详细信息的赛事列表响应
     */
    public static Object parseMatchListWithDetails(Context context, String jsonString) throws Exception {
        // Returns a NamedDualListResponse. The two lists are filled like parseIntroducedMatchList,
        // except that both read week and half instead of section, and ongoing entries also read
        // matchType.
        JSONObject json = new JSONObject(jsonString);

        NamedDualListResponse response = new NamedDualListResponse();

        // 解析通用字段
        parseHeader(context, json, response.commonData);

        // 验证是否成功
        if (!response.commonData.resultCode.equals("0000") && !response.commonData.resultCode.equals("0")) {
            return response;
        }

        // 解析rspData
        if (json.has("rspData")) {
            JSONObject rspData = json.getJSONObject("rspData");

            // 解析赛事介绍
            if (rspData.has("introduce")) {
                response.name = JsonUtil.getStringOrDefault(rspData, "introduce", "");
            }

            // 解析进行中的赛事列表
            if (rspData.has("matchs")) {
                JSONArray matchArray = rspData.getJSONArray("matchs");
                if (matchArray != null) {
                    for (int i = 0; i < matchArray.length(); i++) {
                        JSONObject matchObj = matchArray.getJSONObject(i);
                        LoginResponse matchItem = new LoginResponse();

                        // 解析基本信息
                        if (matchObj.has("matchInfo")) {
                            JSONObject matchInfo = matchObj.getJSONObject("matchInfo");
                            matchItem.detail = new MatchInfo();
                            matchItem.detail.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            matchItem.detail.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            matchItem.detail.week = JsonUtil.getStringOrDefault(matchInfo, "week", "");
                            matchItem.detail.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            matchItem.detail.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            matchItem.detail.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            // This variant reads half, defaulting to "0", and never reads section.
                            // Code that reads section for these entries gets only MatchInfo's
                            // initial value.
                            matchItem.detail.half = JsonUtil.getStringOrDefault(matchInfo, "half", "0");
                            matchItem.detail.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            matchItem.detail.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, matchItem.detail.score, "score");

                            matchItem.detail.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                            if (matchInfo.has("isSubscribe")) {
                                matchItem.detail.isSubscribe = JsonUtil.getStringOrDefault(matchInfo, "isSubscribe", "");
                            }
                            if (matchInfo.has("registFee")) {
                                matchItem.detail.registFee = JsonUtil.getStringOrDefault(matchInfo, "registFee", "");
                            }

                            // 解析比赛类型
                            matchItem.detail.matchType = JsonUtil.getStringOrDefault(matchInfo, "matchType", "");
                        }

                        // 解析参与者信息
                        if (matchObj.has("raceInfo")) {
                            JSONObject raceInfo = matchObj.getJSONObject("raceInfo");
                            UserInfo userInfo = new UserInfo();
                            userInfo.id = JsonUtil.getString(raceInfo, "description");
                            userInfo.account = JsonUtil.getString(raceInfo, "give");
                            userInfo.token = JsonUtil.getString(raceInfo, "userStatus");
                            userInfo.nickname = JsonUtil.getString(raceInfo, "competitorNum");
                            matchItem.userInfo = userInfo;
                        }

                        response.firstItems.add(matchItem);
                    }
                }
            }

            // 解析已结束的赛事列表
            if (rspData.has("closedMatchs")) {
                JSONArray closedMatchArray = rspData.getJSONArray("closedMatchs");
                if (closedMatchArray != null) {
                    for (int i = 0; i < closedMatchArray.length(); i++) {
                        JSONObject matchObj = closedMatchArray.getJSONObject(i);
                        LoginResponse matchItem = new LoginResponse();

                        // 设置匹配状态
                        matchItem.resultCode = JsonUtil.getStringOrDefault(matchObj, "checkStatus", "0");

                        // 解析基本信息
                        if (matchObj.has("matchInfo")) {
                            JSONObject matchInfo = matchObj.getJSONObject("matchInfo");
                            matchItem.detail = new MatchInfo();
                            matchItem.detail.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            matchItem.detail.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            matchItem.detail.week = JsonUtil.getStringOrDefault(matchInfo, "week", "");
                            matchItem.detail.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            matchItem.detail.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            matchItem.detail.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            matchItem.detail.half = JsonUtil.getStringOrDefault(matchInfo, "half", "0");
                            matchItem.detail.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            matchItem.detail.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, matchItem.detail.score, "score");

                            matchItem.detail.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                        }

                        // 解析参与者信息
                        if (matchObj.has("raceInfo")) {
                            JSONObject raceInfo = matchObj.getJSONObject("raceInfo");
                            UserInfo userInfo = new UserInfo();
                            userInfo.id = JsonUtil.getString(raceInfo, "description");
                            userInfo.account = JsonUtil.getString(raceInfo, "give");
                            userInfo.token = JsonUtil.getString(raceInfo, "userStatus");
                            userInfo.nickname = JsonUtil.getString(raceInfo, "competitorNum");
                            matchItem.userInfo = userInfo;
                        }

                        response.secondItems.add(matchItem);
                    }
                }
            }
        }

        return response;
    }

    /**
     * 解析单场赛事详情响应
     */
    public static Object parseSingleMatchPlays(Context context, String jsonString) throws Exception {
        // Returns a DetailResponse for one match. item holds the match, and info.plays holds every
        // play type present.
        JSONObject json = new JSONObject(jsonString);

        DetailResponse response = new DetailResponse();

        // 解析通用字段
        parseHeader(context, json, response.commonData);

        // 验证是否成功
        if (!response.commonData.resultCode.equals("0000") && !response.commonData.resultCode.equals("0")) {
            return response;
        }

        // 解析rspData
        if (json.has("rspData")) {
            JSONObject rspData = json.getJSONObject("rspData");

            // 解析比赛基本信息
            if (rspData.has("matchInfo")) {
                JSONObject matchInfo = rspData.getJSONObject("matchInfo");
                // item is assigned only when matchInfo exists. This is the only parser here that
                // reads hostId and guestId.
                response.item = new MatchInfo();
                response.item.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                response.item.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                response.item.week = JsonUtil.getStringOrDefault(matchInfo, "week", "");
                response.item.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                response.item.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                response.item.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                response.item.hostId = JsonUtil.getStringOrDefault(matchInfo, "hostId", "");
                response.item.guestId = JsonUtil.getStringOrDefault(matchInfo, "guestId", "");
                response.item.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                response.item.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
            }

            // 解析所有玩法数据
            if (rspData.has("wholePlay")) {
                // Up to ten play types are read, all tagged phase "1", and appended in the fixed
                // order below. Any play missing from the JSON is left out of the list.
                JSONObject playsObj = rspData.getJSONObject("wholePlay");

                // 胜负玩法
                if (playsObj.has("sf")) {
                    JSONObject playData = playsObj.getJSONObject("sf");
                    BetTypeSf602 playItem = new BetTypeSf602();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                // 让分胜负玩法
                if (playsObj.has("rfsf")) {
                    JSONObject playData = playsObj.getJSONObject("rfsf");
                    BetTypeRfsf601 playItem = new BetTypeRfsf601();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.handicap = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                // 大小分玩法
                if (playsObj.has("dxf")) {
                    JSONObject playData = playsObj.getJSONObject("dxf");
                    BetTypeDxf603 playItem = new BetTypeDxf603();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.handicap = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                // 半全场玩法
                if (playsObj.has("bqc")) {
                    JSONObject playData = playsObj.getJSONObject("bqc");
                    BetTypeBqc606 playItem = new BetTypeBqc606();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                // From here on each play reads only its "sp" options and status, with no handicap.
                if (playsObj.has("fjo")) {
                    JSONObject playData = playsObj.getJSONObject("fjo");
                    BetTypeFjo605 playItem = new BetTypeFjo605();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("zfjo")) {
                    JSONObject playData = playsObj.getJSONObject("zfjo");
                    BetTypeZfjo604 playItem = new BetTypeZfjo604();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("sy14")) {
                    JSONObject playData = playsObj.getJSONObject("sy14");
                    BetTypeSy14607 playItem = new BetTypeSy14607();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("sy7")) {
                    JSONObject playData = playsObj.getJSONObject("sy7");
                    BetTypeSy7608 playItem = new BetTypeSy7608();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("f20")) {
                    JSONObject playData = playsObj.getJSONObject("f20");
                    BetTypeF20609 playItem = new BetTypeF20609();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("mt")) {
                    JSONObject playData = playsObj.getJSONObject("mt");
                    BetTypeMt612 playItem = new BetTypeMt612();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.status = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }
            }
        }

        return response;
    }

}
