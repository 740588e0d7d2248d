package com.OblaVia.protocal.parser;

import android.content.Context;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.message.GroupedListResponse;
import com.OblaVia.protocal.message.CommonOnlyResponse;
import com.OblaVia.protocal.message.CommonHolder;
import com.OblaVia.protocal.message.CommonWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns server JSON text into response objects. Each parser reads the header into commonData
 * first, because resultCode decides whether the body is read at all. Only "0000" and "0" count as
 * success; with any other code the object comes back with its body fields untouched. Any org.json
 * exception from malformed text, a required key that is missing or a key of the wrong type
 * propagates out, so the caller gets no partial object.
 */
public class ResponseParser {

  static final String USER_INFO = "UserInfo";

  public static String commaSeparator = ",";
  public static String pipeSeparator = "|";

  /**
   * Header-only response. The return type is Object, so the caller casts to CommonHolder.
   * parseCommonWrapper and parseCommonOnly below differ only in the holder type they create.
   */
  public static Object parseCommonHolder(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    CommonHolder rsp = new CommonHolder();
    parseSessionHeader(context, json, rsp.commonData);
    if (!rsp.commonData.resultCode.equals("0000") && !rsp.commonData.resultCode.equals("0")) {
      // 结果码非成功时不做处理
    }
    return rsp;
  }
  
  public static Object parseCommonWrapper(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    CommonWrapper rsp = new CommonWrapper();
    parseSessionHeader(context, json, rsp.commonData);
    if (!rsp.commonData.resultCode.equals("0000") && !rsp.commonData.resultCode.equals("0")) {
      // 结果码非成功时不做处理
    }
    return rsp;
  }
  
  public static Object parseCommonOnly(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    CommonOnlyResponse rsp = new CommonOnlyResponse();
    parseSessionHeader(context, json, rsp.commonData);
    if (!rsp.commonData.resultCode.equals("0000") && !rsp.commonData.resultCode.equals("0")) {
      // 结果码非成功时不做处理
    }
    return rsp;
  }

  /**
   * 解析支付响应参数
   * 
   * @param text 响应文本
   */
  public static Object parsePaymentInfo(Context context, String text) throws Exception {
    // Unlike the other parsers, this one reads "code" and "msg" straight from the top level
    // instead of going through a header parser. getString throws when a key is absent, so a reply
    // without code or msg fails the whole call.
    JSONObject json = new JSONObject(text);
    com.OblaVia.protocal.notice.PaymentInfo rsp = new com.OblaVia.protocal.notice.PaymentInfo();
    rsp.commonData.resultCode = json.getString("code");
    rsp.commonData.resultMsg = json.getString("msg");
    // Payment fields are read only on success, and every one is required. A single missing key
    // throws and discards the code and message already read.
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      rsp.sellerId = json.getString("seller_id");
      rsp.tradeName = json.getString("trade_name");
      rsp.outTradeNo = json.getString("out_trade_no");
      rsp.partner = json.getString("partner");
      rsp.notifyUrl = json.getString("notify_url");
      rsp.rsaPublic = json.getString("rsa_public");
      rsp.rsaPrivate = json.getString("rsa_private");
    }
    return rsp;
  }

  /**
   * 此接口取得版本更新信息
   * 
   * @param text 响应文本
   */
  public static Object parseVersionInfo(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    com.OblaVia.protocal.mainpage.UpdateInfo rsp = new com.OblaVia.protocal.mainpage.UpdateInfo();
    // parseSessionHeader goes with the "responseData" body key. The match-list parsers use
    // parseHeader with "rspData" instead.
    parseSessionHeader(context, json, rsp.commonData);
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      // A success reply without responseData returns normally, with the version fields left unset.
      if (json.has("responseData")) {
        JSONObject que = json.getJSONObject("responseData");
        rsp.version = que.getString("version");
        rsp.size = que.getString("size");
        rsp.name = que.getString("name");
        rsp.downloadPrompt = que.getString("downloadPrompt");
        rsp.downloadUrl = que.getString("downloadUrl");
      }
    }
    return rsp;
  }

  /**
   * 解析各类赛事的总数
   * 
   * @param text 响应文本
   */
  public static Object parseMatchCounts(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    com.OblaVia.protocal.message.StatusResponse rsp = new com.OblaVia.protocal.message.StatusResponse();
    parseSessionHeader(context, json, rsp.commonData);
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      if (json.has("responseData")) {
        JSONObject que = json.getJSONObject("responseData");
        // The three counts land in fields with generic names: code holds raceMatch, count holds
        // beforeMatch and total holds liveMatch. Each falls back to "0" when absent. For example,
        // {"liveMatch":"5"} gives code "0", count "0" and total "5".
        rsp.code = JsonUtil.getStringOrDefault(que, "raceMatch", "0");
        rsp.count = JsonUtil.getStringOrDefault(que, "beforeMatch", "0");
        rsp.total = JsonUtil.getStringOrDefault(que, "liveMatch", "0");
      }
    }
    return rsp;
  }

  /**
   * 解析按日期分组的赛事列表
   * 
   * @param text 响应文本
   */
  public static Object parseMatchList(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    // The body sits under "rspData" and is grouped by day. Each day becomes one CategoryInfo, with
    // the day as name and the per-day size as code.
    com.OblaVia.protocal.message.CountedItemsResponse rsp = new com.OblaVia.protocal.message.CountedItemsResponse();
    parseHeader(context, json, rsp.commonData);
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      if (json.has("rspData")) {
        JSONObject que = json.getJSONObject("rspData");
        // 分别为 赛事总数，所有日期汇总
        rsp.code = JsonUtil.getStringOrDefault(que, "total", "0");
        rsp.count = JsonUtil.getStringOrDefault(que, "group", "0");
        // 然后再解析每一天
        if (que.has("datas")) {
          JSONArray dayquearray = que.getJSONArray("datas");
          if (dayquearray != null) {
            for (int i = 0; i < dayquearray.length(); i++) {
              // 分别为 日期，该日的总赛事数，该日的赛事列表
              JSONObject dayque = dayquearray.getJSONObject(i);
              com.OblaVia.protocal.core.message.model.CategoryInfo category = new com.OblaVia.protocal.core.message.model.CategoryInfo();
              // The has() checks mean a day without "day" or "size" keeps the CategoryInfo
              // defaults rather than getting "" or "0".
              if (dayque.has("day")) {
                category.name = JsonUtil.getStringOrDefault(dayque, "day", "");
              }
              if (dayque.has("size")) {
                category.code = JsonUtil.getStringOrDefault(dayque, "size", "0");
              }

              if (dayque.has("matchs")) {
                JSONArray matchquearray = dayque.getJSONArray("matchs");
                if (matchquearray != null) {
                  for (int j = 0; j < matchquearray.length(); j++) {
                    JSONObject matchque = matchquearray.getJSONObject(j);
                    // Match entries without matchInfo are dropped. category.matches can therefore
                    // be shorter than the "size" value, and the two are never compared.
                    if (matchque.has("matchInfo")) {
                      JSONObject que_mi = matchque.getJSONObject("matchInfo");
                      MatchInfo mi = new MatchInfo();
                      mi.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                      mi.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称
                      mi.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                      mi.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队

                      // 解析比分数组
                      JsonUtil.fillStringArray(que_mi, mi.scores, "score");
                      category.matches.add(mi);
                    }
                  }
                }
              }

              // A day is added even when it has no "matchs" key, so categories can hold empty
              // days.
              rsp.categories.add(category);
            }
          }
        }
      }
    }
    return rsp;
  }

  /**
   * 解析按日期分组的赛事列表(含赛事类型)
   */
  public static Object parseMatchListWithType(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    com.OblaVia.protocal.message.TypedCountedResponse rsp = new com.OblaVia.protocal.message.TypedCountedResponse();
    parseHeader(context, json, rsp.commonData);
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      if (json.has("rspData")) {
        JSONObject que = json.getJSONObject("rspData");
        // 分别为 赛事总数，所有日期汇总
        rsp.code = JsonUtil.getStringOrDefault(que, "total", "0");
        // Same layout as parseMatchList, except that the "group" value goes into rsp.type and each
        // match also carries matchType.
        rsp.type = JsonUtil.getStringOrDefault(que, "group", "0");
        // 然后再解析每一天
        if (que.has("datas")) {
          JSONArray dayquearray = que.getJSONArray("datas");
          if (dayquearray != null) {
            for (int i = 0; i < dayquearray.length(); i++) {
              // 分别为 日期，该日的总赛事数，该日的赛事列表
              JSONObject dayque = dayquearray.getJSONObject(i);
              com.OblaVia.protocal.betting.model.CategoryInfo category = new com.OblaVia.protocal.betting.model.CategoryInfo();
              if (dayque.has("day")) {
                category.name = JsonUtil.getStringOrDefault(dayque, "day", "");
              }
              if (dayque.has("size")) {
                category.code = JsonUtil.getStringOrDefault(dayque, "size", "0");
              }

              if (dayque.has("matchs")) {
                JSONArray matchquearray = dayque.getJSONArray("matchs");
                if (matchquearray != null) {
                  for (int j = 0; j < matchquearray.length(); j++) {
                    JSONObject matchque = matchquearray.getJSONObject(j);
                    if (matchque.has("matchInfo")) {
                      JSONObject que_mi = matchque.getJSONObject("matchInfo");
                      MatchInfo mi = new MatchInfo();
                      mi.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                      mi.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称
                      mi.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                      mi.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队
                      mi.matchType = JsonUtil.getStringOrDefault(que_mi, "matchType", "");// 赛事类型

                      // 解析比分数组
                      JsonUtil.fillStringArray(que_mi, mi.scores, "score");
                      category.matches.add(mi);
                    }
                  }
                }
              }

              rsp.categories.add(category);
            }
          }
        }
      }
    }
    return rsp;
  }

  /**
   * 获取赛事详细内容(篮球)
   */
  public static Object parseMatchDetails(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    // Basketball details. The "before", "go" and "race" sections are each optional and fill
    // separate lists. A DetailResponse is added for every array element, even without matchInfo,
    // in which case dr.match is not assigned here.
    com.OblaVia.protocal.message.TripleStringGroupResponse rsp = new com.OblaVia.protocal.message.TripleStringGroupResponse();
    parseHeader(context, json, rsp.commonData);
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      if (json.has("rspData")) {
        JSONObject que = json.getJSONObject("rspData");
        /** 1.解析串子的编码 */
        if (que.has("betMatchNum")) {
          JsonUtil.fillStringArray(que, rsp.codes, "betMatchNum");
        }

        /** 2.解析早盘的赛事列表 */
        if (que.has("beforeMatchs")) {
          JSONArray beforearray = que.getJSONArray("beforeMatchs");
          if (beforearray != null) {
            for (int i = 0; i < beforearray.length(); i++) {
              JSONObject matchque = beforearray.getJSONObject(i);
              com.OblaVia.protocal.core.message.model.DetailResponse dr = new com.OblaVia.protocal.core.message.model.DetailResponse();

              // Early-market entries read week but not countTime, paused, section or score, so
              // those keep the MatchInfo defaults.
              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称
                dr.match.week = JsonUtil.getStringOrDefault(que_mi, "week", "");// 当前星期
                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队

                // A missing status reads as 0.
                dr.match.status = JsonUtil.getIntOrDefault(que_mi, "status", 0);// 比赛状态
              }

              /** 解析玩法列表 */
              if (matchque.has("wholePlay")) {
                JSONObject que_bt = matchque.getJSONObject("wholePlay");

                // Only the rfsf play is parsed. Other keys under wholePlay are ignored, so
                // dr.whole.plays gains at most one entry per match.
                if (que_bt.has("rfsf")) {
                  JSONObject mi = que_bt.getJSONObject("rfsf");
                  BetTypeRfsf601 trade = new BetTypeRfsf601();
                  JsonUtil.fillStringArray(mi, trade.odds, "sp");// 赔率数组
                  trade.status = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
                  // handicap is a float taken from "let"; when the key is absent it is 0f.
                  trade.handicap = JsonUtil.getFloatOrDefault(mi, "let", 0f);// 让分
                  // Every play built by this parser gets flag "1".
                  trade.flag = "1";
                  dr.whole.plays.add(trade);
                }
              }

              rsp.beforeMatches.add(dr);
            }
          }
        }

        /** 3.滚球的赛事列表 */
        if (que.has("goMatchs")) {
          JSONArray goarray = que.getJSONArray("goMatchs");
          if (goarray != null) {
            for (int i = 0; i < goarray.length(); i++) {
              JSONObject matchque = goarray.getJSONObject(i);
              com.OblaVia.protocal.core.message.model.DetailResponse dr = new com.OblaVia.protocal.core.message.model.DetailResponse();

              // In-play entries add countTime, paused, section and the score array, but no week.
              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称

                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                // countTime is a long; when the key is absent it is 0L.
                dr.match.countTime = JsonUtil.getLongOrDefault(que_mi, "countTime", 0L);// 比赛耗时
                dr.match.paused = JsonUtil.getStringOrDefault(que_mi, "paused", "");// 是否暂停
                dr.match.section = JsonUtil.getStringOrDefault(que_mi, "section", "");// 最大节数第几节

                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队

                dr.match.status = JsonUtil.getIntOrDefault(que_mi, "status", 0);// 比赛状态

                JsonUtil.fillStringArray(que_mi, dr.match.scores, "score");// 比分数组
              }

              /** 解析玩法列表 */
              if (matchque.has("wholePlay")) {
                JSONObject que_bt = matchque.getJSONObject("wholePlay");

                if (que_bt.has("rfsf")) {
                  JSONObject mi = que_bt.getJSONObject("rfsf");
                  BetTypeRfsf601 trade = new BetTypeRfsf601();
                  JsonUtil.fillStringArray(mi, trade.odds, "sp");// 赔率数组
                  trade.status = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
                  trade.handicap = JsonUtil.getFloatOrDefault(mi, "let", 0f);// 让分
                  trade.flag = "1";
                  dr.whole.plays.add(trade);
                }
              }
              rsp.goMatches.add(dr);
            }
          }
        }

        /** 4.冠军盘口的赛事列表 */
        if (que.has("raceMatchs")) {
          JSONArray racearray = que.getJSONArray("raceMatchs");
          if (racearray != null) {
            for (int i = 0; i < racearray.length(); i++) {
              JSONObject matchque = racearray.getJSONObject(i);
              com.OblaVia.protocal.core.message.model.DetailResponse dr = new com.OblaVia.protocal.core.message.model.DetailResponse();

              // Race entries read the same fields as in-play ones, plus an optional registFee and
              // the raceInfo block below.
              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称

                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.countTime = JsonUtil.getLongOrDefault(que_mi, "countTime", 0L);// 比赛耗时
                dr.match.paused = JsonUtil.getStringOrDefault(que_mi, "paused", "");// 是否暂停
                dr.match.section = JsonUtil.getStringOrDefault(que_mi, "section", "");// 最大节数第几节

                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队

                dr.match.status = JsonUtil.getIntOrDefault(que_mi, "status", 0);// 比赛状态

                JsonUtil.fillStringArray(que_mi, dr.match.scores, "score");// 比分数组

                // registFee is read only when present, so a race without it keeps the MatchInfo
                // default rather than "".
                if (que_mi.has("registFee")) {
                  dr.match.registFee = JsonUtil.getStringOrDefault(que_mi, "registFee", "");// 报名费用
                }
              }

              /** 解析个人信息 */
              if (matchque.has("raceInfo")) {
                JSONObject que_ri = matchque.getJSONObject("raceInfo");
                dr.userInfo = new com.OblaVia.protocal.core.message.model.UserInfo();
                dr.userInfo.description = JsonUtil.getString(que_ri, "description");
                dr.userInfo.give = JsonUtil.getString(que_ri, "give");
                dr.userInfo.userStatus = JsonUtil.getString(que_ri, "userStatus");// 报名状态
                dr.userInfo.competitorNum = JsonUtil.getString(que_ri, "competitorNum");// 参赛人数
              }

              /** 解析玩法列表 */
              if (matchque.has("wholePlay")) {
                JSONObject que_bt = matchque.getJSONObject("wholePlay");

                if (que_bt.has("rfsf")) {
                  JSONObject mi = que_bt.getJSONObject("rfsf");
                  BetTypeRfsf601 trade = new BetTypeRfsf601();
                  JsonUtil.fillStringArray(mi, trade.odds, "sp");// 赔率数组
                  trade.status = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
                  trade.handicap = JsonUtil.getFloatOrDefault(mi, "let", 0f);// 让分
                  trade.flag = "1";
                  dr.whole.plays.add(trade);
                }
              }
              // A race entry is added whether or not it had matchInfo, raceInfo or wholePlay.
              rsp.raceMatches.add(dr);
            }
          }
        }
      }
    }
    return rsp;
  }

  /**
   * 获取赛事详细内容(足球)
   */
  public static Object parseFootballMatchDetails(Context context, String text) throws Exception {
    // Football counterpart of parseMatchDetails. It has the same sections and keys, but plays come
    // from "ftspf" and carry no handicap, and in-play and race matches also read "half".
    JSONObject json = new JSONObject(text);
    GroupedListResponse rsp = new GroupedListResponse();
    parseHeader(context, json, rsp.commonData);
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      if (json.has("rspData")) {
        JSONObject que = json.getJSONObject("rspData");
        /** 1.解析串子的编码 */
        if (que.has("betMatchNum")) {
          JsonUtil.fillStringArray(que, rsp.codes, "betMatchNum");
        }

        /** 2.解析早盘的赛事列表 */
        if (que.has("beforeMatchs")) {
          JSONArray beforearray = que.getJSONArray("beforeMatchs");
          if (beforearray != null) {
            for (int i = 0; i < beforearray.length(); i++) {
              JSONObject matchque = beforearray.getJSONObject(i);
              com.OblaVia.protocal.core.message.model.DetailResponse dr = new com.OblaVia.protocal.core.message.model.DetailResponse();

              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称
                dr.match.week = JsonUtil.getStringOrDefault(que_mi, "week", "");// 当前星期
                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队

                dr.match.status = JsonUtil.getIntOrDefault(que_mi, "status", 0);// 比赛状态
              }

              /** 解析玩法列表 */
              if (matchque.has("wholePlay")) {
                JSONObject que_bt = matchque.getJSONObject("wholePlay");

                // Only ftspf is parsed, and "let" is not read, because BetTypeFtspf702 is filled with
                // odds, status and flag only.
                if (que_bt.has("ftspf")) {
                  JSONObject mi = que_bt.getJSONObject("ftspf");
                  BetTypeFtspf702 trade = new BetTypeFtspf702();
                  JsonUtil.fillStringArray(mi, trade.odds, "sp");// 赔率数组
                  trade.status = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
                  trade.flag = "1";
                  dr.whole.plays.add(trade);
                }
              }

              rsp.beforeMatches.add(dr);
            }
          }
        }

        /** 3.滚球的赛事列表 */
        if (que.has("goMatchs")) {
          JSONArray goarray = que.getJSONArray("goMatchs");
          if (goarray != null) {
            for (int i = 0; i < goarray.length(); i++) {
              JSONObject matchque = goarray.getJSONObject(i);
              com.OblaVia.protocal.core.message.model.DetailResponse dr = new com.OblaVia.protocal.core.message.model.DetailResponse();

              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称

                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.countTime = JsonUtil.getLongOrDefault(que_mi, "countTime", 0L);// 比赛耗时
                dr.match.paused = JsonUtil.getStringOrDefault(que_mi, "paused", "");// 是否暂停
                dr.match.section = JsonUtil.getStringOrDefault(que_mi, "section", "");// 最大节数第几节

                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队
                // half is football-only and falls back to "" when absent.
                dr.match.half = JsonUtil.getStringOrDefault(que_mi, "half", "");
                dr.match.status = JsonUtil.getIntOrDefault(que_mi, "status", 0);// 比赛状态

                JsonUtil.fillStringArray(que_mi, dr.match.scores, "score");// 比分数组
              }

              /** 解析玩法列表 */
              if (matchque.has("wholePlay")) {
                JSONObject que_bt = matchque.getJSONObject("wholePlay");

                if (que_bt.has("ftspf")) {
                  JSONObject mi = que_bt.getJSONObject("ftspf");
                  BetTypeFtspf702 trade = new BetTypeFtspf702();
                  JsonUtil.fillStringArray(mi, trade.odds, "sp");// 赔率数组
                  trade.status = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
                  trade.flag = "1";
                  dr.whole.plays.add(trade);
                }
              }
              rsp.goMatches.add(dr);
            }
          }
        }

        /** 4.冠军盘口的赛事列表 */
        if (que.has("raceMatchs")) {
          JSONArray racearray = que.getJSONArray("raceMatchs");
          if (racearray != null) {
            for (int i = 0; i < racearray.length(); i++) {
              JSONObject matchque = racearray.getJSONObject(i);
              com.OblaVia.protocal.betting.model.DetailResponse dr = new com.OblaVia.protocal.betting.model.DetailResponse();

              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称

                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.countTime = JsonUtil.getLongOrDefault(que_mi, "countTime", 0L);// 比赛耗时
                dr.match.paused = JsonUtil.getStringOrDefault(que_mi, "paused", "");// 是否暂停
                dr.match.section = JsonUtil.getStringOrDefault(que_mi, "section", "");// 最大节数第几节
                dr.match.half = JsonUtil.getStringOrDefault(que_mi, "half", "");
                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队

                dr.match.status = JsonUtil.getIntOrDefault(que_mi, "status", 0);// 比赛状态

                JsonUtil.fillStringArray(que_mi, dr.match.scores, "score");// 比分数组

                // As in the basketball race section, registFee keeps the MatchInfo default when
                // the key is missing.
                if (que_mi.has("registFee")) {
                  dr.match.registFee = JsonUtil.getStringOrDefault(que_mi, "registFee", "");// 报名费用
                }
              }

              /** 解析个人信息 */
              if (matchque.has("raceInfo")) {
                JSONObject que_ri = matchque.getJSONObject("raceInfo");
                dr.userInfo = new com.OblaVia.protocal.betting.model.UserInfo();
                dr.userInfo.description = JsonUtil.getString(que_ri, "description");
                dr.userInfo.give = JsonUtil.getString(que_ri, "give");
                dr.userInfo.userStatus = JsonUtil.getString(que_ri, "userStatus");// 报名状态
                dr.userInfo.competitorNum = JsonUtil.getString(que_ri, "competitorNum");// 参赛人数
              }

              /** 解析玩法列表 */
              if (matchque.has("wholePlay")) {
                JSONObject que_bt = matchque.getJSONObject("wholePlay");

                if (que_bt.has("ftspf")) {
                  JSONObject mi = que_bt.getJSONObject("ftspf");
                  BetTypeFtspf702 trade = new BetTypeFtspf702();
                  JsonUtil.fillStringArray(mi, trade.odds, "sp");// 赔率数组
                  trade.status = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
                  trade.flag = "1";
                  dr.whole.plays.add(trade);
                }
              }

              rsp.raceMatches.add(dr);
            }
          }
        }
      }
    }
    return rsp;
  }

}
