package com.OblaVia.protocal.parser;

import android.content.Context;

import com.OblaVia.protocal.betting.model.BetTypeFtacs712;
import com.OblaVia.protocal.betting.model.BetTypeFtbf713;
import com.OblaVia.protocal.betting.model.BetTypeFtbqc705;
import com.OblaVia.protocal.betting.model.BetTypeFtbts706;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.BetTypeFtsf710;
import com.OblaVia.protocal.betting.model.BetTypeFtjqjo711;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFtsf707;
import com.OblaVia.protocal.betting.model.BetTypeFtsf708;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeFtssc703;
import com.OblaVia.protocal.betting.model.BetTypeFtst602;
import com.OblaVia.protocal.betting.model.BetTypeFts602;
import com.OblaVia.protocal.betting.model.BetTypeFtsm602;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.model.ItemDetail;
import com.OblaVia.protocal.betting.model.ItemList;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.protocal.message.ExtendedListResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 响应解析器
 * 提供静态方法解析不同类型的响应
 */
public class ResponseParser {
    
    // 分隔符
    public static String commaSeparator = ",";
    /**
     * These separators are public static and not final, so an assignment anywhere changes them for
     * every caller.
     */
    public static String pipeSeparator = "|";
    
    /**
     * 解析赛事详情响应
     * @param responseStr JSON响应字符串
     * @return ExtendedListResponse对象
     */
    public static Object parseMatchDetail4(Context context,String responseStr) throws Exception {
        // org.json throws a JSONException on malformed text, and the exception propagates to the
        // caller because no partial response is returned.
        JSONObject root = new JSONObject(responseStr);
        ExtendedListResponse response = new ExtendedListResponse();
        
        // 解析公共响应头
        parseHeader(context, root, response.commonData);	

        // Only "0000" and "0" count as success. Any other code returns the response with just the
        // header filled, and the match, event and bet lists stay as ExtendedListResponse created
        // them.
        if (response.commonData.resultCode.equals("0000") || response.commonData.resultCode.equals("0")) {
        	if(root.has("rspData")){
        		JSONObject rspData = root.getJSONObject("rspData");
                
                // 解析比赛信息
                if (rspData.has("matchInfo")) {
                    // has() only checks that the key is present. If the value is not a JSON
                    // object, getJSONObject throws and the whole parse fails instead of skipping
                    // this block. The same holds for every has/get pair below.
                    JSONObject matchInfoJson = rspData.getJSONObject("matchInfo");
                    // A MatchInfo is created only when matchInfo is present. Without that key,
                    // response.item keeps the value ExtendedListResponse gives it.
                    response.item = new MatchInfo();
                    
                    // Missing string fields become "", so callers see an empty string rather than
                    // null.
                    response.item.matchId = JsonUtil.getStringOrDefault(matchInfoJson, "matchId", "");
                    response.item.league = JsonUtil.getStringOrDefault(matchInfoJson, "league", "");
                    response.item.week = JsonUtil.getStringOrDefault(matchInfoJson, "week", "");
                    response.item.beginTime = JsonUtil.getStringOrDefault(matchInfoJson, "beginTime", "");
                    response.item.hostName = JsonUtil.getStringOrDefault(matchInfoJson, "hostName", "");
                    response.item.guestName = JsonUtil.getStringOrDefault(matchInfoJson, "guestName", "");
                    response.item.hostId = JsonUtil.getStringOrDefault(matchInfoJson, "hostId", "");
                    response.item.guestId = JsonUtil.getStringOrDefault(matchInfoJson, "guestId", "");
                    response.item.hostStatus = JsonUtil.getStringOrDefault(matchInfoJson, "hostStatus", "");
                    response.item.guestStatus = JsonUtil.getStringOrDefault(matchInfoJson, "guestStatus", "");
                    
                    response.item.matchType = JsonUtil.getStringOrDefault(matchInfoJson, "matchType", "");
                    // A missing countTime gives 0, the same value as an explicit zero.
                    response.item.countTime = JsonUtil.getLongOrDefault(matchInfoJson, "countTime", 0L);
                    // paused and half default to "0" when absent, not to "". Code that tests these
                    // strings should expect "0" for a missing value.
                    response.item.paused = JsonUtil.getStringOrDefault(matchInfoJson, "paused", "0");
                    response.item.half = JsonUtil.getStringOrDefault(matchInfoJson, "half", "0");
                    
                    // A missing status gives 0, the same value the bets use, so absence and an
                    // explicit zero cannot be told apart.
                    response.item.status = JsonUtil.getIntOrDefault(matchInfoJson, "status", 0);
                    
                    JsonUtil.fillStringArray(matchInfoJson, response.item.scores, "score");  
                }
                
                // 解析球事件信息
                if (rspData.has("eventInfo")) {
                    JSONArray eventInfo = rspData.getJSONArray("eventInfo");
                    
                    if (eventInfo != null) {
                    	// A fresh ItemList is created only when eventInfo is present. Without that
                    	// key, response.detail keeps the value ExtendedListResponse gives it.
                    	response.detail = new ItemList();
                        
                        for (int i = 0; i < eventInfo.length(); i++) {
                            JSONObject eventJson = eventInfo.getJSONObject(i);
                            
                            ItemDetail itemDetail = new ItemDetail();
                            itemDetail.time = JsonUtil.getStringOrDefault(eventJson, "time", "");
                            itemDetail.faction = JsonUtil.getStringOrDefault(eventJson, "faction", "");
                            itemDetail.type = JsonUtil.getStringOrDefault(eventJson, "type", "");
                            
                            // Events keep the order of the eventInfo array.
                            response.detail.items.add(itemDetail);
                        }
                    }
                }
                
                // 解析全场信息
                if (rspData.has("wholePlay")) {
                    JSONObject wholePlayJson = rspData.getJSONObject("wholePlay");
                    
                    // 全场让分胜负 ftrfsf
                    if (wholePlayJson.has("ftrfsf")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftrfsf");
                        BetTypeFtrfsf701 bet = new BetTypeFtrfsf701();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        // The let value is read only for ftrfsf, ftdxq and ftfps. The other bet
                        // types never receive letPoints, here or in the pre-match block.
                        bet.letPoints = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        // Full-time live bets go to response.info.bets in the order of the checks
                        // below, not the key order of the JSON. The order is ftrfsf, ftdxq, ftspf,
                        // ftbf, ftssc, ftsf, ftbqc, ftbts, ftacs, fttng, ftfps, ftjqjo, and it
                        // must match the order in beforeWholePlay if callers line the two lists up
                        // by position.
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场大小球 ftdxq
                    if (wholePlayJson.has("ftdxq")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftdxq");
                        // The ftdxq key is stored as a BetTypeFtdxf704.
                        BetTypeFtdxf704 bet = new BetTypeFtdxf704();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.letPoints = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场胜平负 ftspf
                    if (wholePlayJson.has("ftspf")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftspf");
                        BetTypeFtspf702 bet = new BetTypeFtspf702();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场比分 ftbf
                    if (wholePlayJson.has("ftbf")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftbf");
                        BetTypeFtbf713 bet = new BetTypeFtbf713();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        // The ftbf sp, scoreHost and scoreGuest arrays are read into three
                        // independent lists. Nothing here checks that their lengths agree.
                        JsonUtil.fillStringList(betJson, bet.selections, "scoreHost");
                        JsonUtil.fillStringList(betJson, bet.options2, "scoreGuest");
                        
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("ftssc")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftssc");
                        BetTypeFtssc703 bet = new BetTypeFtssc703();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场胜负 ftsf
                    if (wholePlayJson.has("ftsf")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftsf");
                        BetTypeFtsf707 bet = new BetTypeFtsf707();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场半全场 ftbqc
                    if (wholePlayJson.has("ftbqc")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftbqc");
                        BetTypeFtbqc705 bet = new BetTypeFtbqc705();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("ftbts")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftbts");
                        BetTypeFtbts706 bet = new BetTypeFtbts706();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("ftacs")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftacs");
                        BetTypeFtacs712 bet = new BetTypeFtacs712();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("fttng")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("fttng");
                        // The fttng key is stored as a BetTypeFtsf708, not as a class named after
                        // fttng.
                        BetTypeFtsf708 bet = new BetTypeFtsf708();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("ftfps")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftfps");
                        BetTypeFtsf710 bet = new BetTypeFtsf710();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.letPoints = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场进球奇偶 ftjqjo
                    if (wholePlayJson.has("ftjqjo")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftjqjo");
                        BetTypeFtjqjo711 bet = new BetTypeFtjqjo711();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                }
                
                // 解析半场信息
                if (rspData.has("halfPlay")) {
                    // Only the four half-time bet types ftrfsf, ftdxq, ftspf and ftbts are read
                    // from each halfPlay element. Other keys in the element are ignored.
                    JSONArray halfPoint = rspData.getJSONArray("halfPlay");
                    
                    if (halfPoint != null) {
                        for (int i = 0; i < halfPoint.length(); i++) {
                            JSONObject halfJson = halfPoint.getJSONObject(i);
                            
                            HalfTimeBet halfBet = new HalfTimeBet();
                            
                            // When "half" is absent, halfBet.half keeps whatever HalfTimeBet
                            // initialises it to. When the key is present but not a string, the
                            // default "" applies.
                            if(halfJson.has("half")) 
                            halfBet.half = JsonUtil.getStringOrDefault(halfJson, "half", "");
                            
                            // 半场让分胜负 ftrfsf
                            if (halfJson.has("ftrfsf")) {
                                JSONObject betJson = halfJson.getJSONObject("ftrfsf");
                                BetTypeFtrfsf701 bet = new BetTypeFtrfsf701();
                                
                                JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                bet.letPoints = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                                // Half-time bets share the live stage "2"; their half is recorded
                                // separately in bet.half.
                                bet.playStage = "2";
                                // Each half bet carries its own "half" value, defaulting to "1",
                                // independent of halfBet.half read from the enclosing element.
                                bet.half = JsonUtil.getStringOrDefault(betJson, "half", "1");
                                
                                halfBet.bets.add(bet);
                            }
                            
                            // 半场大小球 ftdxq
                            if (halfJson.has("ftdxq")) {
                                JSONObject betJson = halfJson.getJSONObject("ftdxq");
                                BetTypeFtdxf704 bet = new BetTypeFtdxf704();
                                
                                JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                bet.letPoints = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                                bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                bet.playStage = "2";
                                bet.half = JsonUtil.getStringOrDefault(betJson, "half", "1");
                                
                                halfBet.bets.add(bet);
                            }
                            
                            // 半场胜平负
                            if(halfJson.has("ftspf")) {
                            	JSONObject betJson = halfJson.getJSONObject("ftspf");
                            	BetTypeFtspf702 bet = new BetTypeFtspf702();
                            	
                            	JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                bet.playStage = "2";
                            	bet.half = JsonUtil.getStringOrDefault(betJson, "half", "1");
                            	
                            	halfBet.bets.add(bet);
                            }
                            
                            if(halfJson.has("ftbts")) {
                            	JSONObject betJson = halfJson.getJSONObject("ftbts");
                            	BetTypeFtbts706 bet = new BetTypeFtbts706();
                            	
                            	JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                bet.playStage = "2";
                            	bet.half = JsonUtil.getStringOrDefault(betJson, "half", "1");
                            	
                            	halfBet.bets.add(bet);
                            }
                            
                            // A HalfTimeBet is appended for every array element, even one with no
                            // bet keys. response.extras therefore has one entry per halfPlay
                            // element, in array order.
                            response.extras.add(halfBet);
                        }
                    }
                }
                
                // 解析节信息
                if (rspData.has("sectionPlay")) {
                    JSONArray sectionPoint = rspData.getJSONArray("sectionPlay");
                    
                    if (sectionPoint != null) {
                        
                            for (int i = 0; i < sectionPoint.length(); i++) {
                                JSONObject sectionJson = sectionPoint.getJSONObject(i);
                                
                                SectionBet sectionBet = new SectionBet();
                                
                                // 按节号查找 fts/ftst/ftsm 玩法
                                for(int j = 1; j < 20; j++) {
                                    if (sectionJson.has("fts" + j)) {
                                        JSONObject betJson = sectionJson.getJSONObject("fts"+j);
                                        BetTypeFts602 bet = new BetTypeFts602();
                                        
                                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                        bet.playStage = "2";
                                        // A missing section field gives "0", regardless of the
                                        // number j in the key the bet was found under.
                                        bet.section = JsonUtil.getStringOrDefault(betJson, "section", "0");
                                        
                                        sectionBet.bets.add(bet);
                                    }
                                    
                                    if (sectionJson.has("ftst" + j)) {
                                    	JSONObject betJson = sectionJson.getJSONObject("ftst"+j);
                                        BetTypeFtst602 bet = new BetTypeFtst602();
                                        
                                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                        bet.playStage = "2";
                                        bet.section = JsonUtil.getStringOrDefault(betJson, "section", "0");
                                        
                                        sectionBet.bets.add(bet);
                                    }
                                    
                                    if (sectionJson.has("ftsm" + j)) {
                                    	JSONObject betJson = sectionJson.getJSONObject("ftsm"+j);
                                        BetTypeFtsm602 bet = new BetTypeFtsm602();
                                        
                                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                        bet.playStage = "2";
                                        bet.section = JsonUtil.getStringOrDefault(betJson, "section", "0");
                                        
                                        sectionBet.bets.add(bet);
                                    }
                                }
                                
                                // A SectionBet is appended for every array element, even when no
                                // fts, ftst or ftsm key matched. response.metas keeps one entry
                                // per sectionPlay element, in array order.
                                response.metas.add(sectionBet);
                            }
                    }
                }
                
                // 解析赛前全场信息
                if (rspData.has("beforeWholePlay")) {
                    // The pre-match block reads the same twelve keys as wholePlay, in the same
                    // order, into response.notes.
                    JSONObject lateNoteJson = rspData.getJSONObject("beforeWholePlay");
                    
                    // 全场让分胜负 ftrfsf
                    if (lateNoteJson.has("ftrfsf")) {
                        JSONObject betJson = lateNoteJson.getJSONObject("ftrfsf");
                        BetTypeFtrfsf701 bet = new BetTypeFtrfsf701();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.letPoints = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        // Pre-match bets are tagged playStage "1" and go to response.notes, while
                        // the same bet types under wholePlay, halfPlay and sectionPlay are tagged
                        // "2". Keep the two stages in their separate lists, or live and pre-match
                        // odds of one type become indistinguishable.
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场大小球 ftdxq
                    if (lateNoteJson.has("ftdxq")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftdxq");
                        BetTypeFtdxf704 bet = new BetTypeFtdxf704();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.letPoints = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场胜平负 ftspf
                    if (lateNoteJson.has("ftspf")) {
                        JSONObject betJson = lateNoteJson.getJSONObject("ftspf");
                        BetTypeFtspf702 bet = new BetTypeFtspf702();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场比分 ftbf
                    if (lateNoteJson.has("ftbf")) {
                        JSONObject betJson = lateNoteJson.getJSONObject("ftbf");
                        BetTypeFtbf713 bet = new BetTypeFtbf713();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        
                        JsonUtil.fillStringList(betJson, bet.selections, "scoreHost");
                        JsonUtil.fillStringList(betJson, bet.options2, "scoreGuest");
                        
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("ftssc")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftssc");
                    	BetTypeFtssc703 bet = new BetTypeFtssc703();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场胜负 ftsf
                    if (lateNoteJson.has("ftsf")) {
                        JSONObject betJson = lateNoteJson.getJSONObject("ftsf");
                        BetTypeFtsf707 bet = new BetTypeFtsf707();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场半全场 ftbqc
                    if (lateNoteJson.has("ftbqc")) {
                        JSONObject betJson = lateNoteJson.getJSONObject("ftbqc");
                        BetTypeFtbqc705 bet = new BetTypeFtbqc705();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("ftbts")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftbts");
                    	BetTypeFtbts706 bet = new BetTypeFtbts706();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("ftacs")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftacs");
                    	BetTypeFtacs712 bet = new BetTypeFtacs712();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("fttng")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("fttng");
                    	BetTypeFtsf708 bet = new BetTypeFtsf708();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("ftfps")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftfps");
                    	BetTypeFtsf710 bet = new BetTypeFtsf710();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.letPoints = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场进球奇偶 ftjqjo
                    if (lateNoteJson.has("ftjqjo")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftjqjo");
                    	BetTypeFtjqjo711 bet = new BetTypeFtjqjo711();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.status = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                }
        	}                       	
        }
        
        // A new response is built on every call, so results from earlier calls are never shared or
        // mutated here.
        return response;
    }
}
