package com.OblaVia.protocal.parser;

import android.content.Context;
import com.OblaVia.protocal.bet.BetDetail;
import com.OblaVia.protocal.bet.BetGroup;
import com.OblaVia.protocal.bet.BetHolder;
import com.OblaVia.protocal.bet.BetList;
import com.OblaVia.protocal.bet.BetRange;
import com.OblaVia.protocal.bet.BetRecord;
import com.OblaVia.protocal.bet.CancelRequest;
import com.OblaVia.protocal.bet.MatchDetail;
import com.OblaVia.protocal.bet.OrderStatus;
import com.OblaVia.protocal.bet.AccountRecord;
import com.OblaVia.protocal.betting.BetDetail;
import com.OblaVia.protocal.betting.Category;
import com.OblaVia.protocal.betting.CategoryItem;
import com.OblaVia.protocal.betting.DayMatches;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.MatchSelections;
import com.OblaVia.protocal.betting.OddsEntry;
import com.OblaVia.protocal.betting.ResultTable;
import com.OblaVia.protocal.betting.Selection;
import com.OblaVia.protocal.betting.Tournament;
import com.OblaVia.protocal.message.TripleStringItem;
import com.OblaVia.protocal.message.TripleStringListResponse;
import com.OblaVia.protocal.message.UserInfoResponse;
import com.OblaVia.protocal.bettype.BetOrder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static parsers that each turn one server JSON reply into its response object, typed as Object
 * for the caller to cast. Malformed JSON throws from the JSONObject constructor before any field
 * is set.
 */
public class ResponseParser {
	/**
	 * These separators drive the spCode and retCode splitting in getOrderDetail. They are not
	 * final, so reassigning one changes how those fields split for every later call.
	 */
	public static String pipeSeparator = "|";
	public static String commaSeparator = ",";
	public static String underscoreSeparator = "_";
	static final String userInfoKey = "UserInfo";

	public static Object getUserInfo(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		UserInfoResponse result = new UserInfoResponse();
		parseSessionHeader(context, jsonObj, result.commonData);

		// Only "0000" and "0" count as success here. Any other code returns the object with just
		// the header filled. resultCode must be non-null after parseSessionHeader, since equals is
		// called on it.
		boolean isSuccess = result.commonData.resultCode.equals("0000")
				|| result.commonData.resultCode.equals("0");

		if (!isSuccess || !jsonObj.has("responseData")) {
			return result;
		}

		JSONObject responseData = jsonObj.getJSONObject("responseData");

		// Each section is optional. A missing section leaves its fields at whatever the new
		// UserInfoResponse holds.
		if (responseData.has("userInfo")) {
			JSONObject userInfo = responseData.getJSONObject("userInfo");
			result.userName = JsonUtil.getStringOrDefault(userInfo, "userName", "");
			result.phone = JsonUtil.getStringOrDefault(userInfo, "phone", "");
		}

		if (responseData.has("accountInfo")) {
			JSONObject accountInfo = responseData.getJSONObject("accountInfo");
			result.encash = JsonUtil.getStringOrDefault(accountInfo, "encash", "");
			result.balance = JsonUtil.getStringOrDefault(accountInfo, "balance", "");
			result.convertible = JsonUtil.getStringOrDefault(accountInfo, "convertible", "");
			result.integrationAcnt = JsonUtil.getStringOrDefault(accountInfo, "integrationAcnt", "");
		}

		if (responseData.has("bankrupt")) {
			JSONObject bankrupt = responseData.getJSONObject("bankrupt");
			result.remainTimes = JsonUtil.getStringOrDefault(bankrupt, "remainTimes", "");
			result.stimulateNum = JsonUtil.getStringOrDefault(bankrupt, "stimulateNum", "");
		}

		return result;
	}

	public static Object getScales(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		TripleStringListResponse result = new TripleStringListResponse();
		parseSessionHeader(context, jsonObj, result.commonData);

		boolean isSuccess = result.commonData.resultCode.equals("0000")
				|| result.commonData.resultCode.equals("0");
		if (!isSuccess || !jsonObj.has("responseData")) {
			return result;
		}

		JSONObject responseData = jsonObj.getJSONObject("responseData");
		if (responseData.has("scales")) {
			JSONArray scales = responseData.getJSONArray("scales");
			if (scales != null) {
				for (int i = 0; i < scales.length(); ++i) {
					JSONObject scale = scales.getJSONObject(i);
					TripleStringItem item = new TripleStringItem();

					item.first = JsonUtil.getStringOrDefault(scale, "rmb", "");
					item.second = JsonUtil.getStringOrDefault(scale, "integrationAcnt", "");
					item.third = JsonUtil.getStringOrDefault(scale, "serial", "");

					result.items.add(item);
				}
			}
		}
		return result;
	}

	public static Object getIntegrationAccount(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		OrderStatus result = new OrderStatus();
		parseSessionHeader(context, jsonObj, result.header);

		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (!isSuccess || !jsonObj.has("responseData")) {
			return result;
		}

		JSONObject responseData = jsonObj.getJSONObject("responseData");
		result.status = JsonUtil.getStringOrDefault(responseData, "integrationAcnt", "");
		return result;
	}

	/**
	 * Only the session header is read. Callers judge the outcome from result.header.
	 */
	public static Object parseStatusResult(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		BetHolder result = new BetHolder();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		return result;
	}

	public static Object getAccountRecords(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		BetList result = new BetList();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			// "total" and "datas" are required: a missing key throws and fails the whole call.
			// Individual records are handled more leniently below.
			result.listName = responseData.getString("total");
			JSONArray dataArray = responseData.getJSONArray("datas");
			if (dataArray != null) {
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject element = dataArray.getJSONObject(i);
					AccountRecord accountRecord = new AccountRecord();
					// A record missing any of its five keys is dropped as a whole. add runs last,
					// so no partly filled AccountRecord reaches the list.
					try {
						accountRecord.type = element.getString("type");
						accountRecord.time = element.getString("time");
						accountRecord.mode = element.getString("mode");
						accountRecord.money = element.getString("money");
						accountRecord.balance = element.getString("balance");
						result.betItems.add(accountRecord);
					} catch (Exception e) {
					}
				}
			}

		}
		return result;

	}

	public static Object getAccountBalance(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		BetDetail result = new BetDetail();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		// Unlike getUserInfo, these keys use getString, so a missing one throws instead of
		// defaulting.
		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			result.orderId = responseData.getString("encash");
			result.amount = responseData.getString("balance");
			result.status = responseData.getString("convertible");
		}
		return result;
	}

	public static Object getTicketList(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		BetRecord result = new BetRecord();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			// The four totals are required and throw if absent. Each ticket is parsed under its
			// own catch, so one bad ticket is skipped and the rest are kept.
			result.stake = responseData.getString("count");
			result.winAmount = responseData.getString("betMoney");
			result.scoreLow = responseData.getString("getMoney");
			result.scoreBonus = responseData.getString("getMoneyPlus");

			JSONArray ticketArray = responseData.getJSONArray("ticket");
			if (ticketArray != null) {
				for (int i = 0; i < ticketArray.length(); i++) {
					JSONObject element = ticketArray.getJSONObject(i);
					BetDetail ticket = new BetDetail();
					try {
						ticket.orderId = element.getString("orderId");
						ticket.gameCode = element.getString("lotteryType");
						ticket.playType = element.getString("betTime");
						ticket.amount = element.getString("betMoney");
						ticket.multiple = element.getString("multiple");
						ticket.time = element.getString("playType");
						ticket.winStatus = element.getString("prizeType");
						ticket.ticketStatus = element.getString("ticketStatus");
						ticket.prizeStatus = element.getString("prizeStatus");
						ticket.money = element.getString("prizeMoney");
						ticket.remark = element.getString("orderType");
						result.items.add(ticket);
					} catch (Exception e) {
					}
				}
			}

		}
		return result;
	}

	public static Object getOrderDetail(Context context, String jsonString) throws Exception {

		JSONObject jsonObj = new JSONObject(jsonString);
		BetGroup result = new BetGroup();
		parseSessionHeader(context, jsonObj, result.header);

		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (!isSuccess || !jsonObj.has("responseData")) {
			return result;
		}

		JSONObject responseData = jsonObj.getJSONObject("responseData");
		result.holder.orderType = responseData.getString("orderType");
		result.holder.orderName = responseData.getString("orderName");
		result.holder.playType = responseData.getString("playType");
		result.holder.playName = responseData.getString("playName");
		result.holder.lotType = responseData.getString("lotType");
		result.holder.lotName = responseData.getString("lotName");

		// lotType picks the betSpMap layout. Any other lotType leaves betSpMap unread and fills
		// only the common fields and the optional sections below.
		if (result.holder.lotType.equals("TC_ZQSPF9") || result.holder.lotType.equals("TC_ZQSPF")) {
			ResultTable table = new ResultTable();
			JSONObject element = responseData.getJSONObject("betSpMap");
			ArrayList<String> ores = new ArrayList<String>(14);
			// spCode is a comma-separated list; anything after the first '|' is ignored
			String backup = element.getString("spCode");
			// A value of length one or less is not split and leaves the list empty. Example:
			// "3,1,0|x" gives ["3","1","0"], and "3" gives [].
			if (backup.length() > 1) {
				int pos = backup.indexOf(pipeSeparator);
				if (pos >= 0) {
					backup = backup.substring(0, pos);
				}
				while ((pos = backup.indexOf(commaSeparator)) >= 0) {
					ores.add(backup.substring(0, pos));
					backup = backup.substring(pos + 1);
				}
				ores.add(backup);
			}
			table.odds = ores;
			ArrayList<String> rres = new ArrayList<String>(14);
			backup = element.getString("retCode");
			// Unlike spCode, retCode is not cut at '|', so any pipe stays inside the last element.
			// Example: "3,1|0" gives ["3","1|0"].
			if (backup.length() > 1) {
				int pos = 0;
				while ((pos = backup.indexOf(commaSeparator)) >= 0) {
					rres.add(backup.substring(0, pos));
					backup = backup.substring(pos + 1);
				}
				rres.add(backup);
			}
			table.results = rres;
			table.round = element.getString("issueNo");
			// getInt throws on a non-numeric value, and org.json drops any fractional part. For
			// example, 12.5 is stored as "12".
			table.date = String.valueOf(element.getInt("betMoney"));
			table.time = String.valueOf(element.getInt("stakeNum"));
			// getMoney is optional. When it is absent, venue keeps its default.
			if (element.has("getMoney")) {
				table.venue = element.getString("getMoney");
			}
			ArrayList<String> home = new ArrayList<String>(14);
			ArrayList<String> guest = new ArrayList<String>(14);
			JSONArray ja = element.getJSONArray("vs");
			if (ja != null) {
				for (int i = 0; i < ja.length(); ++i) {
					JSONObject jo = ja.getJSONObject(i);
					String homeName = jo.getString("home");
					String awayName = jo.getString("away");
					home.add(homeName);
					guest.add(awayName);
				}
			}
			table.homeTeams = home;
			table.awayTeams = guest;
			table.remark = String.valueOf(element.getInt("multiple"));
			result.holder.resultTable = table;
		} else if (result.holder.lotType.equals("JC_ZQ")) {
			JSONObject element = responseData.getJSONObject("betSpMap");
			Tournament tour = new Tournament();
			tour.name = element.getString("betMoney");
			if (element.has("getMoney")) {
				tour.code = element.getString("getMoney");
			}
			// In this layout getMoneyPlus is required, while getMoney is optional.
			tour.region = element.getString("getMoneyPlus");
			ArrayList<DayMatches> events = new ArrayList<DayMatches>(5);
			JSONArray ja = element.getJSONArray("matchs");
			if (ja != null) {
				for (int i = 0; i < ja.length(); ++i) {
					JSONObject jo = ja.getJSONObject(i);
					DayMatches ds = new DayMatches();
					ds.title = jo.getString("home");
					ds.subtitle = jo.getString("away");
					ds.weekday = jo.getString("weekDay");
					ds.date = jo.getString("num");
					ds.venue = jo.getString("let");
					// "score", "spList" and "selects" are required for every match. A missing
					// array throws and aborts the whole order detail, not just that match.
					JSONArray tags = jo.getJSONArray("score");
					for (int j = 0; j < tags.length(); ++j) {
						String ss = tags.getString(j);
						ds.tags.add(ss);
					}
					ArrayList<MatchSelections> sels = new ArrayList<MatchSelections>(5);
					JSONArray sea = jo.getJSONArray("spList");
					for (int j = 0; j < sea.length(); ++j) {
						JSONObject eo = sea.getJSONObject(j);
						MatchSelections group = new MatchSelections();
						group.title = eo.getString("playName");
						ArrayList<Selection> ses = new ArrayList<Selection>(5);
						JSONArray seb = eo.getJSONArray("selects");
						for (int k = 0; k < seb.length(); ++k) {
							JSONObject so = seb.getJSONObject(k);
							Selection select = new Selection();
							select.label = so.getString("name");
							select.odds = so.getString("sp");
							select.winFlag = so.getString("win");
							ses.add(select);
						}
						group.selections = ses;
						group.status = eo.getString("matchRet");
						sels.add(group);
					}
					ds.groups = sels;
					events.add(ds);
				}
			}
			tour.logo = element.getString("multiple");
			tour.note = element.getString("pass");
			tour.days = events;
			result.holder.jcZqDetail = tour;
		} else if (result.holder.lotType.equals("JC_LQ")) {
			JSONObject element = responseData.getJSONObject("betSpMap");
			Tournament tour = new Tournament();
			// Here betMoney is read as an int, not as a string as in the JC_ZQ branch, so a
			// non-numeric value throws.
			tour.name = String.valueOf(element.getInt("betMoney"));
			if (element.has("getMoney")) {
				tour.code = element.getString("getMoney");
			}
			ArrayList<DayMatches> events = new ArrayList<DayMatches>(5);
			JSONArray ja = element.getJSONArray("matchs");
			if (ja != null) {
				for (int i = 0; i < ja.length(); ++i) {
					JSONObject jo = ja.getJSONObject(i);
					DayMatches ds = new DayMatches();
					ds.title = jo.getString("home");
					ds.subtitle = jo.getString("away");
					ds.weekday = jo.getString("weekDay");
					ds.date = jo.getString("num");
					ds.venue = jo.getString("let");
					JSONArray tags = jo.getJSONArray("score");
					for (int j = 0; j < tags.length(); ++j) {
						String ss = tags.getString(j);
						ds.tags.add(ss);
					}
					// Only the JC_LQ layout carries "line". The rest of each match is read the
					// same way as for JC_ZQ.
					ds.remark = jo.getString("line");
					ArrayList<MatchSelections> sels = new ArrayList<MatchSelections>(5);
					JSONArray sea = jo.getJSONArray("spList");
					for (int j = 0; j < sea.length(); ++j) {
						JSONObject eo = sea.getJSONObject(j);
						MatchSelections group = new MatchSelections();
						group.title = eo.getString("playName");
						ArrayList<Selection> ses = new ArrayList<Selection>(5);
						JSONArray seb = eo.getJSONArray("selects");
						for (int k = 0; k < seb.length(); ++k) {
							JSONObject so = seb.getJSONObject(k);
							Selection select = new Selection();
							select.label = so.getString("name");
							select.odds = so.getString("sp");
							select.winFlag = so.getString("win");
							ses.add(select);
						}
						group.selections = ses;
						group.status = eo.getString("matchRet");
						sels.add(group);
					}
					ds.groups = sels;
					events.add(ds);
				}
			}
			tour.logo = element.getString("multiple");
			tour.note = element.getString("pass");
			tour.days = events;
			result.holder.jcLqDetail = tour;
		}

		// This is read for every lotType. Entries have no per-item catch, so one entry missing a
		// key throws out of the whole call.
		if (responseData.has("optimizeDetail")) {
			JSONArray ja = responseData.getJSONArray("optimizeDetail");
			if (ja != null) {
				for (int i = 0; i < ja.length(); ++i) {
					JSONObject jo = ja.getJSONObject(i);
					OddsEntry oe = new OddsEntry();
					oe.code = jo.getString("group");
					oe.name = jo.getString("multiple");
					oe.value = jo.getString("theoryBonus");
					result.holder.optimizeDetails.add(oe);
				}
			}
		}
		if (responseData.has("pairDetail")) {
			JSONObject jo = responseData.getJSONObject("pairDetail");
			// If any key is missing, pairDetail stays unset. The assignment comes last, so a
			// partly filled MatchInfo is never stored.
			try {
				MatchInfo mi = new MatchInfo();
				mi.weekday = jo.getString("weekDay");
				mi.matchId = jo.getString("num");
				mi.league = jo.getString("away");
				mi.homeTeam = jo.getString("home");
				mi.awayTeam = jo.getString("league");
				mi.colorHex = jo.getString("leagueColor");
				mi.matchTime = jo.getString("pairOption");
				mi.score = jo.getString("pass");
				mi.halfScore = jo.getString("pairInfo01");
				mi.odds = jo.getString("multiple01");
				mi.handicap = jo.getString("theoryBonus01");
				mi.status = jo.getString("pairInfo02");
				mi.remark = jo.getString("multiple02");
				mi.source = jo.getString("theoryBonus02");
				result.holder.pairDetail = mi;
			} catch (Exception e) {
			}
		}
		return result;
	}

	public static Object getMatchList(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		BetRange result = new BetRange();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			// Every field here goes through getStringOrDefault with "" as the fallback. Missing
			// matchInfo or orders sections are skipped, so a category may be added with only some
			// parts filled.
			result.minCount = JsonUtil.getStringOrDefault(responseData, "total_unclosed", "");
			result.maxCount = JsonUtil.getStringOrDefault(responseData, "total_closed", "");

			if (responseData.has("matchs")) {
				JSONArray ja = responseData.getJSONArray("matchs");
				if (ja != null) {
					for (int i = 0; i < ja.length(); ++i) {
						JSONObject jo = ja.getJSONObject(i);

						Category category = new Category();
						if (jo.has("matchInfo")) {
							JSONObject matchInfo = jo.getJSONObject("matchInfo");
							category.categoryId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
							category.categoryName = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
							category.categoryCode = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
							category.remark = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
							JsonUtil.fillStringArray(matchInfo, category.names, "score");
						}

						if (jo.has("orders")) {
							JSONArray jca = jo.getJSONArray("orders");
							if (jca != null) {
								for (int j = 0; j < jca.length(); ++j) {
									JSONObject jco = jca.getJSONObject(j);
									CategoryItem ci = new CategoryItem();
									ci.orderId = JsonUtil.getStringOrDefault(jco, "orderId", "");
									ci.orderTime = JsonUtil.getStringOrDefault(jco, "orderTime", "");
									ci.selected = JsonUtil.getStringOrDefault(jco, "selected", "");
									ci.sp = JsonUtil.getStringOrDefault(jco, "sp", "");
									ci.win = JsonUtil.getStringOrDefault(jco, "win", "");
									ci.money = JsonUtil.getStringOrDefault(jco, "money", "");
									ci.returnMoney = JsonUtil.getStringOrDefault(jco, "returnMoney", "");
									ci.playName = JsonUtil.getStringOrDefault(jco, "playName", "");
									category.items.add(ci);
								}
							}
						}
						result.ranges.add(category);
					}
				}
			}
		}
		return result;
	}

	public static Object getLoginAward(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		MatchDetail result = new MatchDetail();

		// the result header is read directly here, without the session handling
		if (jsonObj.has("result")) {
			JSONObject responseData = jsonObj.getJSONObject("result");
			result.header.resultCode = responseData.getString("code");
			result.header.resultMsg = responseData.getString("msg");
		}

		// When "result" is absent, resultCode keeps the value MatchDetail starts with, and it must
		// be non-null for equals.
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			if (responseData.has("loginAwardInfo")) {
				JSONObject loginAwardInfo = responseData.getJSONObject("loginAwardInfo");
				result.matchId = JsonUtil.getStringOrDefault(loginAwardInfo, "gained", "");
				result.matchDate = JsonUtil.getStringOrDefault(loginAwardInfo, "dayCount", "");
				result.matchStatus = JsonUtil.getStringOrDefault(loginAwardInfo, "sum", "");
			}
		}
		return result;
	}

	public static Object parseStatusOnlyResult(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		CancelRequest result = new CancelRequest();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		return result;
	}

	public static Object getPlanResult(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		BetOrder result = new BetOrder();
		parseSessionHeader(context, jsonObj, result.header);
		// This reply also accepts "0001" as success, so responseData is parsed for that code too.
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0001") || result.header.resultCode.equals("0");

		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			// All four keys are required once responseData is present. A missing one throws out of
			// the call.
			result.code = responseData.getString("planMoney");
			result.name = responseData.getString("planId");
			result.memo = responseData.getString("resCode");
			result.remark = responseData.getString("message");
		}
		return result;
	}
}
