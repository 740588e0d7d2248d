package com.OblaVia.protocal.parser;

import android.content.Context;

import com.OblaVia.protocal.message.ExtendedDetailResponse;
import com.OblaVia.protocal.betting.model.BetTypeFtacs712;
import com.OblaVia.protocal.betting.model.BetTypeFtbf713;
import com.OblaVia.protocal.betting.model.BetTypeFtbqc705;
import com.OblaVia.protocal.betting.model.BetTypeFtbts706;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.BetTypeFtjqjo711;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFts602;
import com.OblaVia.protocal.betting.model.BetTypeFtsf707;
import com.OblaVia.protocal.betting.model.BetTypeFtsf708;
import com.OblaVia.protocal.betting.model.BetTypeFtsf710;
import com.OblaVia.protocal.betting.model.BetTypeFtsm602;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeFtssc703;
import com.OblaVia.protocal.betting.model.BetTypeFtst602;
import com.OblaVia.protocal.betting.model.ItemDetail;
import com.OblaVia.protocal.betting.model.ItemList;
import com.OblaVia.protocal.betting.MatchInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * Parses the JSON responses of the betting protocol.
 */
public class ResponseParser {
	public static String commaSeparator = ",";
	public static String pipeSeparator = "|";
    /**
     * Builds the match detail response from a JSON string. A malformed string, or a present key
     * holding the wrong JSON type, throws and aborts the whole parse, so nothing partial is
     * returned in that case.
     */
    public static Object parseMatchDetail3(Context context, String data)throws Exception{
    	JSONObject json = new JSONObject(data);
    	
    	ExtendedDetailResponse resp = new ExtendedDetailResponse();
    	// The header is parsed before the result code is checked, because that check reads the
    	// code the header fills in.
    	parseHeader(context, json, resp.commonData);
    	
    	// Only "0000" and "0" count as success. Any other code returns the response with just the
    	// header filled, so no match or bet data is read from an error reply.
    	if (!resp.commonData.resultCode.equals("0000") && !resp.commonData.resultCode.equals("0"))
    		return resp;
    	
    	// Without "rspData" the response carries only the header, even on success.
    	if(json.has("rspData")){
    		JSONObject object = json.getJSONObject("rspData");
    		
    		// The match item is only created when "matchInfo" is present, so callers must not
    		// assume it is set.
    		if (object.has("matchInfo")) {
				JSONObject o = object.getJSONObject("matchInfo");
				resp.item = new MatchInfo();
				resp.item.matchId = JsonUtil.getStringOrDefault(o, "matchId", "");
				resp.item.league = JsonUtil.getStringOrDefault(o, "league", "");
				resp.item.week = JsonUtil.getStringOrDefault(o, "week", "");
				resp.item.beginTime = JsonUtil.getStringOrDefault(o, "beginTime", "");
				resp.item.hostName = JsonUtil.getStringOrDefault(o, "hostName", "");
				resp.item.guestName =JsonUtil.getStringOrDefault(o, "guestName", "");
				resp.item.hostId = JsonUtil.getStringOrDefault(o, "hostId", "");
				resp.item.hostStatus = JsonUtil.getStringOrDefault(o, "hostStatus", "");
				resp.item.guestStatus = JsonUtil.getStringOrDefault(o, "guestStatus", "");
				resp.item.guestId = JsonUtil.getStringOrDefault(o, "guestId", "");
				// Missing fields fall back to defaults rather than failing: 0 for numbers, "" for
				// most strings, but "0" for "paused".
				resp.item.countTime = JsonUtil.getLongOrDefault(o, "countTime", 0L);
				resp.item.paused = JsonUtil.getStringOrDefault(o, "paused", "0");
				resp.item.status = JsonUtil.getIntOrDefault(o, "status", 0);
				resp.item.half = JsonUtil.getStringOrDefault(o, "half", "");
				resp.item.matchType = JsonUtil.getStringOrDefault(o, "matchType", "");
				// Every value of the "score" list is appended to the item's scores.
				JsonUtil.fillStringList(o, resp.item.scores, "score");
			} 
    		if(object.has("eventInfo")){
    			JSONArray array = object.getJSONArray("eventInfo");
    			if(array != null){
    				resp.detail = new ItemList();
    				for(int i=0; i<array.length(); ++i){
    					// One non-object entry in "eventInfo" throws and fails the whole response.
    					JSONObject o = array.getJSONObject(i);
    					ItemDetail it = new ItemDetail();
    					// Event fields are stored under other names: "time" goes to title,
    					// "faction" to value, "type" to extra.
    					it.title = JsonUtil.getStringOrDefault(o, "time", "");
    					it.value = JsonUtil.getStringOrDefault(o, "faction", "");
    					it.extra = JsonUtil.getStringOrDefault(o, "type", "");
    					resp.detail.items.add(it);
    				}
    			}
    		}
    		// whole-match bet types
    		if(object.has("wholePlay")) {
    			// Bet types are added in the fixed order of these checks, not the order of the
    			// keys in the JSON, so list positions depend on this sequence. Every type gets
    			// category "2".
    			JSONObject obj = object.getJSONObject("wholePlay");
    			if(obj.has("ftrfsf")) {
    				JSONObject o = obj.getJSONObject("ftrfsf");
    				BetTypeFtrfsf701 ftrfsf = new BetTypeFtrfsf701();
    				JsonUtil.fillStringList(o, ftrfsf.options, "sp");
    				ftrfsf.status = JsonUtil.getIntOrDefault(o, "status", 0);
    				ftrfsf.let = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
					ftrfsf.category = "2";
    				resp.info.betTypes.add(ftrfsf);
				}
    			// The JSON key "ftdxq" is read into BetTypeFtdxf704, so the key and the class name
    			// do not match.
    			if(obj.has("ftdxq")) {
    				JSONObject o = obj.getJSONObject("ftdxq");
    				BetTypeFtdxf704 ftdxf = new BetTypeFtdxf704();
    				JsonUtil.fillStringList(o, ftdxf.options, "sp");
    				ftdxf.let =JsonUtil.getFloatOrDefault(o, "let", 0.0f);
    				ftdxf.status = JsonUtil.getIntOrDefault(o, "status", 0);
    				ftdxf.category = "2";
    				resp.info.betTypes.add(ftdxf);
				}
    			if(obj.has("ftspf")) {
    				JSONObject o = obj.getJSONObject("ftspf");
    				BetTypeFtspf702 ftspf = new BetTypeFtspf702();
    				JsonUtil.fillStringList(o, ftspf.options, "sp");
    				ftspf.status = JsonUtil.getIntOrDefault(o, "status", 0);
    				ftspf.category = "2";
    				resp.info.betTypes.add(ftspf);
    			}
    			if(obj.has("ftbf")) {
    				JSONObject o = obj.getJSONObject("ftbf");
					BetTypeFtbf713 ftbf = new BetTypeFtbf713();
					JsonUtil.fillStringList(o, ftbf.options, "sp");
					// Three lists are filled from one object: odds from "sp", host scores into
					// selections and guest scores into options2.
					JsonUtil.fillStringList(o, ftbf.selections, "scoreHost");
					JsonUtil.fillStringList(o, ftbf.options2, "scoreGuest");
					ftbf.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftbf.category = "2";
    				resp.info.betTypes.add(ftbf);
    			}
    			if(obj.has("ftssc")) {
    				JSONObject o = obj.getJSONObject("ftssc");
					BetTypeFtssc703 ftssc = new BetTypeFtssc703();
					JsonUtil.fillStringList(o, ftssc.options, "sp");
					ftssc.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftssc.category = "2";
    				resp.info.betTypes.add(ftssc);
    			}
    			if(obj.has("ftsf")) {
    				JSONObject o = obj.getJSONObject("ftsf");
    		    	BetTypeFtsf707 ftsf = new BetTypeFtsf707();
    				JsonUtil.fillStringList(o, ftsf.options, "sp");
    		    	ftsf.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftsf.category = "2";
    		        resp.info.betTypes.add(ftsf);
    			}
    			if(obj.has("ftbqc")) {
    				JSONObject o = obj.getJSONObject("ftbqc");
					BetTypeFtbqc705 ftbqc = new BetTypeFtbqc705();
					JsonUtil.fillStringList(o, ftbqc.options, "sp");
					ftbqc.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftbqc.category = "2";
    				resp.info.betTypes.add(ftbqc);
    			}
    			if(obj.has("ftbts")) {
    				JSONObject o = obj.getJSONObject("ftbts");
    				BetTypeFtbts706 ftbts = new BetTypeFtbts706();
					JsonUtil.fillStringList(o, ftbts.options, "sp");
					ftbts.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftbts.category = "2";
    				resp.info.betTypes.add(ftbts);
    			}
    			if(obj.has("ftacs")) {
    				JSONObject o = obj.getJSONObject("ftacs");
    				BetTypeFtacs712 ftacs = new BetTypeFtacs712();
					JsonUtil.fillStringList(o, ftacs.options, "sp");
					ftacs.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftacs.category = "2";
    				resp.info.betTypes.add(ftacs);
    			}
    			if(obj.has("fttng")) {
    				JSONObject o = obj.getJSONObject("fttng");
    				// The key "fttng" is read into BetTypeFtsf708, and "ftfps" below into
    				// BetTypeFtsf710.
    				BetTypeFtsf708 fttng = new BetTypeFtsf708();
					JsonUtil.fillStringList(o, fttng.options, "sp");
					fttng.status = JsonUtil.getIntOrDefault(o, "status", 0);
					fttng.category = "2";
    				resp.info.betTypes.add(fttng);
    			}
    			if(obj.has("ftfps")) {
    				JSONObject o = obj.getJSONObject("ftfps");
    				BetTypeFtsf710 ftfps = new BetTypeFtsf710();
					JsonUtil.fillStringList(o, ftfps.options, "sp");
					ftfps.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftfps.let = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
					ftfps.category = "2";
    				resp.info.betTypes.add(ftfps);
    			}
    			if(obj.has("ftjqjo")){
					JSONObject o = obj.getJSONObject("ftjqjo");
					BetTypeFtjqjo711 ftjqjo = new BetTypeFtjqjo711();
					JsonUtil.fillStringList(o, ftjqjo.options, "sp");
					ftjqjo.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftjqjo.category = "2";
					resp.info.betTypes.add(ftjqjo);
				}
    		}
    		
    		// half-time bet types; "half" defaults to "1"
    		if(object.has("halfPlay")) {
    			// Half-time types go to extra.groupedBetTypes, kept apart from the whole-match
    			// list. Each carries its "half" value, which is "1" when absent.
    			JSONObject obj = object.getJSONObject("halfPlay");
    			if(obj.has("ftrfsf")) {
    				JSONObject o = obj.getJSONObject("ftrfsf");
    				BetTypeFtrfsf701 ftrfsf = new BetTypeFtrfsf701();
    				JsonUtil.fillStringList(o, ftrfsf.options, "sp");
    				ftrfsf.status = JsonUtil.getIntOrDefault(o, "status", 0);
    				ftrfsf.let =JsonUtil.getFloatOrDefault(o,"let",0.0f);
					ftrfsf.category = "2";
					ftrfsf.half = JsonUtil.getStringOrDefault(o, "half", "1");
    				resp.extra.groupedBetTypes.add(ftrfsf);
    			}
				if(obj.has("ftdxq")) {
					JSONObject o = obj.getJSONObject("ftdxq");
					BetTypeFtdxf704 ftdxf = new BetTypeFtdxf704();
					JsonUtil.fillStringList(o, ftdxf.options, "sp");
					ftdxf.let =JsonUtil.getFloatOrDefault(o, "let", 0.0f);
					ftdxf.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftdxf.category = "2";
					ftdxf.half = JsonUtil.getStringOrDefault(o, "half", "1");
					resp.extra.groupedBetTypes.add(ftdxf);
				}
    			
				if(obj.has("ftspf")) {
					JSONObject o = obj.getJSONObject("ftspf");
					BetTypeFtspf702 ftspf = new BetTypeFtspf702();
					JsonUtil.fillStringList(o, ftspf.options, "sp");
					ftspf.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftspf.category = "2";
					ftspf.half = JsonUtil.getStringOrDefault(o, "half", "1");
					resp.extra.groupedBetTypes.add(ftspf);
				}
				if(obj.has("ftbts")) {
					JSONObject o = obj.getJSONObject("ftbts");
					BetTypeFtbts706 ftbts = new BetTypeFtbts706();
					JsonUtil.fillStringList(o, ftbts.options, "sp");
					ftbts.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftbts.category = "2";
					ftbts.half = JsonUtil.getStringOrDefault(o, "half", "1");
					resp.extra.groupedBetTypes.add(ftbts);
				}
    		}
    		// section bet types; "section" defaults to "0"
    		if(object.has("sectionPlay")) {
    			// Section types go to meta.groupedBetTypes. Each carries its "section" value,
    			// which is "0" when absent.
    			JSONObject obj = object.getJSONObject("sectionPlay");
    			if(obj.has("fts")) {
    				JSONObject o = obj.getJSONObject("fts");
    				BetTypeFts602 fts = new BetTypeFts602();
					JsonUtil.fillStringList(o, fts.options, "sp");
					fts.status = JsonUtil.getIntOrDefault(o, "status", 0);
					fts.category = "2";
					fts.section = JsonUtil.getStringOrDefault(o, "section", "0");
					resp.meta.groupedBetTypes.add(fts);
    			}
    			if(obj.has("ftst")) {
					JSONObject o = obj.getJSONObject("ftst");
					BetTypeFtst602 ftst = new BetTypeFtst602();
					JsonUtil.fillStringList(o, ftst.options, "sp");
					ftst.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftst.category = "2";
					ftst.section = JsonUtil.getStringOrDefault(o, "section", "0");
					resp.meta.groupedBetTypes.add(ftst);
				}
				if(obj.has("ftsm")) {
					JSONObject o = obj.getJSONObject("ftsm");
					BetTypeFtsm602 ftsm = new BetTypeFtsm602();
					JsonUtil.fillStringList(o, ftsm.options, "sp");
					ftsm.status = JsonUtil.getIntOrDefault(o, "status", 0);
					ftsm.category = "2";
					ftsm.section = JsonUtil.getStringOrDefault(o, "section", "0");
					resp.meta.groupedBetTypes.add(ftsm);
				}
    		}

    	}
    	
    	// The same response object is returned whether the parse stopped early or ran to the end.
    	// Callers tell the cases apart by the result code.
    	return resp;
    }

}
