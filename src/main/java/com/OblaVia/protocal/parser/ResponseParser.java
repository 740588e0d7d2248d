/*
 * Converts JSON response text from the server into the app's response objects, with one static
 * method per response shape and no instance state. Each method builds a JSONObject, creates a
 * fresh result object, and fills its common header through parseSessionHeader or parseHeader;
 * getLoginAward and parsePaymentInfo instead read their codes themselves. The body is read only
 * when the result code is "0000" or "0", and getPlanResult also accepts "0001". parseSessionHeader
 * also writes the returned uid and jsessionId to the "UserInfo" preferences through saveSession,
 * so the helper a method calls decides whether parsing changes the stored session. Bodies sit
 * under "responseData" or "rspData" depending on the method, and JSON errors reach the caller
 * except in the few places wrapped in try blocks.
 */
package com.OblaVia.protocal.parser;

import android.content.Context;
import android.content.SharedPreferences;
import com.OblaVia.protocal.betting.model.BetBaseInfo;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.message.CommonWithText;
import com.OblaVia.protocal.message.CommonTextResponse;
import com.OblaVia.protocal.message.ItemPair;
import com.OblaVia.protocal.message.ItemPairListResponse;
import com.OblaVia.protocal.football.model.IndexBanner;
import com.OblaVia.protocal.football.model.IndexMarquee;
import com.OblaVia.protocal.football.model.IndexRecord;
import com.OblaVia.protocal.mainpage.MatchItem;
import com.OblaVia.protocal.mainpage.MainPageResponseData;
import com.OblaVia.protocal.mainpage.NoticeData;
import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.bet.BalanceRequest;
import com.OblaVia.protocal.bet.ResultRequest;
import com.OblaVia.protocal.bet.QueryRequest;
import com.OblaVia.protocal.bet.AccountResponse;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.UserDetailResponse;
import com.OblaVia.protocal.bet.LoginRequest;
import com.OblaVia.protocal.bet.LogoutRequest;
import com.OblaVia.protocal.bet.HistoryRequest;
import com.OblaVia.protocal.bet.ConfirmRequest;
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
import com.OblaVia.protocal.betting.MatchSelections;
import com.OblaVia.protocal.betting.OddsEntry;
import com.OblaVia.protocal.betting.ResultTable;
import com.OblaVia.protocal.betting.Selection;
import com.OblaVia.protocal.betting.Tournament;
import com.OblaVia.protocal.message.TripleStringItem;
import com.OblaVia.protocal.message.TripleStringListResponse;
import com.OblaVia.protocal.message.UserInfoResponse;
import com.OblaVia.protocal.bettype.BetOrder;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.message.GroupedListResponse;
import com.OblaVia.protocal.message.CommonOnlyResponse;
import com.OblaVia.protocal.message.CommonHolder;
import com.OblaVia.protocal.message.CommonWrapper;
import com.OblaVia.protocal.message.BetItemsResponse;
import com.OblaVia.protocal.message.OrderListResponse;
import com.OblaVia.protocal.message.VersionedItemsResponse;
import com.OblaVia.protocal.betting.model.BetTypeBqc606;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF10611;
import com.OblaVia.protocal.betting.model.BetTypeF15610;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeSection002;
import com.OblaVia.protocal.betting.model.BetTypeSection100;
import com.OblaVia.protocal.betting.model.BetTypeSection101;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeSy14607;
import com.OblaVia.protocal.betting.model.BetTypeSy7608;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.model.ComboBetData;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.model.PersonalRanking;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.protocal.betting.model.TextItem;
import com.OblaVia.protocal.message.DetailResponse;
import com.OblaVia.protocal.message.NamedDualListResponse;
import com.OblaVia.protocal.message.NamedListResponse;
import com.OblaVia.protocal.betting.model.LoginResponse;
import com.OblaVia.protocal.betting.model.UserInfo;
import com.OblaVia.protocal.message.OrderDetailResponse;
import com.OblaVia.protocal.betting.model.OrderItem;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.protocal.message.FullOrderResponse;
import com.OblaVia.protocal.message.PageParamsListResponse;
import com.OblaVia.protocal.message.ItemWithInfoResponse;
import com.OblaVia.protocal.message.PageParamsResponse;
import com.OblaVia.protocal.betting.model.BetTypeFtacs712;
import com.OblaVia.protocal.betting.model.BetTypeFtbf713;
import com.OblaVia.protocal.betting.model.BetTypeFtbqc705;
import com.OblaVia.protocal.betting.model.BetTypeFtbts706;
import com.OblaVia.protocal.betting.model.BetTypeFtjqjo711;
import com.OblaVia.protocal.betting.model.BetTypeFtsf707;
import com.OblaVia.protocal.betting.model.BetTypeFtsf708;
import com.OblaVia.protocal.betting.model.BetTypeFtsf710;
import com.OblaVia.protocal.betting.model.BetTypeFtssc703;
import com.OblaVia.protocal.betting.model.BetTypeFtsy10709;
import com.OblaVia.protocal.message.ExtendedDetailResponse;
import com.OblaVia.protocal.betting.model.BetTypeFts602;
import com.OblaVia.protocal.betting.model.BetTypeFtsm602;
import com.OblaVia.protocal.betting.model.BetTypeFtst602;
import com.OblaVia.protocal.betting.model.ItemDetail;
import com.OblaVia.protocal.betting.model.ItemList;
import com.OblaVia.protocal.message.LabeledItemsResponse;
import com.OblaVia.protocal.message.ExtendedListResponse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every member is static, so the only state these methods share is the "UserInfo" preferences file
 * written through saveSession. Each parse method is declared to return Object, so callers must
 * cast the result to the concrete response type that the method creates.
 */
public class ResponseParser {

	/**
	 * Public and not final, so other code can reassign it. getOrderDetail splits the spCode and
	 * retCode strings on this value with indexOf, so changing it changes how both strings are cut
	 * into odds and results.
	 */
	public static String commaSeparator = ",";
	/**
	 * Name of the preferences file that holds the session: getUserPreferences opens it, and
	 * saveSession writes uid and jsessionId into it.
	 */
	static final String userInfoKey = "UserInfo";
	/**
	 * indexOf matches this as a literal substring, not as a regular expression, so "|" needs no
	 * escaping. getOrderDetail keeps only the part of spCode that comes before the first
	 * occurrence.
	 */
	public static String pipeSeparator = "|";
	public static String underscoreSeparator = "_";
	

	/**
	 * Mode 0 equals Context.MODE_PRIVATE, so the file is private to this app. Every session read
	 * or write in this class goes through this method with the fixed userInfoKey name, so renaming
	 * that key moves the session to a new, empty file.
	 */
	public static SharedPreferences getUserPreferences(Context context) {
		return context.getSharedPreferences(userInfoKey, 0);
	}

	/**
	 * parseSessionHeader calls this on every header it reads, so each response parsed that way
	 * replaces both stored values, even when the response supplied empty text for them.
	 */
	public static void saveSession(Context context, String uid,
			String jsessionId) {
		SharedPreferences.Editor editor = getUserPreferences(context).edit();

		// Both keys are put into one editor, so a single commit stores them together rather than
		// as two separate writes.
		editor.putString("uid", uid);
		editor.putString("jsessionId", jsessionId);

		// commit writes synchronously on the calling thread and returns only after the disk write
		// finishes, unlike apply. Its boolean result is not read here, so callers get no signal
		// about the outcome.
		editor.commit();
	}

	// Reads the common header and stores the session returned with it
	private static void parseSessionHeader(Context context, JSONObject root,
			ResponseCommonData header) throws Exception {
		// busiCode and serverTime come from the root object with "" as the fallback argument.
		// Nothing afterwards checks them; only resultCode drives the success tests in the callers.
		header.busiCode = JsonUtil.getStringOrDefault(root, "busiCode", "");
		header.serverTime = JsonUtil.getStringOrDefault(root, "serverTime", "");

		// getJSONObject throws JSONException when "userInfo" is absent or is not an object. That
		// happens before saveSession runs, so such a response leaves the stored session unchanged
		// and fails the whole parse in the calling method.
		JSONObject userInfo = root.getJSONObject("userInfo");
		header.userInfoUid = JsonUtil.getStringOrDefault(userInfo, "uid", "");
		header.userInfoJsessionId = JsonUtil.getStringOrDefault(userInfo,
				"jsessionId", "");
		// Runs before "result" is even looked at, so the session is stored for failed responses as
		// well. A response with an error code that still carries a userInfo block overwrites the
		// saved uid and jsessionId.
		saveSession(context, header.userInfoUid, header.userInfoJsessionId);

		// "result" is required too. If it is missing, the method throws here, after the session
		// has already been written by the call above.
		JSONObject result = root.getJSONObject("result");

		// resultCode is mirrored into code and meta, and resultMsg into message and resultMessage,
		// so every alias on ResponseCommonData holds the same text. The success checks throughout
		// this class read resultCode.
		header.resultCode = JsonUtil.getStringOrDefault(result, "code", "");
		header.code = header.resultCode;
		header.meta = header.resultCode;
		header.resultMsg = JsonUtil.getStringOrDefault(result, "msg", "");
		header.message = header.resultMsg;
		header.resultMessage = header.resultMsg;
		header.resultUrl = JsonUtil.getStringOrDefault(result, "url", "");

	}

	// Reads the common header without touching the stored session
	private static void parseHeader(Context context, JSONObject root,
			ResponseCommonData header) throws Exception {
		header.busiCode = JsonUtil.getStringOrDefault(root, "busiCode", "");
		header.serverTime = JsonUtil.getStringOrDefault(root, "serverTime", "");


		// Only "result" is required here and no "userInfo" is read. Methods that use this helper
		// therefore leave the stored session untouched and accept responses that carry no user
		// block.
		JSONObject result = root.getJSONObject("result");

		// The same alias copying as in parseSessionHeader, so both helpers leave
		// ResponseCommonData in the same shape for code that reads code, meta, message or
		// resultMessage.
		header.resultCode = JsonUtil.getStringOrDefault(result, "code", "");
		header.code = header.resultCode;
		header.meta = header.resultCode;
		header.resultMsg = JsonUtil.getStringOrDefault(result, "msg", "");
		header.message = header.resultMsg;
		header.resultMessage = header.resultMsg;
		header.resultUrl = JsonUtil.getStringOrDefault(result, "url", "");

	}

	public static Object parseHomeResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Fills banners, marquees and entrances from responseData. If the code fails or
		// responseData is absent, the object comes back with only its header set and its
		// collections as the constructor left them.
		MainPageResponseData responseData = new MainPageResponseData();

		parseSessionHeader(context, root, responseData.commonData);

		// Success means resultCode is exactly "0000" or "0". Any other text, including a code with
		// extra spaces, skips the whole body but still returns the object.
		if (responseData.commonData.resultCode.equals("0000") || responseData.commonData.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				// isNull returns true for a missing key as well as for an explicit JSON null, so
				// this test alone keeps absent or null banners out. Once it passes, the has check
				// inside it is also true.
				if (!jsonObject.isNull("banner")) {
					if (jsonObject.has("banner")) {
						JSONArray arrayJar = jsonObject.getJSONArray("banner");
						if (arrayJar != null) {
							for (int i = 0; i < arrayJar.length(); i++) {
								// Each banner gets its own try. A banner missing any of its string
								// keys, or its sp or spSelected array, is dropped and the loop
								// moves on. The add is the last statement, so a half-filled
								// IndexBanner never reaches the list.
								try {

									JSONObject pairList = arrayJar.getJSONObject(i);
									IndexBanner match = new IndexBanner();
									match.type = pairList.getString("type");
									match.imageUrl = pairList.getString("imageUrl");
									match.matchId = pairList.getString("matchId");
									match.league = pairList.getString("league");
									match.leagueId = pairList.getString("leagueId");
									match.leagueColor = pairList.getString("leagueColor");
									match.num = pairList.getString("num");
									match.beginTime = pairList.getString("beginTime");
									match.endTime = pairList.getString("endTime");
									match.hostName = pairList.getString("hostName");
									match.hostId = pairList.getString("hostId");
									match.guestName = pairList.getString("guestName");
									match.guestId = pairList.getString("guestId");
									match.letBall = pairList.getString("letBall");
									// sp and spSelected are copied element by element with
									// getString, so numbers arrive as text. For sp [1.85, 3.2],
									// match.sp receives "1.85" and "3.2", in the same order as the
									// array.
									JSONArray sp = pairList.getJSONArray("sp");
									if (sp != null) {
										for (int j = 0; j < sp.length(); j++) {
											String item = sp.getString(j);
											match.sp.add(item);
										}
									}
									JSONArray sps = pairList.getJSONArray("spSelected");
									if (sps != null) {
										for (int k = 0; k < sps.length(); k++) {
											String item = sps.getString(k);
											match.spSelected.add(item);
										}
									}
									// url is read after both arrays, so a banner whose only
									// missing key is url is still dropped whole by the catch.
									match.url = pairList.getString("url");
									responseData.banners.add(match);
								} catch (Exception e) {
								}
							}
						}
					}
				}
				// Marquee items have no per-item try. An item lacking any of its seven keys throws
				// a JSONException out of the whole method, and the caller gets no response object
				// at all, banners included.
				if (!jsonObject.isNull("marquee")) {
					if (jsonObject.has("marquee")) {
						JSONArray arrayJar = jsonObject.getJSONArray("marquee");
						if (arrayJar != null) {
							for (int i = 0; i < arrayJar.length(); i++) {
								JSONObject pairList = arrayJar.getJSONObject(i);
								IndexMarquee match = new IndexMarquee();
								match.matchId = pairList.getString("matchId");
								match.league = pairList.getString("league");
								match.leagueColor = pairList.getString("leagueColor");
								match.endTime = pairList.getString("endTime");
								match.content = pairList.getString("content");
								match.hostName = pairList.getString("hostName");
								match.guestName = pairList.getString("guestName");
								responseData.marquees.add(match);
							}
						}
					}
				}
				// The six keys ent01 to ent06 are all required once entrance is present. A missing
				// one throws out of the method rather than leaving that one slot empty.
				if (!jsonObject.isNull("entrance")) {
					if (jsonObject.has("entrance")) {
						JSONObject index = jsonObject.getJSONObject("entrance");
						if (index != null) {
							responseData.entrances.put("ent01",	index.getString("ent01"));
							responseData.entrances.put("ent02",	index.getString("ent02"));
							responseData.entrances.put("ent03",	index.getString("ent03"));
							responseData.entrances.put("ent04", index.getString("ent04"));
							responseData.entrances.put("ent05",	index.getString("ent05"));
							responseData.entrances.put("ent06",	index.getString("ent06"));
						}
					}
				}
			}
		}
		return responseData;
	}
	public static Object parseScheduleResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Reads a day-grouped schedule into responseData.block. The top-level type, total and
		// group, and each day's size and day, are required and sit outside any try. If one is
		// missing, or a numeric field is not integer text, the exception leaves the method.
		NoticeData responseData = new NoticeData();

		parseSessionHeader(context, root, responseData.commonData);

		if (responseData.commonData.resultCode.equals("0000") || responseData.commonData.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				responseData.block.type = jsonObject.getString("type");
				// getString returns a JSON number as text, so total sent as 12 or as "12" parses
				// to 12. Text like "12.5" or "" makes Integer.parseInt throw
				// NumberFormatException, which nothing here catches.
				responseData.block.total = Integer.parseInt(jsonObject.getString("total"));
				responseData.block.group=Integer.parseInt(jsonObject.getString("group"));
				// datas is required once responseData exists, and each day must have a matchs
				// array. A day without matchs throws out of the method, while a faulty match
				// inside a day only loses that match.
				JSONArray arrayJar = jsonObject.getJSONArray("datas");
				if (arrayJar != null) {
					for (int i = 0; i < arrayJar.length(); i++) {
						JSONObject pairList = arrayJar.getJSONObject(i);
						IndexRecord date = new IndexRecord();
						date.index = Integer.parseInt(pairList.getString("size"));
						date.name = pairList.getString("day");
						JSONArray  match = pairList.getJSONArray("matchs");
						if (match != null) {
							for (int j = 0; j < match.length(); j++) {
								// Each match is read inside its own try. A match missing any
								// required key or array is skipped, and because date.data.add
								// comes last, no partly filled MatchItem is kept.
								try {
									JSONObject items=match.getJSONObject(j);
									MatchItem item = new MatchItem();
									item.matchId=items.getString("matchId");
									item.league = items.getString("league");
									item.leagueId = items.getString("leagueId");
									item.leagueColor = items.getString("leagueColor");
									item.num = items.getString("num");
									item.hot = items.getString("hot");
									item.beginTime = items.getString("beginTime");
									item.endTime = items.getString("endTime");
									item.hostName = items.getString("hostName");
									item.hostId = items.getString("hostId");
									item.guestName = items.getString("guestName");
									item.guestId = items.getString("guestId");
									item.letBall= items.getString("letBall");
									JSONArray scores = items.getJSONArray("score");
									if (scores != null) {
										for (int w = 0; w < scores.length(); w++) {
											// null or unparsable scores count as 0
											int value = 0;
											// JSON null is compared by identity with the
											// JSONObject.NULL sentinel. Example: score [2, null,
											// "x"] gives 2, then 0 for the null, then 0 again
											// because parseInt fails on "x". item.score therefore
											// keeps the same length as the JSON array.
											if (scores.get(w) != JSONObject.NULL) {
												try {
													value = Integer.parseInt(scores.getString(w));
												} catch (Exception e) {

												}
											}
											item.score.add(value);
										}
									}
									// scoreHf is required just like score. A match without it is
									// dropped by the surrounding catch, even though its earlier
									// fields were already set on the discarded MatchItem.
									JSONArray scoreFs=items.getJSONArray("scoreHf");
									if (scoreFs != null) {
										for (int w = 0; w < scoreFs.length(); w++) {
											int value = 0;
											if (scoreFs.get(w) != JSONObject.NULL) {
												try {
													value = Integer.parseInt(scoreFs.getString(w));
												} catch (Exception e) {

												}
											}
											item.scoreHf.add(value);
										}
									}
									// These five keys are read last, so a match missing any one of
									// them loses everything read above it, score lists included.
									item.bf=items.getString("bf");
									item.spf=items.getString("spf");
									item.rqspf=items.getString("rqspf");
									item.zjq=items.getString("zjq");
									item.bqc=items.getString("bqc");
									date.data.add(item);
								} catch (Exception e) {
								}
							}
						}
						// The day is added whatever happened to its matches. A day can therefore
						// arrive with an empty data list while index still holds the size the
						// server sent.
						responseData.block.records.add(date);
					}
				}
			}
		}
		return responseData;
	}
	public static Object parseScheduleResponseSf(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Same flow and failure rules as parseScheduleResponse, per day and per match. Each match
		// here has no letBall and no scoreHf, and carries sf, sfc, rqsf and dxf next to bf,
		// instead of spf, rqspf, zjq and bqc.
		NoticeData responseData = new NoticeData();

		parseSessionHeader(context, root, responseData.commonData);

		if (responseData.commonData.resultCode.equals("0000") || responseData.commonData.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				responseData.block.type = jsonObject.getString("type");
				responseData.block.total = Integer.parseInt(jsonObject.getString("total"));
				responseData.block.group=Integer.parseInt(jsonObject.getString("group"));
				JSONArray arrayJar = jsonObject.getJSONArray("datas");
				if (arrayJar != null) {
					for (int i = 0; i < arrayJar.length(); i++) {
						JSONObject pairList = arrayJar.getJSONObject(i);
						IndexRecord date = new IndexRecord();
						date.index = Integer.parseInt(pairList.getString("size"));
						date.name = pairList.getString("day");
						JSONArray  match = pairList.getJSONArray("matchs");
						if (match != null) {
							for (int j = 0; j < match.length(); j++) {
								try {
									JSONObject items=match.getJSONObject(j);
									MatchItem item = new MatchItem();
									item.matchId=items.getString("matchId");
									item.league = items.getString("league");
									item.leagueId = items.getString("leagueId");
									item.leagueColor = items.getString("leagueColor");
									item.num = items.getString("num");
									item.hot = items.getString("hot");
									item.beginTime = items.getString("beginTime");
									item.endTime = items.getString("endTime");
									item.hostName = items.getString("hostName");
									item.hostId = items.getString("hostId");
									item.guestName = items.getString("guestName");
									item.guestId = items.getString("guestId");
									JSONArray scores = items.getJSONArray("score");
									if (scores != null) {
										for (int w = 0; w < scores.length(); w++) {
											int value = 0;
											if (scores.get(w) != JSONObject.NULL) {
												try {
													value = Integer.parseInt(scores.getString(w));
												} catch (Exception e) {

												}
											}
											item.score.add(value);
										}
									}
									// These are read after the score list, so a match missing any
									// of them is dropped whole by the catch below.
									item.bf=items.getString("bf");
									item.sf=items.getString("sf");
									item.sfc=items.getString("sfc");
									item.rqsf=items.getString("rqsf");
									item.dxf=items.getString("dxf");
									date.data.add(item);
								} catch (Exception e) {
								}
							}
						}
						responseData.block.records.add(date);
					}
				}
			}
		}
		return responseData;
	}
	public static Object parseBalanceResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Only the header is read, which saves the session as a side effect. Nothing from
		// responseData is copied, so callers get just the header fields and test resultCode on
		// them.
		BalanceRequest responseData = new BalanceRequest();

		parseSessionHeader(context, root, responseData.header);

		if (responseData.header.resultCode.equals("0000") || responseData.header.resultCode.equals("0")) {

		}
		return responseData;
	}
	public static Object parseLoginResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// The success branch copies nothing from the body. What this call leaves behind is the uid
		// and jsessionId that parseSessionHeader stored in preferences, plus resultCode on the
		// returned header.
		LoginRequest responseData = new LoginRequest();
		parseSessionHeader(context, root, responseData.header);

		if (responseData.header.resultCode.equals("0000") || responseData.header.resultCode.equals("0")) {

			
		}
		return responseData;
	}
	public static Object parseScaleResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// text is set from "scale" only when that key exists inside responseData. Otherwise it
		// keeps whatever CommonWithText starts with, even on a successful code.
		CommonWithText responseData = new CommonWithText();
		parseSessionHeader(context, root, responseData.commonData);

		if (responseData.commonData.resultCode.equals("0000") || responseData.commonData.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				if (jsonObject.has("scale")) {
					responseData.text = JsonUtil.getStringOrDefault(jsonObject, "scale", "");
				}
			}
		}

		return responseData;
	}
	public static Object parseAwardListResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Builds one ItemPair per element of datas from that element's matchInfo and awardsInfo
		// objects. Elements are read without a try, so a datas entry that is not an object throws
		// out of the method and loses the entries already read.
		ItemPairListResponse responseData = new ItemPairListResponse();
		parseSessionHeader(context, root, responseData.commonData);

		if (responseData.commonData.resultCode.equals("0000")
				|| responseData.commonData.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				if (jsonObject.has("datas")) {
					JSONArray jar = jsonObject.getJSONArray("datas");
					if (jar != null) {
						for (int i = 0; i < jar.length(); ++i) {
							JSONObject dJson = jar.getJSONObject(i);
							ItemPair item = new ItemPair();
							if (dJson.has("matchInfo")) {
								JSONObject iJson = dJson.getJSONObject("matchInfo");
								// Each value read is mirrored into an alias: beginTime into
								// matchTime, hostName into homeTeam, guestName into guestTeam and
								// matchId into value, so views reading either name see the same
								// text.
								item.item = new MatchInfo();
								item.item.beginTime = JsonUtil.getStringOrDefault(iJson, "beginTime", "");
								item.item.matchTime = item.item.beginTime;
								item.item.hostName = JsonUtil.getStringOrDefault(iJson, "hostName", "");
								item.item.homeTeam = item.item.hostName;
								item.item.guestName = JsonUtil.getStringOrDefault(iJson, "guestName", "");
								item.item.guestTeam = item.item.guestName;
								item.item.matchId = JsonUtil.getStringOrDefault(iJson, "matchId", "");
								item.item.value = item.item.matchId;
								// sport is optional. When present it is also copied into teamOrder
								// and type; when absent, all three keep MatchInfo's defaults.
								if(iJson.has("sport")){
									item.item.sport = JsonUtil.getStringOrDefault(iJson, "sport", "");
									item.item.teamOrder = item.item.sport;
									item.item.type = item.item.sport;
								}
								JsonUtil.fillStringList(iJson, item.item.score, "score");
							}
							if (dJson.has("awardsInfo")) {
								JSONObject iJson = dJson
										.getJSONObject("awardsInfo");
								// The awardsInfo keys cross over: "type" lands in status and
								// "status" lands in memo, while "sum" fills both flag and value.
								// Keep this mapping in mind when reading the detail fields
								// elsewhere.
								item.detail = new BetBaseInfo();
								item.detail.status = JsonUtil.getStringOrDefault(iJson, "type", "");
								item.detail.flag =JsonUtil.getStringOrDefault(iJson, "sum", "");
								item.detail.value = item.detail.flag;
								item.detail.memo = JsonUtil.getStringOrDefault(iJson, "status", "");
							}
							// only complete entries are kept
							if (item.item != null && item.detail != null) {
								responseData.items.add(item);
							}
						}
					}
				}
			}
		}

		return responseData;
	}
	public static Object parseUserInfoResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// userName goes into name and phone into value, each only when its key exists inside
		// responseData.userInfo. A missing userInfo block leaves both fields at their defaults
		// without failing.
		CommonTextResponse responseData = new CommonTextResponse();
		parseSessionHeader(context, root, responseData.commonData);
		if (responseData.commonData.resultCode.equals("0000") || responseData.commonData.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				if (jsonObject.has("userInfo")) {
					JSONObject userInfo=jsonObject.getJSONObject("userInfo");
					if(userInfo.has("userName")){
						responseData.name=JsonUtil.getStringOrDefault(userInfo, "userName", "");
					}
					if(userInfo.has("phone")){
						responseData.value=JsonUtil.getStringOrDefault(userInfo, "phone", "");
					}
				}
			}
		}
		return responseData;
	}
	public static Object parseCodeResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);
		// Once responseData is present, its "code" is required. getString throws if it is missing,
		// and the whole parse fails after the session has already been stored.
		BetPayload responseData = new BetPayload();
		parseSessionHeader(context, root, responseData.header);
		if (responseData.header.resultCode.equals("0000") || responseData.header.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				responseData.body = jsonObject.getString("code");
			}
		}
		return responseData;
	}
	public static Object parseQueryResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Header only. The returned QueryRequest carries the header fields and nothing from the
		// body, so resultCode is the only outcome a caller can read from it.
		QueryRequest retVal = new QueryRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

		}
		return retVal;
	}
	public static Object parseUserDetailResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Each of the nine fields is copied only when its key exists, so absent keys keep
		// UserDetailResponse's defaults instead of throwing. A response with responseData but none
		// of the keys succeeds with an all-default detail.
		UserDetailResponse responseData = new UserDetailResponse();
		parseSessionHeader(context, root, responseData.header);

		if (responseData.header.resultCode.equals("0000")|| responseData.header.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jar = root.getJSONObject("responseData");
				if (jar.has("userName")) {
					responseData.userName = jar.getString("userName");
				}
				if (jar.has("phone")) {
					responseData.phone = jar.getString("phone");
				}
				if (jar.has("name")) {
					responseData.name = jar.getString("name");
				}
				if (jar.has("idCard")) {
					responseData.idCard = jar.getString("idCard");
				}
				if (jar.has("province")) {
					responseData.province = jar.getString("province");
				}
				if (jar.has("city")) {
					responseData.city = jar.getString("city");
				}
				if (jar.has("bank")) {
					responseData.bank = jar.getString("bank");
				}
				if (jar.has("branch")) {
					responseData.branch = jar.getString("branch");
				}
				if (jar.has("card")) {
					responseData.card = jar.getString("card");
				}
			}
		}

		return responseData;
	}
	public static Object parseHistoryResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Header only. The success branch is empty, so the returned HistoryRequest holds just the
		// header; the session is stored on the way.
		HistoryRequest retVal = new HistoryRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

		}
		return retVal;
	}
	public static Object parseConfirmResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Same header-only pattern, returning a ConfirmRequest whose header carries the result
		// code and message.
		ConfirmRequest retVal = new ConfirmRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

		}
		return retVal;
	}
	public static Object parseLogoutResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Even for a logout, the header helper stores whatever uid and jsessionId the response
		// carries. The saved session afterwards is exactly what the server returned here,
		// including empty text.
		LogoutRequest retVal = new LogoutRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

		}
		return retVal;
	}
	public static Object parseResultResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// Header only: the ResultRequest comes back with resultCode, resultMsg and resultUrl set
		// and the stored session updated.
		ResultRequest retVal = new ResultRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

			
		}
		return retVal;
	}
	public static Object parseAccountResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		// pushType uses "1" as its fallback and is read only when the key exists. The bankrupt
		// block here reads "times" and "stimulate", whereas getUserInfo reads "remainTimes" and
		// "stimulateNum" from a block of the same name. The two methods therefore expect different
		// key sets.
		AccountResponse retVal = new AccountResponse();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				if (jsonObject.has("pushType")) {
					retVal.pushType = JsonUtil.getStringOrDefault(jsonObject, "pushType", "1");
				}
				if (jsonObject.has("userInfo")) {
					JSONObject userInfo = jsonObject.getJSONObject("userInfo");
					retVal.userName = JsonUtil.getStringOrDefault(userInfo, "userName", "");
					retVal.phone = JsonUtil.getStringOrDefault(userInfo, "phone", "");
				}
				if (jsonObject.has("accountInfo")) {
					JSONObject accountJsonObject = jsonObject.getJSONObject("accountInfo");
					retVal.encash = JsonUtil.getStringOrDefault(accountJsonObject, "encash", "");
					retVal.balance = JsonUtil.getStringOrDefault(accountJsonObject, "balance", "");
					retVal.convertible = JsonUtil.getStringOrDefault(accountJsonObject, "convertible", "");
					retVal.integrationAcnt = JsonUtil.getStringOrDefault(accountJsonObject, "integrationAcnt", "");
				}
				// bankrupt is optional. Without it, times and stimulate keep AccountResponse's
				// defaults while the account fields above may still be filled.
				if (jsonObject.has("bankrupt")) {
					JSONObject bankJsonObject = jsonObject.getJSONObject("bankrupt");
					retVal.times = JsonUtil.getStringOrDefault(bankJsonObject, "times", "");
					retVal.stimulate = JsonUtil.getStringOrDefault(bankJsonObject, "stimulate", "");
				}
			}
		}
		return retVal;

	}

	public static Object getUserInfo(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		// Reads the same userInfo, accountInfo and bankrupt blocks as parseAccountResponse, but
		// into a UserInfoResponse and without pushType. Each block is optional.
		UserInfoResponse result = new UserInfoResponse();
		parseSessionHeader(context, jsonObj, result.commonData);

		boolean isSuccess = result.commonData.resultCode.equals("0000")
				|| result.commonData.resultCode.equals("0");

		// An early return on a failed code or a missing responseData, which leaves the result with
		// only its header filled.
		if (!isSuccess || !jsonObj.has("responseData")) {
			return result;
		}

		JSONObject responseData = jsonObj.getJSONObject("responseData");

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
		// Turns responseData.scales into TripleStringItem entries, with each value stored twice:
		// rmb into first and label, integrationAcnt into second and value, serial into third and
		// type.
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

					// Example: {"rmb":"10","integrationAcnt":"1000","serial":"3"} gives first and
					// label "10", second and value "1000", and third and type "3". An entry
					// missing a key still gets added with the "" fallback.
					item.first = JsonUtil.getStringOrDefault(scale, "rmb", "");
					item.label = item.first;
					item.second = JsonUtil.getStringOrDefault(scale, "integrationAcnt", "");
					item.value = item.second;
					item.third = JsonUtil.getStringOrDefault(scale, "serial", "");
					item.type = item.third;

					result.items.add(item);
				}
			}
		}
		return result;
	}

	public static Object getIntegrationAccount(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		// The only body value read is integrationAcnt, stored in OrderStatus.status with "" as the
		// fallback. A missing responseData returns the header alone.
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

	public static Object parseStatusResult(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		// Header only: callers read the outcome from result.header.resultCode, since the BetHolder
		// carries nothing else from the body.
		BetHolder result = new BetHolder();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		return result;
	}

	public static Object getAccountRecords(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		// total is required and stored as text in listName, and datas is required too. Each record
		// has its own try, so a record missing any of type, time, mode, money or balance is
		// skipped while the others are kept.
		BetList result = new BetList();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			result.listName = responseData.getString("total");
			JSONArray dataArray = responseData.getJSONArray("datas");
			if (dataArray != null) {
				for (int i = 0; i < dataArray.length(); i++) {
					JSONObject element = dataArray.getJSONObject(i);
					AccountRecord accountRecord = new AccountRecord();
					try {
						accountRecord.type = element.getString("type");
						accountRecord.time = element.getString("time");
						accountRecord.mode = element.getString("mode");
						accountRecord.money = element.getString("money");
						accountRecord.balance = element.getString("balance");
						// The add is the last statement in the try, so a record that fails partway
						// is never added half filled.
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
		// Written with its full package name because the imported BetDetail is the class from the
		// betting package used by getTicketList. encash, balance and convertible are all required
		// and land in orderId, amount and status respectively.
		com.OblaVia.protocal.bet.BetDetail result = new com.OblaVia.protocal.bet.BetDetail();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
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
		// The summary fields map count to stake, betMoney to winAmount, getMoney to scoreLow and
		// getMoneyPlus to scoreBonus. All four and the ticket array are required, so one missing
		// value fails the whole call.
		BetRecord result = new BetRecord();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			result.stake = responseData.getString("count");
			result.winAmount = responseData.getString("betMoney");
			result.scoreLow = responseData.getString("getMoney");
			result.scoreBonus = responseData.getString("getMoneyPlus");

			JSONArray ticketArray = responseData.getJSONArray("ticket");
			if (ticketArray != null) {
				for (int i = 0; i < ticketArray.length(); i++) {
					JSONObject element = ticketArray.getJSONObject(i);
					// This is the betting package's BetDetail. Each ticket is read inside its own
					// try, so one ticket missing any of its eleven keys is skipped, and the add at
					// the end keeps partial tickets out.
					BetDetail ticket = new BetDetail();
					try {
						ticket.orderId = element.getString("orderId");
						ticket.gameCode = element.getString("lotteryType");
						ticket.playType = element.getString("playType");
						ticket.amount = element.getString("betMoney");
						ticket.multiple = element.getString("multiple");
						ticket.time = element.getString("betTime");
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
		// Fills result.holder for one order. The six type and name keys are required; then lotType
		// decides how betSpMap is read. "TC_ZQSPF9" or "TC_ZQSPF" builds a ResultTable, "JC_ZQ"
		// and "JC_LQ" each build a Tournament, and any other lotType skips betSpMap.
		// optimizeDetail and pairDetail are read afterwards for every lotType.
		BetGroup result = new BetGroup();
		parseSessionHeader(context, jsonObj, result.header);

		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		// Returns early so the holder keeps its defaults when the code fails or responseData is
		// absent.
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

		// Exact, case-sensitive comparison, so a lotType differing only in case or spacing falls
		// through every branch and no betSpMap is parsed.
		if (result.holder.lotType.equals("TC_ZQSPF9") || result.holder.lotType.equals("TC_ZQSPF")) {
			ResultTable table = new ResultTable();
			JSONObject element = responseData.getJSONObject("betSpMap");
			// 14 is only an initial capacity. The list grows past it if spCode holds more values.
			ArrayList<String> ores = new ArrayList<String>(14);
			// spCode is a comma-separated list; anything after the first '|' is ignored
			String backup = element.getString("spCode");
			// A string shorter than two characters is not split, so a single value such as "3"
			// leaves the odds list empty. Example: "1.5,2.3,3.1|x" is cut at the '|' at index 11
			// to "1.5,2.3,3.1", then split into "1.5", "2.3" and "3.1".
			if (backup.length() > 1) {
				int pos = backup.indexOf(pipeSeparator);
				if (pos >= 0) {
					backup = backup.substring(0, pos);
				}
				// Each pass takes the text before the next comma, then drops that text together
				// with the comma; the last piece is added after the loop. Empty pieces are kept,
				// so "a,,b" gives "a", "", "b" and "a," gives "a", "".
				while ((pos = backup.indexOf(commaSeparator)) >= 0) {
					ores.add(backup.substring(0, pos));
					backup = backup.substring(pos + 1);
				}
				ores.add(backup);
			}
			table.odds = ores;
			ArrayList<String> rres = new ArrayList<String>(14);
			// retCode is split the same way but without the '|' cut, so any '|' stays inside an
			// element. The same two-character minimum applies. Example: "3,1,0" gives "3", "1" and
			// "0".
			backup = element.getString("retCode");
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
			// getInt converts the value to int before String.valueOf turns it back into text.
			// betMoney sent as 20 or "20" gives "20", a fractional value loses its fraction, and
			// non-numeric text throws.
			table.date = String.valueOf(element.getInt("betMoney"));
			table.time = String.valueOf(element.getInt("stakeNum"));
			// getMoney is optional here. Without it, venue keeps ResultTable's default instead of
			// failing the order.
			if (element.has("getMoney")) {
				table.venue = element.getString("getMoney");
			}
			ArrayList<String> home = new ArrayList<String>(14);
			ArrayList<String> guest = new ArrayList<String>(14);
			// home and guest are filled in the same pass, so index i in both lists comes from the
			// same vs element. Code reading one list by position can look up the partner team at
			// the same index.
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
			// multiple is also read with getInt and kept as text in remark, so the same conversion
			// and failure rules as betMoney apply.
			table.remark = String.valueOf(element.getInt("multiple"));
			result.holder.resultTable = table;
		} else if (result.holder.lotType.equals("JC_ZQ")) {
			// In this branch betMoney is read with getString and getMoneyPlus is required. The
			// JC_LQ branch instead reads betMoney with getInt and never reads getMoneyPlus.
			JSONObject element = responseData.getJSONObject("betSpMap");
			Tournament tour = new Tournament();
			tour.name = element.getString("betMoney");
			if (element.has("getMoney")) {
				tour.code = element.getString("getMoney");
			}
			tour.region = element.getString("getMoneyPlus");
			ArrayList<DayMatches> events = new ArrayList<DayMatches>(5);
			// Nested without any try. A missing key at any level, in a match, an spList entry or a
			// selects entry, throws out of getOrderDetail, and the caller gets no order at all.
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
					// The score array is required for every match, and its entries are copied as
					// text into tags in array order.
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
						// Each MatchSelections gets its selects list and then its matchRet status.
						// Groups are appended in spList order, and selections in selects order.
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
			// getInt here, unlike the JC_ZQ branch, so a non-numeric betMoney throws; the value is
			// stored back as text in name.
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
					// line is required in this branch only and stored in remark. The rest of the
					// per-match reading is identical to the JC_ZQ branch.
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

		// optimizeDetail is optional. Each element needs group, multiple and theoryBonus, which
		// map to code, name and value, and one missing key throws out of the method.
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
			// The whole pairDetail read is in one try, and the assignment to holder.pairDetail is
			// last. Any missing key or failed conversion therefore leaves pairDetail as it was,
			// and the rest of the order still returns.
			try {
				MatchInfo mi = new MatchInfo();
				mi.weekday = jo.getString("weekDay");
				mi.matchId = jo.getString("num");
				mi.league = jo.getString("league");
				mi.homeTeam = jo.getString("home");
				mi.awayTeam = jo.getString("away");
				mi.colorHex = jo.getString("leagueColor");
				mi.matchTime = jo.getString("pairOption");
				// pass is written into the first slot of the score array, so that array must
				// already have at least one slot. Otherwise the index exception is swallowed by
				// the catch and pairDetail is not set.
				mi.score[0] = jo.getString("pass");
				mi.halfScore = jo.getString("pairInfo01");
				mi.odds = jo.getString("multiple01");
				mi.handicap = jo.getString("theoryBonus01");
				// pairInfo02 is the one value read with getInt here. Non-numeric text fails the
				// try and drops the whole pairDetail.
				mi.status = jo.getInt("pairInfo02");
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
		// Reads closed and unclosed totals plus a list of matches with their orders.
		// total_unclosed fills both minCount and count, and total_closed fills maxCount.
		BetRange result = new BetRange();
		parseSessionHeader(context, jsonObj, result.header);
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			result.minCount = JsonUtil.getStringOrDefault(responseData, "total_unclosed", "");
			result.count = result.minCount;
			result.maxCount = JsonUtil.getStringOrDefault(responseData, "total_closed", "");

			if (responseData.has("matchs")) {
				JSONArray ja = responseData.getJSONArray("matchs");
				if (ja != null) {
					for (int i = 0; i < ja.length(); ++i) {
						JSONObject jo = ja.getJSONObject(i);

						Category category = new Category();
						if (jo.has("matchInfo")) {
							JSONObject matchInfo = jo.getJSONObject("matchInfo");
							// matchInfo fields go into renamed slots: matchId to categoryId,
							// beginTime to categoryName, hostName to categoryCode, guestName to
							// remark, and the score array into names.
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
									// Each order copies eight keys into a CategoryItem with "" as
									// the fallback and is appended in array order.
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
						// Each matchs element becomes a Category even when it has neither
						// matchInfo nor orders, so ranges keeps the same length as the JSON array.
						result.ranges.add(category);
					}
				}
			}
		}
		return result;
	}

	public static Object getLoginAward(Context context, String jsonString) throws Exception {
		JSONObject jsonObj = new JSONObject(jsonString);
		// Only "result" and "responseData.loginAwardInfo" are read, and busiCode, serverTime and
		// resultUrl stay unset.
		MatchDetail result = new MatchDetail();

		// the result header is read directly here, without the session handling
		if (jsonObj.has("result")) {
			JSONObject responseData = jsonObj.getJSONObject("result");
			// Once "result" exists, code and msg are both required by getString. A result object
			// missing either throws before the success check.
			result.header.resultCode = responseData.getString("code");
			result.header.resultMsg = responseData.getString("msg");
		}

		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0");
		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			if (responseData.has("loginAwardInfo")) {
				JSONObject loginAwardInfo = responseData.getJSONObject("loginAwardInfo");
				// loginAwardInfo is optional. When present, gained maps to matchId, dayCount to
				// matchDate and sum to matchStatus, each with "" as the fallback.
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
		// The only method here that also treats "0001" as success, so a "0001" response still
		// reads the plan fields. In that case planMoney, planId, resCode and message are all
		// required, and they go to code, name, memo and remark.
		boolean isSuccess = result.header.resultCode.equals("0000")
				|| result.header.resultCode.equals("0001") || result.header.resultCode.equals("0");

		if (isSuccess && jsonObj.has("responseData")) {
			JSONObject responseData = jsonObj.getJSONObject("responseData");
			result.code = responseData.getString("planMoney");
			result.name = responseData.getString("planId");
			result.memo = responseData.getString("resCode");
			result.remark = responseData.getString("message");
		}
		return result;
	}

  /**
   * Holds the same text as userInfoKey; the preference helpers above open the file through
   * userInfoKey.
   */
  static final String USER_INFO = "UserInfo";

  public static Object parseCommonHolder(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    // Header-only parse. The if below contains no statements, so success and failure return the
    // same CommonHolder, and the caller must test resultCode.
    CommonHolder rsp = new CommonHolder();
    parseSessionHeader(context, json, rsp.commonData);
    if (!rsp.commonData.resultCode.equals("0000") && !rsp.commonData.resultCode.equals("0")) {
      // 结果码非成功时不做处理
    }
    return rsp;
  }
  
  public static Object parseCommonWrapper(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    // The same header-only pattern, returning a CommonWrapper with the session stored along the
    // way.
    CommonWrapper rsp = new CommonWrapper();
    parseSessionHeader(context, json, rsp.commonData);
    if (!rsp.commonData.resultCode.equals("0000") && !rsp.commonData.resultCode.equals("0")) {
      // 结果码非成功时不做处理
    }
    return rsp;
  }
  
  public static Object parseCommonOnly(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    // The same again, for CommonOnlyResponse. The only effects are the filled header and the saved
    // session.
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
    JSONObject json = new JSONObject(text);
    com.OblaVia.protocal.notice.PaymentInfo rsp = new com.OblaVia.protocal.notice.PaymentInfo();
    // code and msg sit at the root, not under "result", and getString makes both required even on
    // failure. parseSessionHeader is not called, so the stored session stays unchanged.
    rsp.commonData.resultCode = json.getString("code");
    rsp.commonData.resultMsg = json.getString("msg");
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      // On success, all seven keys are required at the root. Any missing one throws out of the
      // method, and none of them has a fallback.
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
    // On success, every key inside responseData is required. downloadPrompt is stored twice, in
    // downloadPrompt and in description.
    com.OblaVia.protocal.mainpage.UpdateInfo rsp = new com.OblaVia.protocal.mainpage.UpdateInfo();
    parseSessionHeader(context, json, rsp.commonData);
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      if (json.has("responseData")) {
        JSONObject que = json.getJSONObject("responseData");
        rsp.version = que.getString("version");
        rsp.size = que.getString("size");
        rsp.name = que.getString("name");
        rsp.downloadPrompt = que.getString("downloadPrompt");
        rsp.description = rsp.downloadPrompt;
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
    // The three counts are kept as text with "0" as the fallback: raceMatch into code, beforeMatch
    // into count and liveMatch into total.
    com.OblaVia.protocal.message.StatusResponse rsp = new com.OblaVia.protocal.message.StatusResponse();
    parseSessionHeader(context, json, rsp.commonData);
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      if (json.has("responseData")) {
        JSONObject que = json.getJSONObject("responseData");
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
    com.OblaVia.protocal.message.CountedItemsResponse rsp = new com.OblaVia.protocal.message.CountedItemsResponse();
    // Uses parseHeader, so the session is not stored, and the body key is "rspData" rather than
    // "responseData". total goes to code and group to count, both with "0" as the fallback.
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
              com.OblaVia.protocal.betting.model.CategoryInfo category = new com.OblaVia.protocal.betting.model.CategoryInfo();
              // day and size are optional, so a day without them keeps CategoryInfo's defaults for
              // name and code and is still added.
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
                    // Entries without matchInfo are skipped, so category.matches can be shorter
                    // than the day's size count.
                    if (matchque.has("matchInfo")) {
                      JSONObject que_mi = matchque.getJSONObject("matchInfo");
                      MatchInfo mi = new MatchInfo();
                      mi.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                      mi.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称
                      mi.leagueName = mi.league;
                      mi.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                      // hostName is mirrored into firstTeamName and guestName into secondTeamName.
                      mi.firstTeamName = mi.hostName;
                      mi.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队
                      mi.secondTeamName = mi.guestName;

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
   * 解析按日期分组的赛事列表(含赛事类型)
   */
  public static Object parseMatchListWithType(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    // The same day-by-day walk as parseMatchList, except that group is stored in type rather than
    // count and matchType is read for each match.
    com.OblaVia.protocal.message.TypedCountedResponse rsp = new com.OblaVia.protocal.message.TypedCountedResponse();
    parseHeader(context, json, rsp.commonData);
    if (rsp.commonData.resultCode.equals("0000") || rsp.commonData.resultCode.equals("0")) {
      if (json.has("rspData")) {
        JSONObject que = json.getJSONObject("rspData");
        // 分别为 赛事总数，所有日期汇总
        rsp.code = JsonUtil.getStringOrDefault(que, "total", "0");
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
                      mi.leagueName = mi.league;
                      mi.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                      // Here hostName goes into secondTeam and guestName into firstTeam, the
                      // opposite of parseMatchList's pairing. Code reading firstTeam from this
                      // response gets the guest name.
                      mi.secondTeam = mi.hostName;
                      mi.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队
                      mi.firstTeam = mi.guestName;
                      mi.matchType = JsonUtil.getStringOrDefault(que_mi, "matchType", "");// 赛事类型
                      // matchType is also stored in addTimeFlag, with "" as the fallback.
                      mi.addTimeFlag = mi.matchType;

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
    // Reads three match lists, beforeMatchs, goMatchs and raceMatchs, into beforeMatches,
    // goMatches and raceMatches, plus the betMatchNum codes. Each entry becomes a betting-model
    // DetailResponse, written with its full name because the imported DetailResponse is the
    // message class. Only rfsf is read from wholePlay.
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
              // An entry is added even without matchInfo. In that case dr.match and dr.item keep
              // DetailResponse's defaults.
              com.OblaVia.protocal.betting.model.DetailResponse dr = new com.OblaVia.protocal.betting.model.DetailResponse();

              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                // item and match point at the same MatchInfo, so a change made through either one
                // shows up in both.
                dr.item = dr.match;
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称
                dr.match.leagueName = dr.match.league;
                dr.match.week = JsonUtil.getStringOrDefault(que_mi, "week", "");// 当前星期
                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.matchDate = dr.match.beginTime;
                dr.match.matchTime = dr.match.beginTime;
                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队

                dr.match.status = JsonUtil.getIntOrDefault(que_mi, "status", 0);// 比赛状态
              }

              /** 解析玩法列表 */
              if (matchque.has("wholePlay")) {
                JSONObject que_bt = matchque.getJSONObject("wholePlay");

                if (que_bt.has("rfsf")) {
                  JSONObject mi = que_bt.getJSONObject("rfsf");
                  BetTypeRfsf601 trade = new BetTypeRfsf601();
                  // sp goes into trade.odds through fillStringArray, status into count and let
                  // into ratio, with 0 as the fallbacks. flag is fixed at "1" for every rfsf entry
                  // in all three lists.
                  JsonUtil.fillStringArray(mi, trade.odds, "sp");// 赔率数组
                  trade.count = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
                  trade.ratio = JsonUtil.getFloatOrDefault(mi, "let", 0f);// 让分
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
              com.OblaVia.protocal.betting.model.DetailResponse dr = new com.OblaVia.protocal.betting.model.DetailResponse();

              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                dr.item = dr.match;
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称
                dr.match.leagueName = dr.match.league;

                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.matchDate = dr.match.beginTime;
                dr.match.matchTime = dr.match.beginTime;
                // Live entries also read countTime as a long, mirrored into playTime, plus paused,
                // section and the score array; week is read only for beforeMatchs entries.
                dr.match.countTime = JsonUtil.getLongOrDefault(que_mi, "countTime", 0L);// 比赛耗时
                dr.match.playTime = dr.match.countTime;
                dr.match.paused = JsonUtil.getStringOrDefault(que_mi, "paused", "");// 是否暂停
                dr.match.timeLabel = dr.match.paused;
                dr.match.section = JsonUtil.getStringOrDefault(que_mi, "section", "");// 最大节数第几节
                dr.match.sectionCode = dr.match.section;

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
                  trade.count = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
                  trade.ratio = JsonUtil.getFloatOrDefault(mi, "let", 0f);// 让分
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
                dr.item = dr.match;
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称
                dr.match.leagueName = dr.match.league;

                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.matchDate = dr.match.beginTime;
                dr.match.matchTime = dr.match.beginTime;
                // For race entries, beginTime is mirrored a third time into raceTitle.
                dr.match.raceTitle = dr.match.beginTime;
                dr.match.countTime = JsonUtil.getLongOrDefault(que_mi, "countTime", 0L);// 比赛耗时
                dr.match.playTime = dr.match.countTime;
                dr.match.paused = JsonUtil.getStringOrDefault(que_mi, "paused", "");// 是否暂停
                dr.match.timeLabel = dr.match.paused;
                dr.match.section = JsonUtil.getStringOrDefault(que_mi, "section", "");// 最大节数第几节
                dr.match.sectionCode = dr.match.section;

                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队

                dr.match.status = JsonUtil.getIntOrDefault(que_mi, "status", 0);// 比赛状态

                JsonUtil.fillStringArray(que_mi, dr.match.scores, "score");// 比分数组

                // registFee is optional and read only for race entries.
                if (que_mi.has("registFee")) {
                  dr.match.registFee = JsonUtil.getStringOrDefault(que_mi, "registFee", "");// 报名费用
                }
              }

              /** 解析个人信息 */
              if (matchque.has("raceInfo")) {
                JSONObject que_ri = matchque.getJSONObject("raceInfo");
                // raceInfo is read with JsonUtil.getString, which takes no fallback argument.
                // description goes to id, give to account, userStatus to token and whole, and
                // competitorNum to nickname. detail points at the same UserInfo.
                dr.userInfo = new com.OblaVia.protocal.betting.model.UserInfo();
                dr.userInfo.id = JsonUtil.getString(que_ri, "description");
                dr.userInfo.account = JsonUtil.getString(que_ri, "give");
                dr.userInfo.token = JsonUtil.getString(que_ri, "userStatus");// 报名状态
                dr.detail = dr.userInfo;
                dr.userInfo.whole = dr.userInfo.token;
                dr.userInfo.nickname = JsonUtil.getString(que_ri, "competitorNum");// 参赛人数
              }

              /** 解析玩法列表 */
              if (matchque.has("wholePlay")) {
                JSONObject que_bt = matchque.getJSONObject("wholePlay");

                if (que_bt.has("rfsf")) {
                  JSONObject mi = que_bt.getJSONObject("rfsf");
                  BetTypeRfsf601 trade = new BetTypeRfsf601();
                  JsonUtil.fillStringArray(mi, trade.odds, "sp");// 赔率数组
                  trade.count = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
                  trade.ratio = JsonUtil.getFloatOrDefault(mi, "let", 0f);// 让分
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

  /**
   * 获取赛事详细内容(足球)
   */
  public static Object parseFootballMatchDetails(Context context, String text) throws Exception {
    JSONObject json = new JSONObject(text);
    // The football counterpart of parseMatchDetails, with the same three lists and betMatchNum
    // codes, filling a GroupedListResponse. For each match, the team names are mirrored into
    // homeName and awayName, and only ftspf is read from wholePlay.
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
              com.OblaVia.protocal.betting.model.DetailResponse dr = new com.OblaVia.protocal.betting.model.DetailResponse();

              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                dr.item = dr.match;
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称
                dr.match.week = JsonUtil.getStringOrDefault(que_mi, "week", "");// 当前星期
                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                // sportId is filled with the beginTime text here and in the two lists below.
                dr.match.sportId = dr.match.beginTime;
                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.homeName = dr.match.hostName;
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队
                dr.match.awayName = dr.match.guestName;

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
                  trade.count = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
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
              com.OblaVia.protocal.betting.model.DetailResponse dr = new com.OblaVia.protocal.betting.model.DetailResponse();

              if (matchque.has("matchInfo")) {
                JSONObject que_mi = matchque.getJSONObject("matchInfo");
                dr.match = new MatchInfo();
                dr.item = dr.match;
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称

                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.sportId = dr.match.beginTime;
                dr.match.countTime = JsonUtil.getLongOrDefault(que_mi, "countTime", 0L);// 比赛耗时
                // countTime is mirrored into elapsedTime and section into period. half is read for
                // live and race entries but not for beforeMatchs.
                dr.match.elapsedTime = dr.match.countTime;
                dr.match.paused = JsonUtil.getStringOrDefault(que_mi, "paused", "");// 是否暂停
                dr.match.section = JsonUtil.getStringOrDefault(que_mi, "section", "");// 最大节数第几节
                dr.match.period = dr.match.section;

                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.homeName = dr.match.hostName;
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队
                dr.match.awayName = dr.match.guestName;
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
                  trade.count = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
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
                dr.item = dr.match;
                dr.match.matchId = JsonUtil.getStringOrDefault(que_mi, "matchId", "");// 赛事ID
                dr.match.league = JsonUtil.getStringOrDefault(que_mi, "league", "");// 联赛名称

                dr.match.beginTime = JsonUtil.getStringOrDefault(que_mi, "beginTime", "");// 比赛开始时间
                dr.match.sportId = dr.match.beginTime;
                dr.match.raceTitle = dr.match.beginTime;
                dr.match.countTime = JsonUtil.getLongOrDefault(que_mi, "countTime", 0L);// 比赛耗时
                dr.match.elapsedTime = dr.match.countTime;
                dr.match.paused = JsonUtil.getStringOrDefault(que_mi, "paused", "");// 是否暂停
                dr.match.section = JsonUtil.getStringOrDefault(que_mi, "section", "");// 最大节数第几节
                dr.match.period = dr.match.section;
                dr.match.half = JsonUtil.getStringOrDefault(que_mi, "half", "");
                dr.match.hostName = JsonUtil.getStringOrDefault(que_mi, "hostName", "");// 主队
                dr.match.homeName = dr.match.hostName;
                dr.match.guestName = JsonUtil.getStringOrDefault(que_mi, "guestName", "");// 客队
                dr.match.awayName = dr.match.guestName;

                dr.match.status = JsonUtil.getIntOrDefault(que_mi, "status", 0);// 比赛状态

                JsonUtil.fillStringArray(que_mi, dr.match.scores, "score");// 比分数组

                if (que_mi.has("registFee")) {
                  dr.match.registFee = JsonUtil.getStringOrDefault(que_mi, "registFee", "");// 报名费用
                }
              }

              /** 解析个人信息 */
              if (matchque.has("raceInfo")) {
                JSONObject que_ri = matchque.getJSONObject("raceInfo");
                dr.userInfo = new com.OblaVia.protocal.betting.model.UserInfo();
                // The same raceInfo mapping as in parseMatchDetails: id, account, token, whole and
                // nickname, with detail sharing the UserInfo object.
                dr.userInfo.id = JsonUtil.getString(que_ri, "description");
                dr.userInfo.account = JsonUtil.getString(que_ri, "give");
                dr.userInfo.token = JsonUtil.getString(que_ri, "userStatus");// 报名状态
                dr.detail = dr.userInfo;
                dr.userInfo.whole = dr.userInfo.token;
                dr.userInfo.nickname = JsonUtil.getString(que_ri, "competitorNum");// 参赛人数
              }

              /** 解析玩法列表 */
              if (matchque.has("wholePlay")) {
                JSONObject que_bt = matchque.getJSONObject("wholePlay");

                if (que_bt.has("ftspf")) {
                  JSONObject mi = que_bt.getJSONObject("ftspf");
                  BetTypeFtspf702 trade = new BetTypeFtspf702();
                  JsonUtil.fillStringArray(mi, trade.odds, "sp");// 赔率数组
                  trade.count = JsonUtil.getIntOrDefault(mi, "status", 0);// 玩法状态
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

	/**
	 * 解析JSON格式的横幅列表
	 */
	public static Object parseBanner(Context context, String json) throws Exception {
		JSONObject object = new JSONObject(json);
		// Uses parseHeader, so no session is stored, yet it reads its body from "responseData".
		BetItemsResponse body = new BetItemsResponse();
		parseHeader(context, object, body.commonData);
		
		if (!body.commonData.resultCode.equals("0000") && !body.commonData.resultCode.equals("0")) {
			return body;
		}
		if (object.has("responseData")) {
			JSONObject rspData = object.getJSONObject("responseData");
			if (rspData.has("banner")) {
				JSONArray bannerArray = rspData.getJSONArray("banner");
				if (bannerArray != null) {
					for (int i = 0; i < bannerArray.length(); i++) {
						JSONObject bannerJson = bannerArray.getJSONObject(i);
						TextItem b = new TextItem();
						// Each banner becomes a TextItem: imageUrl in title, type in value and url
						// in extra, all with "" as the fallback. Unlike the banners in
						// parseHomeResponse, a banner with missing keys is still added.
						b.title = JsonUtil.getStringOrDefault(bannerJson, "imageUrl", "");
						b.value = JsonUtil.getStringOrDefault(bannerJson, "type", "");
						b.extra = JsonUtil.getStringOrDefault(bannerJson, "url", "");
						body.bets.add(b);
					}
				}
			}
		}
		return body;
	}
	/**
	 * 解析JSON格式的赛事详情及玩法
	 */
	public static Object parseMatchInfo(Context context, String json) throws Exception {
		JSONObject object = new JSONObject(json);
		// Reads one match and its bet types from rspData into an OrderListResponse: matchInfo,
		// scoreInfo pairs, wholePlay into detail.options, halfPlay into infos, sectionPlay into
		// metas and beforeWholePlay into extras. Bet types are appended in the order the code
		// checks the keys, not the order they appear in the JSON.
		OrderListResponse body = new OrderListResponse();
		parseHeader(context, object, body.commonData);
		if (!body.commonData.resultCode.equals("0000") && !body.commonData.resultCode.equals("0")) {
			return body;
		}
		if (object.has("rspData")) {
			JSONObject rspData = object.getJSONObject("rspData");
			
			if (rspData.has("matchInfo")) {
				JSONObject matchInfoJson = rspData.getJSONObject("matchInfo");
				
				body.item = new MatchInfo();
				body.item.matchId = JsonUtil.getStringOrDefault(matchInfoJson, "matchId", "");
				body.item.league = JsonUtil.getStringOrDefault(matchInfoJson, "league", "");
				body.item.leagueName = body.item.league;
				body.item.week = JsonUtil.getStringOrDefault(matchInfoJson, "week", "");
				body.item.beginTime = JsonUtil.getStringOrDefault(matchInfoJson, "beginTime", "");
				body.item.hostName = JsonUtil.getStringOrDefault(matchInfoJson, "hostName", "");
				body.item.homeTeamName = body.item.hostName;
				body.item.guestName = JsonUtil.getStringOrDefault(matchInfoJson, "guestName", "");
				body.item.awayTeamName = body.item.guestName;
				body.item.hostId = JsonUtil.getStringOrDefault(matchInfoJson, "hostId", "");
				body.item.homeTeamIcon = body.item.hostId;
				body.item.guestId = JsonUtil.getStringOrDefault(matchInfoJson, "guestId", "");
				body.item.awayTeamIcon = body.item.guestId;
				body.item.hostStatus = JsonUtil.getStringOrDefault(matchInfoJson, "hostStatus", "");
				body.item.guestStatus = JsonUtil.getStringOrDefault(matchInfoJson, "guestStatus", "");
				body.item.countTime = JsonUtil.getLongOrDefault(matchInfoJson, "countTime", 0L);
				// paused, half and section fall back to "0", "0" and "1", and section is also
				// copied into currentSection.
				body.item.paused = JsonUtil.getStringOrDefault(matchInfoJson, "paused", "0");
				body.item.half = JsonUtil.getStringOrDefault(matchInfoJson, "half", "0");
				body.item.section = JsonUtil.getStringOrDefault(matchInfoJson, "section", "1");
				body.item.currentSection = body.item.section;
				body.item.status = JsonUtil.getIntOrDefault(matchInfoJson, "status", 0);

				JsonUtil.fillStringArray(matchInfoJson, body.item.score, "score");
			}
			
			if (rspData.has("scoreInfo")) {
				JSONArray selectArray = rspData.getJSONArray("scoreInfo");
				if (selectArray != null) {
					// ComboBetData is created as soon as scoreInfo is an array, so status is
					// non-null even when no row passes the length check below.
					body.status = new ComboBetData();
					for (int i = 0; i < selectArray.length(); i++) {
						JSONArray groupArray = selectArray.getJSONArray(i);
						// Only rows of exactly two entries are kept. Example:
						// [["12","10"],["3"],["20","18"]] keeps ["12","10"] and ["20","18"] and
						// skips ["3"]. A row that is not itself an array throws out of the method.
						if (groupArray.length() != 2) {
							continue;
						}
						ArrayList<String> valueArray = new ArrayList<String>(2);
						valueArray.add(groupArray.getString(0));
						valueArray.add(groupArray.getString(1));
						body.status.rows.add(valueArray);
					}
				}
			}
			if (rspData.has("wholePlay")) {
				JSONObject wholePlayJson = rspData.getJSONObject("wholePlay");
				// sf, rfsf, dxf, fjo, zfjo and mt each become their own bet object with extra "2",
				// in that order. Only rfsf and dxf read let into ratio.
				if (wholePlayJson.has("sf")) {
					JSONObject betJson = wholePlayJson.getJSONObject("sf");
					BetTypeSf602 sf = new BetTypeSf602();
					JsonUtil.fillStringList(betJson, sf.options, "sp");
					sf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					sf.extra = "2";
					body.detail.options.add(sf);
				}
				if (wholePlayJson.has("rfsf")) {
					JSONObject betJson = wholePlayJson.getJSONObject("rfsf");
					BetTypeRfsf601 rfsf = new BetTypeRfsf601();
					JsonUtil.fillStringList(betJson, rfsf.options, "sp");
					rfsf.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0f);
					rfsf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					rfsf.extra = "2";
					body.detail.options.add(rfsf);
				}
				if (wholePlayJson.has("dxf")) {
					JSONObject betJson = wholePlayJson.getJSONObject("dxf");
					BetTypeDxf603 dxf = new BetTypeDxf603();
					JsonUtil.fillStringList(betJson, dxf.options, "sp");
					dxf.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0f);
					dxf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					dxf.extra = "2";
					body.detail.options.add(dxf);
				}
				if (wholePlayJson.has("fjo")) {
					JSONObject betJson = wholePlayJson.getJSONObject("fjo");
					BetTypeFjo605 fjo = new BetTypeFjo605();
					JsonUtil.fillStringList(betJson, fjo.options, "sp");
					fjo.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					fjo.extra = "2";
					body.detail.options.add(fjo);
				}
				if (wholePlayJson.has("zfjo")) {
					JSONObject betJson = wholePlayJson.getJSONObject("zfjo");
					BetTypeZfjo604 zfjo = new BetTypeZfjo604();
					JsonUtil.fillStringList(betJson, zfjo.options, "sp");
					zfjo.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					zfjo.extra = "2";
					body.detail.options.add(zfjo);
				}
				if (wholePlayJson.has("mt")) {
					JSONObject betJson = wholePlayJson.getJSONObject("mt");
					BetTypeMt612 mt = new BetTypeMt612();
					JsonUtil.fillStringList(betJson, mt.options, "sp");
					mt.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					mt.extra = "2";
					body.detail.options.add(mt);
				}
			}
			if (rspData.has("halfPlay")) {
				// halfPlay is an array here, with one HalfTimeBet per element whose half key fills
				// mode. parseMatchDetail reads halfPlay as an object instead, so the two methods
				// expect different shapes for the same key.
				JSONArray selectArray = rspData.getJSONArray("halfPlay");
				if (selectArray != null) {
					for (int i = 0; i < selectArray.length(); i++) {
						JSONObject matchInfoJson = selectArray.getJSONObject(i);
						HalfTimeBet meta = new HalfTimeBet();
						if (matchInfoJson.has("half")) {
							meta.mode = JsonUtil.getStringOrDefault(matchInfoJson, "half", "");
						}
						if (matchInfoJson.has("sf")) {
							JSONObject betJson = matchInfoJson.getJSONObject("sf");
							BetTypeSf602 sf = new BetTypeSf602();
							JsonUtil.fillStringList(betJson, sf.options, "sp");
							sf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							sf.extra = "2";
							meta.selections.add(sf);
						}
						if (matchInfoJson.has("rfsf")) {
							JSONObject betJson = matchInfoJson.getJSONObject("rfsf");
							BetTypeRfsf601 rfsf = new BetTypeRfsf601();
							JsonUtil.fillStringList(betJson, rfsf.options, "sp");
							rfsf.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0f);
							rfsf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							rfsf.extra = "2";
							meta.selections.add(rfsf);
						}
						if (matchInfoJson.has("dxf")) {
							JSONObject betJson = matchInfoJson.getJSONObject("dxf");
							BetTypeDxf603 dxf = new BetTypeDxf603();
							JsonUtil.fillStringList(betJson, dxf.options, "sp");
							dxf.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0f);
							dxf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							dxf.extra = "2";
							meta.selections.add(dxf);
						}
						if (matchInfoJson.has("fjo")) {
							JSONObject betJson = matchInfoJson.getJSONObject("fjo");
							BetTypeFjo605 fjo = new BetTypeFjo605();
							JsonUtil.fillStringList(betJson, fjo.options, "sp");
							fjo.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							fjo.extra = "2";
							meta.selections.add(fjo);
						}
						if (matchInfoJson.has("zfjo")) {
							JSONObject betJson = matchInfoJson.getJSONObject("zfjo");
							BetTypeZfjo604 zfjo = new BetTypeZfjo604();
							JsonUtil.fillStringList(betJson, zfjo.options, "sp");
							zfjo.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							zfjo.extra = "2";
							meta.selections.add(zfjo);
						}
						body.infos.add(meta);
					}
				}
			}
			if (rspData.has("sectionPlay")) {
				JSONArray selectArray = rspData.getJSONArray("sectionPlay");
				if (selectArray != null) {
					for (int i = 0; i < selectArray.length(); i++) {
						JSONObject matchInfoJson = selectArray.getJSONObject(i);
						// Each sectionPlay element can hold the five half-time types plus f10, f15
						// and f20. The element's section key goes into mode.
						SectionBet meta = new SectionBet();
						if (matchInfoJson.has("section")) {
							meta.mode = JsonUtil.getStringOrDefault(matchInfoJson, "section", "");
						}
						if (matchInfoJson.has("sf")) {
							JSONObject betJson = matchInfoJson.getJSONObject("sf");
							BetTypeSf602 sf = new BetTypeSf602();
							JsonUtil.fillStringList(betJson, sf.options, "sp");
							sf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							sf.extra = "2";
							meta.selections.add(sf);
						}
						if (matchInfoJson.has("rfsf")) {
							JSONObject betJson = matchInfoJson.getJSONObject("rfsf");
							BetTypeRfsf601 rfsf = new BetTypeRfsf601();
							JsonUtil.fillStringList(betJson, rfsf.options, "sp");
							rfsf.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0f);
							rfsf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							rfsf.extra = "2";
							meta.selections.add(rfsf);
						}
						if (matchInfoJson.has("dxf")) {
							JSONObject betJson = matchInfoJson.getJSONObject("dxf");
							BetTypeDxf603 dxf = new BetTypeDxf603();
							JsonUtil.fillStringList(betJson, dxf.options, "sp");
							dxf.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0f);
							dxf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							dxf.extra = "2";
							meta.selections.add(dxf);
						}
						if (matchInfoJson.has("fjo")) {
							JSONObject betJson = matchInfoJson.getJSONObject("fjo");
							BetTypeFjo605 fjo = new BetTypeFjo605();
							JsonUtil.fillStringList(betJson, fjo.options, "sp");
							fjo.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							fjo.extra = "2";
							meta.selections.add(fjo);
						}
						if (matchInfoJson.has("zfjo")) {
							JSONObject betJson = matchInfoJson.getJSONObject("zfjo");
							BetTypeZfjo604 zfjo = new BetTypeZfjo604();
							JsonUtil.fillStringList(betJson, zfjo.options, "sp");
							zfjo.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							zfjo.extra = "2";
							meta.selections.add(zfjo);
						}
						if (matchInfoJson.has("f10")) {
							JSONObject betJson = matchInfoJson.getJSONObject("f10");
							BetTypeF10611 f10 = new BetTypeF10611();
							JsonUtil.fillStringList(betJson, f10.options, "sp");
							f10.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							f10.extra = "2";
							meta.selections.add(f10);
						}
						if (matchInfoJson.has("f15")) {
							JSONObject betJson = matchInfoJson.getJSONObject("f15");
							BetTypeF15610 f15 = new BetTypeF15610();
							JsonUtil.fillStringList(betJson, f15.options, "sp");
							f15.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							f15.extra = "2";
							meta.selections.add(f15);
						}
						if (matchInfoJson.has("f20")) {
							JSONObject betJson = matchInfoJson.getJSONObject("f20");
							BetTypeF20609 f20 = new BetTypeF20609();
							JsonUtil.fillStringList(betJson, f20.options, "sp");
							f20.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
							f20.extra = "2";
							meta.selections.add(f20);
						}
						body.metas.add(meta);
					}
				}
			}
			// beforeWholePlay entries get extra "1" rather than "2" and go into extras. Its key
			// set is sf, rfsf, dxf, bqc, fjo, zfjo, sy14, sy7, f20 and mt, read in that order.
			if (rspData.has("beforeWholePlay")) {
				JSONObject matchInfoJson = rspData.getJSONObject("beforeWholePlay");
				if (matchInfoJson.has("sf")) {
					JSONObject betJson = matchInfoJson.getJSONObject("sf");
					BetTypeSf602 sf = new BetTypeSf602();
					JsonUtil.fillStringList(betJson, sf.options, "sp");
					sf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					sf.extra = "1";
					body.extras.add(sf);
				}
				if (matchInfoJson.has("rfsf")) {
					JSONObject betJson = matchInfoJson.getJSONObject("rfsf");
					BetTypeRfsf601 rfsf = new BetTypeRfsf601();
					JsonUtil.fillStringList(betJson, rfsf.options, "sp");
					rfsf.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0f);
					rfsf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					rfsf.extra = "1";
					body.extras.add(rfsf);
				}
				if (matchInfoJson.has("dxf")) {
					JSONObject betJson = matchInfoJson.getJSONObject("dxf");
					BetTypeDxf603 dxf = new BetTypeDxf603();
					JsonUtil.fillStringList(betJson, dxf.options, "sp");
					dxf.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0f);
					dxf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					dxf.extra = "1";
					body.extras.add(dxf);
				}
				if (matchInfoJson.has("bqc")) {
					JSONObject betJson = matchInfoJson.getJSONObject("bqc");
					BetTypeBqc606 bqc = new BetTypeBqc606();
					JsonUtil.fillStringList(betJson, bqc.options, "sp");
					bqc.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					bqc.extra = "1";
					body.extras.add(bqc);
				}
				if (matchInfoJson.has("fjo")) {
					JSONObject betJson = matchInfoJson.getJSONObject("fjo");
					BetTypeFjo605 fjo = new BetTypeFjo605();
					JsonUtil.fillStringList(betJson, fjo.options, "sp");
					fjo.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					fjo.extra = "1";
					body.extras.add(fjo);
				}
				if (matchInfoJson.has("zfjo")) {
					JSONObject betJson = matchInfoJson.getJSONObject("zfjo");
					BetTypeZfjo604 zfjo = new BetTypeZfjo604();
					JsonUtil.fillStringList(betJson, zfjo.options, "sp");
					zfjo.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					zfjo.extra = "1";
					body.extras.add(zfjo);
				}
				if (matchInfoJson.has("sy14")) {
					JSONObject betJson = matchInfoJson.getJSONObject("sy14");
					BetTypeSy14607 sy14 = new BetTypeSy14607();
					JsonUtil.fillStringList(betJson, sy14.options, "sp");
					sy14.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					sy14.extra = "1";
					body.extras.add(sy14);
				}
				if (matchInfoJson.has("sy7")) {
					JSONObject betJson = matchInfoJson.getJSONObject("sy7");
					BetTypeSy7608 sy7 = new BetTypeSy7608();
					JsonUtil.fillStringList(betJson, sy7.options, "sp");
					sy7.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					sy7.extra = "1";
					body.extras.add(sy7);
				}
				if (matchInfoJson.has("f20")) {
					JSONObject betJson = matchInfoJson.getJSONObject("f20");
					BetTypeF20609 f20 = new BetTypeF20609();
					JsonUtil.fillStringList(betJson, f20.options, "sp");
					f20.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					f20.extra = "1";
					body.extras.add(f20);
				}
				if (matchInfoJson.has("mt")) {
					JSONObject betJson = matchInfoJson.getJSONObject("mt");
					BetTypeMt612 mt = new BetTypeMt612();
					JsonUtil.fillStringList(betJson, mt.options, "sp");
					mt.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					mt.extra = "1";
					body.extras.add(mt);
				}
			}
		}
		return body;
	}
	/**
	 * 解析JSON格式的排行榜
	 */
	public static Object parseRanking(Context context, String json) throws Exception {
		JSONObject object = new JSONObject(json);
		// Reads a ranking after the session-saving header: rankType into version, isBet into text
		// and state, the caller's own entry from personalRanking into item, and the list from
		// totalRanking into items.
		VersionedItemsResponse body = new VersionedItemsResponse();
		parseSessionHeader(context, object, body.commonData);
		
		if (!body.commonData.resultCode.equals("0000") && !body.commonData.resultCode.equals("0")) {
			return body;
		}
		if (object.has("responseData")) {
			JSONObject rspData = object.getJSONObject("responseData");
			if (rspData.has("rankType")) {
				// rankType and isBet are read only when present. Their fallback of "1" applies
				// only to a key that exists with no usable value.
				body.version = JsonUtil.getStringOrDefault(rspData, "rankType", "1");
			}
			if (rspData.has("isBet")) {
				body.text = JsonUtil.getStringOrDefault(rspData, "isBet", "1");
				body.state = body.text;
			}
			if (rspData.has("personalRanking")) {
				JSONObject personalRankingJson = rspData.getJSONObject("personalRanking");
				PersonalRanking ranking = new PersonalRanking();
				ranking.score = JsonUtil.getStringOrDefault(personalRankingJson, "integrationAcnt", "0");
				// The personal entry stores rankingNum in rank, while the totalRanking entries
				// below store it in rankNumber. Here awards fills both awardFlag and awardCode.
				ranking.rank = JsonUtil.getStringOrDefault(personalRankingJson, "rankingNum", "0");
				ranking.score = JsonUtil.getStringOrDefault(personalRankingJson, "integrationAcnt", "0");
				ranking.awardFlag = JsonUtil.getStringOrDefault(personalRankingJson, "awards", "0");
				ranking.awardCode = ranking.awardFlag;
				// awardsInfo entries copy each key only when present: type into status and type,
				// count into flag and value, name into remark and description into note.
				if (personalRankingJson.has("awardsInfo")) {
					JSONArray awardArray = personalRankingJson.getJSONArray("awardsInfo");
					if (awardArray != null) {
						for (int j = 0; j < awardArray.length(); j++) {
							JSONObject awardsInfoJson = awardArray.getJSONObject(j);
							BetBaseInfo info = new BetBaseInfo();
							if (awardsInfoJson.has("type")) {
								info.status = JsonUtil.getStringOrDefault(awardsInfoJson, "type", "1");
								info.type = info.status;
							}
							if (awardsInfoJson.has("count")) {
								info.flag = JsonUtil.getStringOrDefault(awardsInfoJson, "count", "0");
								info.value = info.flag;
							}
							if (awardsInfoJson.has("name")) {
								info.remark = JsonUtil.getStringOrDefault(awardsInfoJson, "name", "0");
							}
							if (awardsInfoJson.has("description")) {
								info.note = JsonUtil.getStringOrDefault(awardsInfoJson, "description", "0");
							}
							ranking.awardsInfo.add(info);
						}
					}	
				}
				body.item = ranking;
			}
			
			if (rspData.has("totalRanking")) {
				JSONArray totalRankingArray = rspData.getJSONArray("totalRanking");
				if (totalRankingArray != null) {
					for (int i = 0; i < totalRankingArray.length(); i++) {
						JSONObject XXOJson = totalRankingArray.getJSONObject(i);
						PersonalRanking ranking = new PersonalRanking();
						ranking.score = JsonUtil.getStringOrDefault(XXOJson, "integrationAcnt", "0");
						// List entries put rankingNum into rankNumber and add userName as name.
						// awardCode is not set for them, unlike the personal entry.
						ranking.rankNumber = JsonUtil.getStringOrDefault(XXOJson, "rankingNum", "0");
						ranking.score = JsonUtil.getStringOrDefault(XXOJson, "integrationAcnt", "0");
						ranking.awardFlag = JsonUtil.getStringOrDefault(XXOJson, "awards", "0");
						ranking.name = JsonUtil.getStringOrDefault(XXOJson, "userName", "");
						
						if (XXOJson.has("awardsInfo")) {
							JSONArray awardArray = XXOJson.getJSONArray("awardsInfo");
							if (awardArray != null) {
								for (int j = 0; j < awardArray.length(); j++) {
									JSONObject awardsInfoJson = awardArray.getJSONObject(j);
									BetBaseInfo info = new BetBaseInfo();
									if (awardsInfoJson.has("type")) {
										info.status = JsonUtil.getStringOrDefault(awardsInfoJson, "type", "1");
										info.type = info.status;
									}
									if (awardsInfoJson.has("count")) {
										info.flag = JsonUtil.getStringOrDefault(awardsInfoJson, "count", "0");
										info.value = info.flag;
									}
									if (awardsInfoJson.has("name")) {
										info.remark = JsonUtil.getStringOrDefault(awardsInfoJson, "name", "0");
									}
									if (awardsInfoJson.has("description")) {
										info.note = JsonUtil.getStringOrDefault(awardsInfoJson, "description", "0");
									}
									ranking.awardsInfo.add(info);
								}
							}	
						}
						
						body.items.add(ranking);
					}
				}
			}
		}
		return body;
	}

    /**
     * 解析未结算赛事列表响应
     */
    public static Object parseUnsettledMatches(Context context, String jsonString) throws Exception {
        JSONObject json = new JSONObject(jsonString);

        // Each rspData.matchs element becomes a GroupEntry with its matchInfo and up to three
        // plays, sf, rfsf and dxf, all tagged phase "1". An entry is added even when it has
        // neither block.
        com.OblaVia.protocal.message.ListResponse response = new com.OblaVia.protocal.message.ListResponse();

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
                            liveMatchItem.match.leagueName = liveMatchItem.match.league;
                            liveMatchItem.match.week = JsonUtil.getStringOrDefault(matchInfo, "week", "");
                            liveMatchItem.match.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            liveMatchItem.match.matchTime = liveMatchItem.match.beginTime;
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
                                playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                                // phase marks every play from this method with "1", while
                                // parseSettledMatches tags the same play types with "2".
                                playItem.phase = "1";
                                liveMatchItem.whole.plays.add(playItem);
                            }

                            if (playsObj.has("rfsf")) {
                                JSONObject playData = playsObj.getJSONObject("rfsf");
                                BetTypeRfsf601 playItem = new BetTypeRfsf601();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                playItem.ratio = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                                playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                                playItem.phase = "1";
                                liveMatchItem.whole.plays.add(playItem);
                            }

                            if (playsObj.has("dxf")) {
                                JSONObject playData = playsObj.getJSONObject("dxf");
                                BetTypeDxf603 playItem = new BetTypeDxf603();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                playItem.ratio = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                                playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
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
        JSONObject json = new JSONObject(jsonString);

        // The same element shape as parseUnsettledMatches, but into an ItemListResponse, with more
        // matchInfo fields and plays tagged phase "2".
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
                            // matchId is mirrored into id, countTime into restTime, paused into
                            // restStatus, beginTime into sportId and status into state.
                            liveMatchItem.match.id = liveMatchItem.match.matchId;
                            liveMatchItem.match.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            liveMatchItem.match.leagueName = liveMatchItem.match.league;
                            liveMatchItem.match.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            liveMatchItem.match.restTime = liveMatchItem.match.countTime;
                            liveMatchItem.match.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            liveMatchItem.match.restStatus = liveMatchItem.match.paused;
                            liveMatchItem.match.section = JsonUtil.getStringOrDefault(matchInfo, "section", "1");
                            liveMatchItem.match.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            liveMatchItem.match.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                            liveMatchItem.match.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            liveMatchItem.match.sportId = liveMatchItem.match.beginTime;

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, liveMatchItem.match.score, "score");

                            liveMatchItem.match.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                            liveMatchItem.match.state = liveMatchItem.match.status;
                            // isSubscribe is optional and, when present, also fills alarmFlag.
                            if (matchInfo.has("isSubscribe")) {
                                liveMatchItem.match.isSubscribe = JsonUtil.getStringOrDefault(matchInfo, "isSubscribe", "");
                                liveMatchItem.match.alarmFlag = liveMatchItem.match.isSubscribe;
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
                                playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                                playItem.phase = "2";
                                liveMatchItem.whole.plays.add(playItem);
                            }

                            if (playsObj.has("rfsf")) {
                                JSONObject playData = playsObj.getJSONObject("rfsf");
                                BetTypeRfsf601 playItem = new BetTypeRfsf601();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                playItem.ratio = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                                playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                                playItem.phase = "2";
                                liveMatchItem.whole.plays.add(playItem);
                            }

                            if (playsObj.has("dxf")) {
                                JSONObject playData = playsObj.getJSONObject("dxf");
                                BetTypeDxf603 playItem = new BetTypeDxf603();
                                JsonUtil.fillStringList(playData, playItem.options, "sp");
                                playItem.ratio = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                                playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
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
        JSONObject json = new JSONObject(jsonString);

        // Reads an introduction text into name, the matchs list into firstItems and the
        // closedMatchs list into secondItems. Each element becomes a LoginResponse holding a
        // MatchInfo and an optional raceInfo user block.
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
                            matchItem.info = matchItem.detail;
                            matchItem.detail.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            matchItem.detail.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            matchItem.detail.leagueName = matchItem.detail.league;
                            matchItem.detail.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            matchItem.detail.restTime = matchItem.detail.countTime;
                            matchItem.detail.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            matchItem.detail.timeText = matchItem.detail.paused;
                            // section falls back to "0" for matchs entries but to "1" for
                            // closedMatchs entries below. isSubscribe and registFee are read only
                            // in this first list.
                            matchItem.detail.section = JsonUtil.getStringOrDefault(matchInfo, "section", "0");
                            matchItem.detail.sectionCode = matchItem.detail.section;
                            matchItem.detail.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            matchItem.detail.firstTeamName = matchItem.detail.hostName;
                            matchItem.detail.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                            matchItem.detail.secondTeamName = matchItem.detail.guestName;
                            matchItem.detail.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            matchItem.detail.matchTime = matchItem.detail.beginTime;

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, matchItem.detail.score, "score");

                            matchItem.detail.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                            matchItem.detail.liveState = matchItem.detail.status;
                            if (matchInfo.has("isSubscribe")) {
                                matchItem.detail.isSubscribe = JsonUtil.getStringOrDefault(matchInfo, "isSubscribe", "");
                                matchItem.detail.alarmState = matchItem.detail.isSubscribe;
                            }
                            if (matchInfo.has("registFee")) {
                                matchItem.detail.registFee = JsonUtil.getStringOrDefault(matchInfo, "registFee", "");
                            }
                        }

                        // 解析参与者信息
                        if (matchObj.has("raceInfo")) {
                            JSONObject raceInfo = matchObj.getJSONObject("raceInfo");
                            // raceInfo values are mirrored widely: description into id and
                            // timeText, give into account and modeName, userStatus into token,
                            // modeType and code, and competitorNum into nickname and modeCount.
                            // userInfo and state point at the same object.
                            UserInfo userInfo = new UserInfo();
                            userInfo.id = JsonUtil.getString(raceInfo, "description");
                            userInfo.timeText = userInfo.id;
                            userInfo.account = JsonUtil.getString(raceInfo, "give");
                            userInfo.modeName = userInfo.account;
                            userInfo.token = JsonUtil.getString(raceInfo, "userStatus");
                            userInfo.modeType = userInfo.token;
                            userInfo.code = userInfo.token;
                            userInfo.nickname = JsonUtil.getString(raceInfo, "competitorNum");
                            userInfo.modeCount = userInfo.nickname;
                            matchItem.userInfo = userInfo;
                            matchItem.state = userInfo;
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
                        matchItem.checkStatus = matchItem.resultCode;

                        // 解析基本信息
                        if (matchObj.has("matchInfo")) {
                            JSONObject matchInfo = matchObj.getJSONObject("matchInfo");
                            matchItem.detail = new MatchInfo();
                            matchItem.info = matchItem.detail;
                            matchItem.detail.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            matchItem.detail.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            matchItem.detail.matchTime = matchItem.detail.beginTime;
                            matchItem.detail.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            matchItem.detail.leagueName = matchItem.detail.league;
                            matchItem.detail.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            matchItem.detail.restTime = matchItem.detail.countTime;
                            matchItem.detail.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            matchItem.detail.timeText = matchItem.detail.paused;
                            matchItem.detail.section = JsonUtil.getStringOrDefault(matchInfo, "section", "1");
                            matchItem.detail.sectionCode = matchItem.detail.section;
                            matchItem.detail.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            matchItem.detail.firstTeamName = matchItem.detail.hostName;
                            matchItem.detail.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                            matchItem.detail.secondTeamName = matchItem.detail.guestName;

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, matchItem.detail.score, "score");

                            matchItem.detail.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                            matchItem.detail.liveState = matchItem.detail.status;
                        }

                        // 解析参与者信息
                        if (matchObj.has("raceInfo")) {
                            JSONObject raceInfo = matchObj.getJSONObject("raceInfo");
                            UserInfo userInfo = new UserInfo();
                            userInfo.id = JsonUtil.getString(raceInfo, "description");
                            userInfo.timeText = userInfo.id;
                            userInfo.account = JsonUtil.getString(raceInfo, "give");
                            userInfo.modeName = userInfo.account;
                            userInfo.token = JsonUtil.getString(raceInfo, "userStatus");
                            userInfo.modeType = userInfo.token;
                            userInfo.code = userInfo.token;
                            userInfo.nickname = JsonUtil.getString(raceInfo, "competitorNum");
                            userInfo.modeCount = userInfo.nickname;
                            matchItem.userInfo = userInfo;
                            matchItem.state = userInfo;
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
        JSONObject json = new JSONObject(jsonString);

        // The same two-list layout as parseIntroducedMatchList, into a NamedDualListResponse. Here
        // match is the alias for detail, and more fields are mirrored.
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
                            matchItem.match = matchItem.detail;
                            matchItem.detail.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            matchItem.detail.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            matchItem.detail.leagueName = matchItem.detail.league;
                            matchItem.detail.week = JsonUtil.getStringOrDefault(matchInfo, "week", "");
                            matchItem.detail.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            matchItem.detail.matchName = matchItem.detail.beginTime;
                            matchItem.detail.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            matchItem.detail.timeMillis = matchItem.detail.countTime;
                            matchItem.detail.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            matchItem.detail.timeLabel = matchItem.detail.paused;
                            matchItem.detail.half = JsonUtil.getStringOrDefault(matchInfo, "half", "0");
                            // section is filled from half, not from a "section" key, so section
                            // and periodStatus both hold the half value here; a "section" key in
                            // the JSON is not read.
                            matchItem.detail.section = matchItem.detail.half;
                            matchItem.detail.periodStatus = matchItem.detail.half;
                            matchItem.detail.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            matchItem.detail.firstTeam = matchItem.detail.hostName;
                            matchItem.detail.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                            matchItem.detail.secondTeam = matchItem.detail.guestName;

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, matchItem.detail.score, "score");

                            matchItem.detail.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                            matchItem.detail.liveState = matchItem.detail.status;
                            if (matchInfo.has("isSubscribe")) {
                                matchItem.detail.isSubscribe = JsonUtil.getStringOrDefault(matchInfo, "isSubscribe", "");
                                matchItem.detail.reminderState = matchItem.detail.isSubscribe;
                            }
                            if (matchInfo.has("registFee")) {
                                matchItem.detail.registFee = JsonUtil.getStringOrDefault(matchInfo, "registFee", "");
                            }

                            // 解析比赛类型
                            matchItem.detail.matchType = JsonUtil.getStringOrDefault(matchInfo, "matchType", "");
                            matchItem.detail.addTimeFlag = matchItem.detail.matchType;
                            matchItem.detail.periodType = matchItem.detail.matchType;
                        }

                        // 解析参与者信息
                        if (matchObj.has("raceInfo")) {
                            JSONObject raceInfo = matchObj.getJSONObject("raceInfo");
                            UserInfo userInfo = new UserInfo();
                            userInfo.id = JsonUtil.getString(raceInfo, "description");
                            userInfo.modeTime = userInfo.id;
                            userInfo.account = JsonUtil.getString(raceInfo, "give");
                            userInfo.modeName = userInfo.account;
                            userInfo.token = JsonUtil.getString(raceInfo, "userStatus");
                            userInfo.modeType = userInfo.token;
                            // Here userStatus is mirrored into status rather than code, and
                            // userState points at the user block.
                            userInfo.status = userInfo.token;
                            userInfo.nickname = JsonUtil.getString(raceInfo, "competitorNum");
                            userInfo.modeCount = userInfo.nickname;
                            matchItem.userInfo = userInfo;
                            matchItem.userState = userInfo;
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
                        matchItem.checkStatus = matchItem.resultCode;

                        // 解析基本信息
                        if (matchObj.has("matchInfo")) {
                            JSONObject matchInfo = matchObj.getJSONObject("matchInfo");
                            matchItem.detail = new MatchInfo();
                            matchItem.match = matchItem.detail;
                            matchItem.detail.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                            matchItem.detail.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                            matchItem.detail.leagueName = matchItem.detail.league;
                            matchItem.detail.week = JsonUtil.getStringOrDefault(matchInfo, "week", "");
                            matchItem.detail.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                            matchItem.detail.matchName = matchItem.detail.beginTime;
                            matchItem.detail.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                            matchItem.detail.timeMillis = matchItem.detail.countTime;
                            matchItem.detail.paused = JsonUtil.getStringOrDefault(matchInfo, "paused", "0");
                            matchItem.detail.timeLabel = matchItem.detail.paused;
                            matchItem.detail.half = JsonUtil.getStringOrDefault(matchInfo, "half", "0");
                            matchItem.detail.section = matchItem.detail.half;
                            matchItem.detail.periodStatus = matchItem.detail.half;
                            matchItem.detail.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                            matchItem.detail.firstTeam = matchItem.detail.hostName;
                            matchItem.detail.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                            matchItem.detail.secondTeam = matchItem.detail.guestName;

                            // 解析比分
                            JsonUtil.fillStringList(matchInfo, matchItem.detail.score, "score");

                            matchItem.detail.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                            matchItem.detail.liveState = matchItem.detail.status;
                        }

                        // 解析参与者信息
                        if (matchObj.has("raceInfo")) {
                            JSONObject raceInfo = matchObj.getJSONObject("raceInfo");
                            UserInfo userInfo = new UserInfo();
                            userInfo.id = JsonUtil.getString(raceInfo, "description");
                            userInfo.modeTime = userInfo.id;
                            userInfo.account = JsonUtil.getString(raceInfo, "give");
                            userInfo.modeName = userInfo.account;
                            userInfo.token = JsonUtil.getString(raceInfo, "userStatus");
                            userInfo.modeType = userInfo.token;
                            userInfo.status = userInfo.token;
                            userInfo.nickname = JsonUtil.getString(raceInfo, "competitorNum");
                            userInfo.modeCount = userInfo.nickname;
                            matchItem.userInfo = userInfo;
                            matchItem.userState = userInfo;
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
        JSONObject json = new JSONObject(jsonString);

        // Reads one match and its whole-match plays into the message-package DetailResponse. Ten
        // play keys are checked, sf, rfsf, dxf, bqc, fjo, zfjo, sy14, sy7, f20 and mt, and each
        // one found goes into info.plays with phase "1", in that order.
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
                response.item = new MatchInfo();
                response.item.matchId = JsonUtil.getStringOrDefault(matchInfo, "matchId", "");
                response.item.league = JsonUtil.getStringOrDefault(matchInfo, "league", "");
                response.item.leagueName = response.item.league;
                response.item.week = JsonUtil.getStringOrDefault(matchInfo, "week", "");
                response.item.beginTime = JsonUtil.getStringOrDefault(matchInfo, "beginTime", "");
                // beginTime is mirrored into matchDate, hostId into hostIconUrl and guestId into
                // guestIconUrl, so the icon fields hold whatever the id keys carried.
                response.item.matchDate = response.item.beginTime;
                response.item.hostName = JsonUtil.getStringOrDefault(matchInfo, "hostName", "");
                response.item.homeName = response.item.hostName;
                response.item.guestName = JsonUtil.getStringOrDefault(matchInfo, "guestName", "");
                response.item.awayName = response.item.guestName;
                response.item.hostId = JsonUtil.getStringOrDefault(matchInfo, "hostId", "");
                response.item.hostIconUrl = response.item.hostId;
                response.item.guestId = JsonUtil.getStringOrDefault(matchInfo, "guestId", "");
                response.item.guestIconUrl = response.item.guestId;
                response.item.countTime = JsonUtil.getLongOrDefault(matchInfo, "countTime", 0);
                response.item.restMillis = response.item.countTime;
                response.item.status = JsonUtil.getIntOrDefault(matchInfo, "status", 0);
                response.item.state = response.item.status;
            }

            // 解析所有玩法数据
            if (rspData.has("wholePlay")) {
                JSONObject playsObj = rspData.getJSONObject("wholePlay");

                // 胜负玩法
                if (playsObj.has("sf")) {
                    JSONObject playData = playsObj.getJSONObject("sf");
                    BetTypeSf602 playItem = new BetTypeSf602();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                // 让分胜负玩法
                if (playsObj.has("rfsf")) {
                    JSONObject playData = playsObj.getJSONObject("rfsf");
                    BetTypeRfsf601 playItem = new BetTypeRfsf601();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.ratio = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                // 大小分玩法
                if (playsObj.has("dxf")) {
                    JSONObject playData = playsObj.getJSONObject("dxf");
                    BetTypeDxf603 playItem = new BetTypeDxf603();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.ratio = JsonUtil.getFloatOrDefault(playData, "let", 0.0f);
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                // 半全场玩法
                if (playsObj.has("bqc")) {
                    JSONObject playData = playsObj.getJSONObject("bqc");
                    BetTypeBqc606 playItem = new BetTypeBqc606();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("fjo")) {
                    JSONObject playData = playsObj.getJSONObject("fjo");
                    BetTypeFjo605 playItem = new BetTypeFjo605();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("zfjo")) {
                    JSONObject playData = playsObj.getJSONObject("zfjo");
                    BetTypeZfjo604 playItem = new BetTypeZfjo604();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("sy14")) {
                    JSONObject playData = playsObj.getJSONObject("sy14");
                    BetTypeSy14607 playItem = new BetTypeSy14607();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("sy7")) {
                    JSONObject playData = playsObj.getJSONObject("sy7");
                    BetTypeSy7608 playItem = new BetTypeSy7608();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("f20")) {
                    JSONObject playData = playsObj.getJSONObject("f20");
                    BetTypeF20609 playItem = new BetTypeF20609();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }

                if (playsObj.has("mt")) {
                    JSONObject playData = playsObj.getJSONObject("mt");
                    BetTypeMt612 playItem = new BetTypeMt612();
                    JsonUtil.fillStringList(playData, playItem.options, "sp");
                    playItem.count = JsonUtil.getIntOrDefault(playData, "status", 0);
                    playItem.phase = "1";
                    response.info.plays.add(playItem);
                }
            }
        }

        return response;
    }

    // 比赛详情返回：matchInfo、scoreInfo 以及全场/半场/节的玩法
    public static Object parseMatchDetail(Context context, String response) throws Exception{
        JSONObject jo = new JSONObject(response);
        // Reads a match with whole, half and section plays into an OrderDetailResponse. It uses
        // parseHeader, so the stored session is not touched.
        OrderDetailResponse r = new OrderDetailResponse();
        
        parseHeader(context,jo,r.commonData);
        
        // do with while(false) runs once and lets break jump straight to the return, giving two
        // early exits without nested ifs.
        do{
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
                // Each value read also fills an alias: league into matchTitle, beginTime into
                // optionCode, countTime into sectionValue, paused into sectionLabel, section into
                // period, hostStatus and guestStatus into the section-score fields, and status
                // into state.
                r.item.matchTitle = r.item.league;
                r.item.week = JsonUtil.getStringOrDefault(mi, "week", "");
                r.item.beginTime = JsonUtil.getStringOrDefault(mi, "beginTime", "");
                r.item.optionCode = r.item.beginTime;
                r.item.hostName = JsonUtil.getStringOrDefault(mi, "hostName", "");
                r.item.homeTeamName = r.item.hostName;
                r.item.guestName = JsonUtil.getStringOrDefault(mi, "guestName", "");
                r.item.awayTeamName = r.item.guestName;
                r.item.hostId = JsonUtil.getStringOrDefault(mi, "hostId", "");
                r.item.homeLogoUrl = r.item.hostId;
                r.item.guestId = JsonUtil.getStringOrDefault(mi, "guestId", "");
                r.item.awayLogoUrl = r.item.guestId;
                r.item.countTime = JsonUtil.getLongOrDefault(mi, "countTime", 0L);
                r.item.sectionValue = r.item.countTime;
                r.item.paused = JsonUtil.getStringOrDefault(mi, "paused", "0");
                r.item.sectionLabel = r.item.paused;
                r.item.section = JsonUtil.getStringOrDefault(mi, "section", "1");
                r.item.period = r.item.section;
                r.item.hostStatus = JsonUtil.getStringOrDefault(mi, "hostStatus", "");
                r.item.homeSectionScores = r.item.hostStatus;
                r.item.guestStatus = JsonUtil.getStringOrDefault(mi, "guestStatus", "");
                r.item.awaySectionScores = r.item.guestStatus;
                r.item.status = JsonUtil.getIntOrDefault(mi, "status", 0);
                r.item.state = r.item.status;
                JsonUtil.fillStringList(mi, r.item.score, "score");
            }

            // scoreInfo: list of two-element string arrays
            if (rspData.has("scoreInfo")) {
                JSONArray si = rspData.getJSONArray("scoreInfo");
                if (si != null) {
                    // Only two-entry rows are kept, as in parseMatchInfo, and status is created
                    // even if every row is skipped.
                    r.status = new ComboBetData();
                    for (int i = 0; i < si.length(); i++) {
                        JSONArray arr = si.getJSONArray(i);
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
                JSONObject wp = rspData.getJSONObject("wholePlay");
                if (wp.has("sf")) {
                    JSONObject o = wp.getJSONObject("sf");
                    BetTypeSf602 t = new BetTypeSf602();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    r.detail.wholeBets.add(t);
                }
                if (wp.has("rfsf")) {
                    JSONObject o = wp.getJSONObject("rfsf");
                    BetTypeRfsf601 t = new BetTypeRfsf601();
                    JsonUtil.fillStringList(o, t.options, "sp");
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
                // halfPlay is read as an object here, with one bet per key. If the server sends it
                // as an array, as parseMatchInfo expects, getJSONObject throws and the whole parse
                // fails.
                JSONObject hp = rspData.getJSONObject("halfPlay");
                if (hp.has("sf")) {
                    JSONObject o = hp.getJSONObject("sf");
                    BetTypeSf602 t = new BetTypeSf602();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
                    // Each half-time bet stores its own half key in enabled, with "1" as the
                    // fallback.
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
                // sectionPlay is also an object here. Each bet keeps its own section key in status
                // with "0" as the fallback, and f10, f15 and f20 are added after the five common
                // types.
                JSONObject sp = rspData.getJSONObject("sectionPlay");
                if (sp.has("sf")) {
                    JSONObject o = sp.getJSONObject("sf");
                    BetTypeSf602 t = new BetTypeSf602();
                    JsonUtil.fillStringList(o, t.options, "sp");
                    t.count = JsonUtil.getIntOrDefault(o, "status", 0);
                    t.extra = "2";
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

        return r;
    }

    public static Object parseOrderDetail(Context context, String json) throws Exception
    {
        JSONObject object = new JSONObject(json);
        // Reads an order's items plus the same match, scoreInfo, wholePlay, halfPlay and
        // sectionPlay shapes as parseMatchDetail, into a FullOrderResponse. It returns with only
        // the header on a failed code or a missing rspData.
        FullOrderResponse result = new FullOrderResponse();
        parseHeader(context, object, result.commonData);
        boolean success = result.commonData.resultCode.equals("0000") || result.commonData.resultCode.equals("0");
        if (!success || !object.has("rspData"))
        {
            return result;
        }
        JSONObject data = object.getJSONObject("rspData");

        if (data.has("orderInfo"))
        {
            JSONArray array = data.getJSONArray("orderInfo");
            if (array != null)
            {
                for (int i = 0; i < array.length(); i ++)
                {
                    JSONObject temp = array.getJSONObject(i);
                    // Each orderInfo element becomes an OrderItem with "" fallbacks, except
                    // playSet, which falls back to "0".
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

        if (data.has("matchInfo"))
        {
            JSONObject temp = data.getJSONObject("matchInfo");
            result.item = new MatchInfo();
            result.item.matchId = JsonUtil.getStringOrDefault(temp, "matchId", "");
            // matchId is mirrored into playCode, beginTime into optionCode, the team names into
            // homeName and awayName, and status into state. The ids and statuses are stored
            // without aliases.
            result.item.playCode = result.item.matchId;
            result.item.league = JsonUtil.getStringOrDefault(temp, "league", "");
            result.item.week = JsonUtil.getStringOrDefault(temp, "week", "");
            result.item.beginTime = JsonUtil.getStringOrDefault(temp, "beginTime", "");
            result.item.optionCode = result.item.beginTime;
            result.item.hostName = JsonUtil.getStringOrDefault(temp, "hostName", "");
            result.item.homeName = result.item.hostName;
            result.item.guestName = JsonUtil.getStringOrDefault(temp, "guestName", "");
            result.item.awayName = result.item.guestName;
            result.item.hostId = JsonUtil.getStringOrDefault(temp, "hostId", "");
            result.item.guestId = JsonUtil.getStringOrDefault(temp, "guestId", "");
            result.item.countTime = JsonUtil.getLongOrDefault(temp, "countTime", 0l);
            result.item.paused = JsonUtil.getStringOrDefault(temp, "paused", "0");
            result.item.section = JsonUtil.getStringOrDefault(temp, "section", "1");
            result.item.hostStatus = JsonUtil.getStringOrDefault(temp, "hostStatus", "");
            result.item.guestStatus = JsonUtil.getStringOrDefault(temp, "guestStatus", "");
            result.item.status = JsonUtil.getIntOrDefault(temp, "status", 0);
            result.item.state = result.item.status;
            JsonUtil.fillStringList(temp, result.item.score, "score");
        }
        if (data.has("scoreInfo"))
        {
            JSONArray array = data.getJSONArray("scoreInfo");
            if (array != null)
            {
                result.status = new ComboBetData();

                for (int i = 0; i < array.length(); i ++)
                {
                    JSONArray temp = array.getJSONArray(i);
                    if (temp.length() == 2)
                    {
                        ArrayList<String> strings = new ArrayList<>(2);
                        strings.add(temp.getString(0));
                        strings.add(temp.getString(1));
                        result.status.rows.add(strings);
                    }
                }
            }
        }
        if (data.has("wholePlay"))
        {
            JSONObject temp = data.getJSONObject("wholePlay");
            if (temp.has("sf"))
            {
                JSONObject item = temp.getJSONObject("sf");
                BetTypeSf602 bet = new BetTypeSf602();
                JsonUtil.fillStringList(item, bet.options, "sp");
                bet.count = JsonUtil.getIntOrDefault(item, "status", 0);
                bet.extra = "2";
                // Whole-match bets go into detail.items, half bets into info.partItems and section
                // bets into meta.partItems, all with extra "2".
                result.detail.items.add(bet);
            }
            if (temp.has("rfsf"))
            {
                JSONObject item = temp.getJSONObject("rfsf");
                BetTypeRfsf601 bet = new BetTypeRfsf601();
                JsonUtil.fillStringList(item, bet.options, "sp");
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

    public static Object parseMatchList2(Context context, String json) throws Exception
    {
        JSONObject object = new JSONObject(json);
        // Lists matches with three football play keys, ftspf, ftrfsf and ftdxq, into a
        // PageParamsListResponse. Three early returns leave items empty when the code fails,
        // rspData is missing or rspData has no matchs.
        PageParamsListResponse result = new PageParamsListResponse();
        parseHeader(context, object, result.commonData);
        boolean success = result.commonData.resultCode.equals("0000") || result.commonData.resultCode.equals("0");
        if (!success || !object.has("rspData"))
        {
            return result;
        }
        JSONObject data = object.getJSONObject("rspData");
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
            JSONObject temp = array.getJSONObject(i);
            GroupEntry item = new GroupEntry();
            if (temp.has("matchInfo"))
            {
                JSONObject info = temp.getJSONObject("matchInfo");
                item.match = new MatchInfo();
                item.match.matchId = JsonUtil.getStringOrDefault(info, "matchId", "");
                item.match.league = JsonUtil.getStringOrDefault(info, "league", "");
                item.match.leagueName = item.match.league;
                item.match.week = JsonUtil.getStringOrDefault(info, "week", "");
                item.match.beginTime = JsonUtil.getStringOrDefault(info, "beginTime", "");
                item.match.hostName = JsonUtil.getStringOrDefault(info, "hostName", "");
                item.match.guestName = JsonUtil.getStringOrDefault(info, "guestName", "");
                item.match.status = JsonUtil.getIntOrDefault(info, "status", 0);
            }
            if (temp.has("wholePlay"))
            {
                JSONObject play = temp.getJSONObject("wholePlay");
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
                // The key ftdxq is read into a BetTypeFtdxf704. Only ftrfsf and ftdxq read let
                // into ratio, and every play here gets extra "1".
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
                return response;
            }
            // 读取 rspData 子对象，后续按结构逐项读取 matchInfo 与 wholePlay
            JSONObject rspData = rootJson.getJSONObject("rspData");

            // --- MatchInfo 部分（单场详情）---
            if (rspData.has("matchInfo")) {
                JSONObject matchInfoJson = rspData.getJSONObject("matchInfo");
                response.item = new MatchInfo();

                // matchId/league/week/beginTime/hostName/guestName/hostId/guestId/countTime/status
                response.item.matchId = JsonUtil.getStringOrDefault(matchInfoJson, "matchId", "");
                // matchId is also copied to the response's own matchId field, so callers can read
                // it without going through item.
                response.matchId = response.item.matchId;
                response.item.league = JsonUtil.getStringOrDefault(matchInfoJson, "league", "");
                response.item.leagueName = response.item.league;
                response.item.week = JsonUtil.getStringOrDefault(matchInfoJson, "week", "");
                response.item.beginTime = JsonUtil.getStringOrDefault(matchInfoJson, "beginTime", "");
                response.item.matchTime = response.item.beginTime;
                response.item.hostName = JsonUtil.getStringOrDefault(matchInfoJson, "hostName", "");
                response.item.guestName = JsonUtil.getStringOrDefault(matchInfoJson, "guestName", "");
                response.item.hostId = JsonUtil.getStringOrDefault(matchInfoJson, "hostId", "");
                // hostId and guestId are mirrored into the icon url fields, countTime into
                // remainTime and status into state.
                response.item.hostIconUrl = response.item.hostId;
                response.item.guestId = JsonUtil.getStringOrDefault(matchInfoJson, "guestId", "");
                response.item.guestIconUrl = response.item.guestId;
                response.item.countTime = JsonUtil.getLongOrDefault(matchInfoJson, "countTime", 0L);
                response.item.remainTime = response.item.countTime;
                response.item.status = JsonUtil.getIntOrDefault(matchInfoJson, "status", 0);
                response.item.state = response.item.status;
            }

            // --- WholePlay 部分（按玩法类型读取并构建下注类型）---
            if (rspData.has("wholePlay")) {
                JSONObject wholePlay = rspData.getJSONObject("wholePlay");

                // ftrfsf
                if (wholePlay.has("ftrfsf")) {
                    // Thirteen play keys are checked in a fixed order, from ftrfsf to ftsy10, and
                    // each one found is appended to info.betTypes with extra "1". The list order
                    // follows these checks, not the JSON.
                    JSONObject ftrfsf = wholePlay.getJSONObject("ftrfsf");
                    BetTypeFtrfsf701 bett = new BetTypeFtrfsf701();
                    JsonUtil.fillStringList(ftrfsf, bett.options, "sp");
                    bett.ratio = JsonUtil.getFloatOrDefault(ftrfsf, "let", 0f);
                    bett.count = JsonUtil.getIntOrDefault(ftrfsf, "status", 0);
                    bett.extra = "1";
                    response.info.betTypes.add(bett);
                }

                // ftdxq
                if (wholePlay.has("ftdxq")) {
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
                    // ftbf fills three lists from three separate arrays: sp into options,
                    // scoreHost into selections and scoreGuest into options2. Their lengths are
                    // not compared with each other.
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
                    JSONObject fttng = wholePlay.getJSONObject("fttng");
                    // fttng is read into a BetTypeFtsf708 and ftfps into a BetTypeFtsf710. Of the
                    // two, only ftfps also reads let into ratio.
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

        return response;
    }

    /**
     * 解析比赛列表响应：rspData.matchs 数组中每场的 matchInfo 与 wholePlay。
     */
    public static Object parseMatchList3(Context context, String jsonMessageFromServer) throws Exception {

        JSONObject rootJson = new JSONObject(jsonMessageFromServer);
        // The same list shape as parseMatchList2, but into a PageParamsResponse, with more
        // matchInfo fields and the plays stored in whole.betTypes.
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
                if (matchsArray != null) {
                    for (int i = 0; i < matchsArray.length(); i++) {
                        JSONObject oneMatchJson = matchsArray.getJSONObject(i);
                        GroupEntry groupEntry = new GroupEntry();

                        // 单场比赛信息 matchInfo
                        if (oneMatchJson.has("matchInfo")) {
                            JSONObject matchInfoJson = oneMatchJson.getJSONObject("matchInfo");
                            groupEntry.match = new MatchInfo();

                            groupEntry.match.matchId = JsonUtil.getStringOrDefault(matchInfoJson, "matchId", "");
                            groupEntry.match.league = JsonUtil.getStringOrDefault(matchInfoJson, "league", "");
                            groupEntry.match.leagueName = groupEntry.match.league;
                            groupEntry.match.week = JsonUtil.getStringOrDefault(matchInfoJson, "week", "");
                            groupEntry.match.beginTime = JsonUtil.getStringOrDefault(matchInfoJson, "beginTime", "");
                            groupEntry.match.matchCode = groupEntry.match.beginTime;
                            groupEntry.match.hostName = JsonUtil.getStringOrDefault(matchInfoJson, "hostName", "");
                            groupEntry.match.guestName = JsonUtil.getStringOrDefault(matchInfoJson, "guestName", "");
                            groupEntry.match.status = JsonUtil.getIntOrDefault(matchInfoJson, "status", 0);
                            groupEntry.match.liveFlag = groupEntry.match.status;
                            groupEntry.match.paused = JsonUtil.getStringOrDefault(matchInfoJson, "paused", "");
                            groupEntry.match.clockPeriod = groupEntry.match.paused;
                            groupEntry.match.half = JsonUtil.getStringOrDefault(matchInfoJson, "half", "");
                            // half is mirrored into periodName, periodCode and periodStatus,
                            // paused into clockPeriod and countTime into elapsedMillis.
                            groupEntry.match.periodName = groupEntry.match.half;
                            groupEntry.match.periodCode = groupEntry.match.half;
                            groupEntry.match.periodStatus = groupEntry.match.half;
                            groupEntry.match.countTime = JsonUtil.getLongOrDefault(matchInfoJson, "countTime", 0L);
                            groupEntry.match.elapsedMillis = groupEntry.match.countTime;
                            JsonUtil.fillStringList(matchInfoJson, groupEntry.match.score, "score");

                            // 可选字段
                            if (matchInfoJson.has("isSubscribe")) {
                                groupEntry.match.isSubscribe = JsonUtil.getStringOrDefault(matchInfoJson, "isSubscribe", "");
                                groupEntry.match.bellState = groupEntry.match.isSubscribe;
                            }
                            // matchType is read unconditionally, unlike isSubscribe just above,
                            // and it also fills addTimeFlag and periodType.
                            groupEntry.match.matchType = JsonUtil.getStringOrDefault(matchInfoJson, "matchType", "");
                            groupEntry.match.addTimeFlag = groupEntry.match.matchType;
                            groupEntry.match.periodType = groupEntry.match.matchType;
                        }

                        // 整场玩法 wholePlay
                        if (oneMatchJson.has("wholePlay")) {
                            JSONObject wholePlayJson = oneMatchJson.getJSONObject("wholePlay");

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

                        pageParamsResponse.items.add(groupEntry);
                    }
                }
            }
        }

        return pageParamsResponse;
    }

    public static Object parseMatchDetail3(Context context, String data)throws Exception{
    	JSONObject json = new JSONObject(data);
    	
    	// Reads one football match into an ExtendedDetailResponse. It takes matchInfo and the
    	// eventInfo events, then twelve whole-match play keys into info.betTypes, four half keys
    	// into extra.groupedBetTypes and three section keys into meta.groupedBetTypes. Every bet
    	// gets category "2".
    	ExtendedDetailResponse resp = new ExtendedDetailResponse();
    	parseHeader(context, json, resp.commonData);
    	
    	if (!resp.commonData.resultCode.equals("0000") && !resp.commonData.resultCode.equals("0"))
    		return resp;
    	
    	if(json.has("rspData")){
    		JSONObject object = json.getJSONObject("rspData");
    		
    		if (object.has("matchInfo")) {
				JSONObject o = object.getJSONObject("matchInfo");
				resp.item = new MatchInfo();
				resp.item.matchId = JsonUtil.getStringOrDefault(o, "matchId", "");
				resp.item.league = JsonUtil.getStringOrDefault(o, "league", "");
				resp.item.leagueName = resp.item.league;
				resp.item.week = JsonUtil.getStringOrDefault(o, "week", "");
				resp.item.beginTime = JsonUtil.getStringOrDefault(o, "beginTime", "");
				resp.item.optionCode = resp.item.beginTime;
				resp.item.hostName = JsonUtil.getStringOrDefault(o, "hostName", "");
				resp.item.homeName = resp.item.hostName;
				resp.item.guestName =JsonUtil.getStringOrDefault(o, "guestName", "");
				resp.item.awayName = resp.item.guestName;
				resp.item.hostId = JsonUtil.getStringOrDefault(o, "hostId", "");
				resp.item.hostIconUrl = resp.item.hostId;
				resp.item.hostStatus = JsonUtil.getStringOrDefault(o, "hostStatus", "");
				// hostStatus and guestStatus are mirrored into hostState and guestState, and half
				// into both halfCode and awayHalfCode.
				resp.item.hostState = resp.item.hostStatus;
				resp.item.guestStatus = JsonUtil.getStringOrDefault(o, "guestStatus", "");
				resp.item.guestState = resp.item.guestStatus;
				resp.item.guestId = JsonUtil.getStringOrDefault(o, "guestId", "");
				resp.item.guestIconUrl = resp.item.guestId;
				resp.item.countTime = JsonUtil.getLongOrDefault(o, "countTime", 0L);
				resp.item.elapsedTime = resp.item.countTime;
				resp.item.paused = JsonUtil.getStringOrDefault(o, "paused", "0");
				resp.item.status = JsonUtil.getIntOrDefault(o, "status", 0);
				resp.item.half = JsonUtil.getStringOrDefault(o, "half", "");
				resp.item.halfCode = resp.item.half;
				resp.item.awayHalfCode = resp.item.half;
				resp.item.matchType = JsonUtil.getStringOrDefault(o, "matchType", "");
				resp.item.addTimeFlag = resp.item.matchType;
				JsonUtil.fillStringList(o, resp.item.scores, "score");
			} 
    		if(object.has("eventInfo")){
    			JSONArray array = object.getJSONArray("eventInfo");
    			if(array != null){
    				// detail is created only when eventInfo is present. Each event maps time to
    				// title, faction to value and type to extra, and events are appended in array
    				// order.
    				resp.detail = new ItemList();
    				for(int i=0; i<array.length(); ++i){
    					JSONObject o = array.getJSONObject(i);
    					ItemDetail it = new ItemDetail();
    					it.title = JsonUtil.getStringOrDefault(o, "time", "");
    					it.value = JsonUtil.getStringOrDefault(o, "faction", "");
    					it.extra = JsonUtil.getStringOrDefault(o, "type", "");
    					resp.detail.items.add(it);
    				}
    			}
    		}
    		// whole-match bet types
    		if(object.has("wholePlay")) {
    			JSONObject obj = object.getJSONObject("wholePlay");
    			if(obj.has("ftrfsf")) {
    				JSONObject o = obj.getJSONObject("ftrfsf");
    				BetTypeFtrfsf701 ftrfsf = new BetTypeFtrfsf701();
    				JsonUtil.fillStringList(o, ftrfsf.options, "sp");
    				ftrfsf.count = JsonUtil.getIntOrDefault(o, "status", 0);
    				ftrfsf.ratio = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
					ftrfsf.category = "2";
    				resp.info.betTypes.add(ftrfsf);
				}
    			if(obj.has("ftdxq")) {
    				JSONObject o = obj.getJSONObject("ftdxq");
    				BetTypeFtdxf704 ftdxf = new BetTypeFtdxf704();
    				JsonUtil.fillStringList(o, ftdxf.options, "sp");
    				ftdxf.ratio =JsonUtil.getFloatOrDefault(o, "let", 0.0f);
    				ftdxf.count = JsonUtil.getIntOrDefault(o, "status", 0);
    				ftdxf.category = "2";
    				resp.info.betTypes.add(ftdxf);
				}
    			if(obj.has("ftspf")) {
    				JSONObject o = obj.getJSONObject("ftspf");
    				BetTypeFtspf702 ftspf = new BetTypeFtspf702();
    				JsonUtil.fillStringList(o, ftspf.options, "sp");
    				ftspf.count = JsonUtil.getIntOrDefault(o, "status", 0);
    				ftspf.category = "2";
    				resp.info.betTypes.add(ftspf);
    			}
    			if(obj.has("ftbf")) {
    				JSONObject o = obj.getJSONObject("ftbf");
					BetTypeFtbf713 ftbf = new BetTypeFtbf713();
					JsonUtil.fillStringList(o, ftbf.options, "sp");
					JsonUtil.fillStringList(o, ftbf.selections, "scoreHost");
					JsonUtil.fillStringList(o, ftbf.options2, "scoreGuest");
					ftbf.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftbf.category = "2";
    				resp.info.betTypes.add(ftbf);
    			}
    			if(obj.has("ftssc")) {
    				JSONObject o = obj.getJSONObject("ftssc");
					BetTypeFtssc703 ftssc = new BetTypeFtssc703();
					JsonUtil.fillStringList(o, ftssc.options, "sp");
					ftssc.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftssc.category = "2";
    				resp.info.betTypes.add(ftssc);
    			}
    			if(obj.has("ftsf")) {
    				JSONObject o = obj.getJSONObject("ftsf");
    		    	BetTypeFtsf707 ftsf = new BetTypeFtsf707();
    				JsonUtil.fillStringList(o, ftsf.options, "sp");
    		    	ftsf.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftsf.category = "2";
    		        resp.info.betTypes.add(ftsf);
    			}
    			if(obj.has("ftbqc")) {
    				JSONObject o = obj.getJSONObject("ftbqc");
					BetTypeFtbqc705 ftbqc = new BetTypeFtbqc705();
					JsonUtil.fillStringList(o, ftbqc.options, "sp");
					ftbqc.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftbqc.category = "2";
    				resp.info.betTypes.add(ftbqc);
    			}
    			if(obj.has("ftbts")) {
    				JSONObject o = obj.getJSONObject("ftbts");
    				BetTypeFtbts706 ftbts = new BetTypeFtbts706();
					JsonUtil.fillStringList(o, ftbts.options, "sp");
					ftbts.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftbts.category = "2";
    				resp.info.betTypes.add(ftbts);
    			}
    			if(obj.has("ftacs")) {
    				JSONObject o = obj.getJSONObject("ftacs");
    				BetTypeFtacs712 ftacs = new BetTypeFtacs712();
					JsonUtil.fillStringList(o, ftacs.options, "sp");
					ftacs.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftacs.category = "2";
    				resp.info.betTypes.add(ftacs);
    			}
    			if(obj.has("fttng")) {
    				JSONObject o = obj.getJSONObject("fttng");
    				BetTypeFtsf708 fttng = new BetTypeFtsf708();
					JsonUtil.fillStringList(o, fttng.options, "sp");
					fttng.count = JsonUtil.getIntOrDefault(o, "status", 0);
					fttng.category = "2";
    				resp.info.betTypes.add(fttng);
    			}
    			if(obj.has("ftfps")) {
    				JSONObject o = obj.getJSONObject("ftfps");
    				BetTypeFtsf710 ftfps = new BetTypeFtsf710();
					JsonUtil.fillStringList(o, ftfps.options, "sp");
					ftfps.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftfps.ratio = JsonUtil.getFloatOrDefault(o, "let", 0.0f);
					ftfps.category = "2";
    				resp.info.betTypes.add(ftfps);
    			}
    			if(obj.has("ftjqjo")){
					JSONObject o = obj.getJSONObject("ftjqjo");
					BetTypeFtjqjo711 ftjqjo = new BetTypeFtjqjo711();
					JsonUtil.fillStringList(o, ftjqjo.options, "sp");
					ftjqjo.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftjqjo.category = "2";
					resp.info.betTypes.add(ftjqjo);
				}
    		}
    		
    		// half-time bet types; "half" defaults to "1"
    		if(object.has("halfPlay")) {
    			JSONObject obj = object.getJSONObject("halfPlay");
    			if(obj.has("ftrfsf")) {
    				JSONObject o = obj.getJSONObject("ftrfsf");
    				BetTypeFtrfsf701 ftrfsf = new BetTypeFtrfsf701();
    				JsonUtil.fillStringList(o, ftrfsf.options, "sp");
    				ftrfsf.count = JsonUtil.getIntOrDefault(o, "status", 0);
    				ftrfsf.ratio =JsonUtil.getFloatOrDefault(o,"let",0.0f);
					ftrfsf.category = "2";
					ftrfsf.enabled = JsonUtil.getStringOrDefault(o, "half", "1");
    				resp.extra.groupedBetTypes.add(ftrfsf);
    			}
				if(obj.has("ftdxq")) {
					JSONObject o = obj.getJSONObject("ftdxq");
					BetTypeFtdxf704 ftdxf = new BetTypeFtdxf704();
					JsonUtil.fillStringList(o, ftdxf.options, "sp");
					ftdxf.ratio =JsonUtil.getFloatOrDefault(o, "let", 0.0f);
					ftdxf.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftdxf.category = "2";
					ftdxf.enabled = JsonUtil.getStringOrDefault(o, "half", "1");
					resp.extra.groupedBetTypes.add(ftdxf);
				}
    			
				if(obj.has("ftspf")) {
					JSONObject o = obj.getJSONObject("ftspf");
					BetTypeFtspf702 ftspf = new BetTypeFtspf702();
					JsonUtil.fillStringList(o, ftspf.options, "sp");
					ftspf.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftspf.category = "2";
					ftspf.enabled = JsonUtil.getStringOrDefault(o, "half", "1");
					resp.extra.groupedBetTypes.add(ftspf);
				}
				if(obj.has("ftbts")) {
					JSONObject o = obj.getJSONObject("ftbts");
					BetTypeFtbts706 ftbts = new BetTypeFtbts706();
					JsonUtil.fillStringList(o, ftbts.options, "sp");
					ftbts.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftbts.category = "2";
					ftbts.enabled = JsonUtil.getStringOrDefault(o, "half", "1");
					resp.extra.groupedBetTypes.add(ftbts);
				}
    		}
    		// section bet types; "section" defaults to "0"
    		if(object.has("sectionPlay")) {
    			JSONObject obj = object.getJSONObject("sectionPlay");
    			// Section bets keep their own section key in status, with "0" as the fallback.
    			// fts, ftst and ftsm are read into BetTypeFts602, BetTypeFtst602 and
    			// BetTypeFtsm602.
    			if(obj.has("fts")) {
    				JSONObject o = obj.getJSONObject("fts");
    				BetTypeFts602 fts = new BetTypeFts602();
					JsonUtil.fillStringList(o, fts.options, "sp");
					fts.count = JsonUtil.getIntOrDefault(o, "status", 0);
					fts.category = "2";
					fts.status = JsonUtil.getStringOrDefault(o, "section", "0");
					resp.meta.groupedBetTypes.add(fts);
    			}
    			if(obj.has("ftst")) {
					JSONObject o = obj.getJSONObject("ftst");
					BetTypeFtst602 ftst = new BetTypeFtst602();
					JsonUtil.fillStringList(o, ftst.options, "sp");
					ftst.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftst.category = "2";
					ftst.status = JsonUtil.getStringOrDefault(o, "section", "0");
					resp.meta.groupedBetTypes.add(ftst);
				}
				if(obj.has("ftsm")) {
					JSONObject o = obj.getJSONObject("ftsm");
					BetTypeFtsm602 ftsm = new BetTypeFtsm602();
					JsonUtil.fillStringList(o, ftsm.options, "sp");
					ftsm.count = JsonUtil.getIntOrDefault(o, "status", 0);
					ftsm.category = "2";
					ftsm.status = JsonUtil.getStringOrDefault(o, "section", "0");
					resp.meta.groupedBetTypes.add(ftsm);
				}
    		}

    	}
    	
    	return resp;
    }

    /** Reads a bet detail response: order items, match info, events and the whole, half and section plays. */
    public static Object parseBetResponse(Context context, String json) throws Exception {
        JSONObject root = new JSONObject(json);
        // All lists here are filled through fillStringArray rather than fillStringList. orderInfo
        // gives labeledItems, and the plays go to info.plays, extra.items and meta.items, each
        // with category "2".
        LabeledItemsResponse result = new LabeledItemsResponse();
        parseHeader(context, root, result.commonData);
        
        if (result.commonData.resultCode.equals("0000") || result.commonData.resultCode.equals("0")) {
            if (root.has("rspData")) {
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
                            item.playSet = JsonUtil.getStringOrDefault(o, "playSet", "0");
                            item.sp = JsonUtil.getStringOrDefault(o, "sp", "");
                            result.labeledItems.add(item);
                        }
                    }
                }
                
                // Parse matchInfo
                if (rspData.has("matchInfo")) {
                    JSONObject mi = rspData.getJSONObject("matchInfo");
                    result.item = new MatchInfo();
                    result.item.matchId = JsonUtil.getStringOrDefault(mi, "matchId", "");
                    // matchId is mirrored into playCode and key, status into liveFlag and count,
                    // half into hostSide and periodStatus, and matchType into periodType.
                    result.item.playCode = result.item.matchId;
                    result.item.key = result.item.matchId;
                    result.item.league = JsonUtil.getStringOrDefault(mi, "league", "");
                    result.item.week = JsonUtil.getStringOrDefault(mi, "week", "");
                    result.item.beginTime = JsonUtil.getStringOrDefault(mi, "beginTime", "");
                    result.item.optionCode = result.item.beginTime;
                    result.item.hostName = JsonUtil.getStringOrDefault(mi, "hostName", "");
                    result.item.homeName = result.item.hostName;
                    result.item.guestName = JsonUtil.getStringOrDefault(mi, "guestName", "");
                    result.item.awayName = result.item.guestName;
                    result.item.hostStatus = JsonUtil.getStringOrDefault(mi, "hostStatus", "");
                    result.item.hostState = result.item.hostStatus;
                    result.item.guestStatus = JsonUtil.getStringOrDefault(mi, "guestStatus", "");
                    result.item.guestState = result.item.guestStatus;
                    result.item.hostId = JsonUtil.getStringOrDefault(mi, "hostId", "");
                    result.item.hostIcon = result.item.hostId;
                    result.item.guestId = JsonUtil.getStringOrDefault(mi, "guestId", "");
                    result.item.guestIcon = result.item.guestId;
                    result.item.countTime = JsonUtil.getLongOrDefault(mi, "countTime", 0L);
                    result.item.startTime = result.item.countTime;
                    result.item.paused = JsonUtil.getStringOrDefault(mi, "paused", "0");
                    result.item.status = JsonUtil.getIntOrDefault(mi, "status", 0);
                    result.item.liveFlag = result.item.status;
                    result.item.count = result.item.status;
                    result.item.half = JsonUtil.getStringOrDefault(mi, "half", "");
                    result.item.hostSide = result.item.half;
                    result.item.periodStatus = result.item.half;
                    result.item.matchType = JsonUtil.getStringOrDefault(mi, "matchType", "");
                    result.item.periodType = result.item.matchType;
                    JsonUtil.fillStringArray(mi, result.item.score, "score");
                }

                // Parse eventInfo
                if (rspData.has("eventInfo")) {
                    JSONArray eventArr = rspData.getJSONArray("eventInfo");
                    if (eventArr != null) {
                        result.detail = new ItemList();
                        for (int i = 0; i < eventArr.length(); i++) {
                            JSONObject evt = eventArr.getJSONObject(i);
                            ItemDetail sub = new ItemDetail();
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
                    
                    if (playRow.has("ftrfsf")) {
                        JSONObject ft = playRow.getJSONObject("ftrfsf");
                        BetTypeFtrfsf701 data = new BetTypeFtrfsf701();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.ratio = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftdxq")) {
                        JSONObject ft = playRow.getJSONObject("ftdxq");
                        BetTypeFtdxf704 data = new BetTypeFtdxf704();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.ratio = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftspf")) {
                        JSONObject ft = playRow.getJSONObject("ftspf");
                        BetTypeFtspf702 data = new BetTypeFtspf702();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftbf")) {
                        JSONObject ft = playRow.getJSONObject("ftbf");
                        BetTypeFtbf713 data = new BetTypeFtbf713();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        JsonUtil.fillStringArray(ft, data.selections, "scoreHost");
                        JsonUtil.fillStringArray(ft, data.options2, "scoreGuest");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftssc")) {
                        JSONObject ft = playRow.getJSONObject("ftssc");
                        BetTypeFtssc703 data = new BetTypeFtssc703();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftsf")) {
                        JSONObject ft = playRow.getJSONObject("ftsf");
                        BetTypeFtsf707 data = new BetTypeFtsf707();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftbqc")) {
                        JSONObject ft = playRow.getJSONObject("ftbqc");
                        BetTypeFtbqc705 data = new BetTypeFtbqc705();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftbts")) {
                        JSONObject ft = playRow.getJSONObject("ftbts");
                        BetTypeFtbts706 data = new BetTypeFtbts706();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftacs")) {
                        JSONObject ft = playRow.getJSONObject("ftacs");
                        BetTypeFtacs712 data = new BetTypeFtacs712();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("fttng")) {
                        JSONObject ft = playRow.getJSONObject("fttng");
                        BetTypeFtsf708 data = new BetTypeFtsf708();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftfps")) {
                        JSONObject ft = playRow.getJSONObject("ftfps");
                        BetTypeFtsf710 data = new BetTypeFtsf710();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.ratio = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                    if (playRow.has("ftjqjo")) {
                        JSONObject ft = playRow.getJSONObject("ftjqjo");
                        BetTypeFtjqjo711 data = new BetTypeFtjqjo711();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        result.info.plays.add(data);
                    }
                }
                
                // Parse halfPlay
                if (rspData.has("halfPlay")) {
                    JSONObject playRow = rspData.getJSONObject("halfPlay");
                    
                    if (playRow.has("ftrfsf")) {
                        JSONObject ft = playRow.getJSONObject("ftrfsf");
                        BetTypeFtrfsf701 data = new BetTypeFtrfsf701();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.ratio = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        data.category = "2";
                        data.enabled = JsonUtil.getStringOrDefault(ft, "half", "1");
                        result.extra.items.add(data);
                    }
                    if (playRow.has("ftdxq")) {
                        JSONObject ft = playRow.getJSONObject("ftdxq");
                        BetTypeFtdxf704 data = new BetTypeFtdxf704();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.ratio = JsonUtil.getFloatOrDefault(ft, "let", 0.0F);
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.enabled = JsonUtil.getStringOrDefault(ft, "half", "1");
                        result.extra.items.add(data);
                    }
                    if (playRow.has("ftspf")) {
                        JSONObject ft = playRow.getJSONObject("ftspf");
                        BetTypeFtspf702 data = new BetTypeFtspf702();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.enabled = JsonUtil.getStringOrDefault(ft, "half", "1");
                        result.extra.items.add(data);
                    }
                    if (playRow.has("ftbts")) {
                        JSONObject ft = playRow.getJSONObject("ftbts");
                        BetTypeFtbts706 data = new BetTypeFtbts706();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.enabled = JsonUtil.getStringOrDefault(ft, "half", "1");
                        result.extra.items.add(data);
                    }
                }
                
                // Parse sectionPlay
                if (rspData.has("sectionPlay")) {
                    JSONObject playRow = rspData.getJSONObject("sectionPlay");
                    
                    if (playRow.has("fts")) {
                        JSONObject ft = playRow.getJSONObject("fts");
                        // A BetTypeSection100 is stored in a BetTypeFts602 variable, so it must be
                        // a subtype of it. The same holds for BetTypeSection002 under
                        // BetTypeFtst602 and BetTypeSection101 under BetTypeFtsm602.
                        BetTypeFts602 data = new BetTypeSection100();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.status = JsonUtil.getStringOrDefault(ft, "section", "0");
                        // section is kept in both status and sectionValue, with "0" as the
                        // fallback.
                        data.sectionValue = data.status;
                        result.meta.items.add(data);
                    }
                    if (playRow.has("ftst")) {
                        JSONObject ft = playRow.getJSONObject("ftst");
                        BetTypeFtst602 data = new BetTypeSection002();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.status = JsonUtil.getStringOrDefault(ft, "section", "0");
                        data.sectionValue = data.status;
                        result.meta.items.add(data);
                    }
                    if (playRow.has("ftsm")) {
                        JSONObject ft = playRow.getJSONObject("ftsm");
                        BetTypeFtsm602 data = new BetTypeSection101();
                        JsonUtil.fillStringArray(ft, data.options, "sp");
                        data.count = JsonUtil.getIntOrDefault(ft, "status", 0);
                        data.category = "2";
                        data.status = JsonUtil.getStringOrDefault(ft, "section", "0");
                        data.sectionValue = data.status;
                        result.meta.items.add(data);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 解析赛事详情响应
     * @param responseStr JSON响应字符串
     * @return ExtendedListResponse对象
     */
    public static Object parseMatchDetail4(Context context,String responseStr) throws Exception {
        JSONObject root = new JSONObject(responseStr);
        // Reads a match into an ExtendedListResponse: matchInfo, eventInfo, whole plays into
        // info.bets, an array of half groups into extras, an array of section groups into metas
        // and pre-match plays into notes. Odds go into spValues, and bets carry playStage "2", or
        // "1" for beforeWholePlay.
        ExtendedListResponse response = new ExtendedListResponse();
        
        // 解析公共响应头
        parseHeader(context, root, response.commonData);	

        if (response.commonData.resultCode.equals("0000") || response.commonData.resultCode.equals("0")) {
        	if(root.has("rspData")){
        		JSONObject rspData = root.getJSONObject("rspData");
                
                // 解析比赛信息
                if (rspData.has("matchInfo")) {
                    JSONObject matchInfoJson = rspData.getJSONObject("matchInfo");
                    response.item = new MatchInfo();
                    // matchInfo and item point at the same MatchInfo, just as events and detail do
                    // below.
                    response.matchInfo = response.item;
                    
                    response.item.matchId = JsonUtil.getStringOrDefault(matchInfoJson, "matchId", "");
                    response.item.league = JsonUtil.getStringOrDefault(matchInfoJson, "league", "");
                    response.item.leagueName = response.item.league;
                    response.item.week = JsonUtil.getStringOrDefault(matchInfoJson, "week", "");
                    response.item.beginTime = JsonUtil.getStringOrDefault(matchInfoJson, "beginTime", "");
                    response.item.hostName = JsonUtil.getStringOrDefault(matchInfoJson, "hostName", "");
                    response.item.guestName = JsonUtil.getStringOrDefault(matchInfoJson, "guestName", "");
                    response.item.hostId = JsonUtil.getStringOrDefault(matchInfoJson, "hostId", "");
                    response.item.hostIcon = response.item.hostId;
                    response.item.guestId = JsonUtil.getStringOrDefault(matchInfoJson, "guestId", "");
                    response.item.guestIcon = response.item.guestId;
                    response.item.hostStatus = JsonUtil.getStringOrDefault(matchInfoJson, "hostStatus", "");
                    response.item.guestStatus = JsonUtil.getStringOrDefault(matchInfoJson, "guestStatus", "");
                    
                    response.item.matchType = JsonUtil.getStringOrDefault(matchInfoJson, "matchType", "");
                    response.item.countTime = JsonUtil.getLongOrDefault(matchInfoJson, "countTime", 0L);
                    response.item.paused = JsonUtil.getStringOrDefault(matchInfoJson, "paused", "0");
                    response.item.half = JsonUtil.getStringOrDefault(matchInfoJson, "half", "0");
                    
                    response.item.status = JsonUtil.getIntOrDefault(matchInfoJson, "status", 0);
                    
                    JsonUtil.fillStringArray(matchInfoJson, response.item.scores, "score");  
                }
                
                // 解析球事件信息
                if (rspData.has("eventInfo")) {
                    JSONArray eventInfo = rspData.getJSONArray("eventInfo");
                    
                    if (eventInfo != null) {
                    	response.detail = new ItemList();
                    	response.events = response.detail;
                        
                        for (int i = 0; i < eventInfo.length(); i++) {
                            JSONObject eventJson = eventInfo.getJSONObject(i);
                            
                            ItemDetail itemDetail = new ItemDetail();
                            // Events fill the ItemDetail fields time, faction and type directly,
                            // whereas parseMatchDetail3 puts the same keys into title, value and
                            // extra.
                            itemDetail.time = JsonUtil.getStringOrDefault(eventJson, "time", "");
                            itemDetail.faction = JsonUtil.getStringOrDefault(eventJson, "faction", "");
                            itemDetail.type = JsonUtil.getStringOrDefault(eventJson, "type", "");
                            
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
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场大小球 ftdxq
                    if (wholePlayJson.has("ftdxq")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftdxq");
                        BetTypeFtdxf704 bet = new BetTypeFtdxf704();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场胜平负 ftspf
                    if (wholePlayJson.has("ftspf")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftspf");
                        BetTypeFtspf702 bet = new BetTypeFtspf702();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场比分 ftbf
                    if (wholePlayJson.has("ftbf")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftbf");
                        BetTypeFtbf713 bet = new BetTypeFtbf713();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        JsonUtil.fillStringList(betJson, bet.selections, "scoreHost");
                        JsonUtil.fillStringList(betJson, bet.options2, "scoreGuest");
                        
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("ftssc")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftssc");
                        BetTypeFtssc703 bet = new BetTypeFtssc703();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场胜负 ftsf
                    if (wholePlayJson.has("ftsf")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftsf");
                        BetTypeFtsf707 bet = new BetTypeFtsf707();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场半全场 ftbqc
                    if (wholePlayJson.has("ftbqc")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftbqc");
                        BetTypeFtbqc705 bet = new BetTypeFtbqc705();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("ftbts")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftbts");
                        BetTypeFtbts706 bet = new BetTypeFtbts706();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("ftacs")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftacs");
                        BetTypeFtacs712 bet = new BetTypeFtacs712();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("fttng")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("fttng");
                        BetTypeFtsf708 bet = new BetTypeFtsf708();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    if (wholePlayJson.has("ftfps")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftfps");
                        BetTypeFtsf710 bet = new BetTypeFtsf710();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                    
                    // 全场进球奇偶 ftjqjo
                    if (wholePlayJson.has("ftjqjo")) {
                        JSONObject betJson = wholePlayJson.getJSONObject("ftjqjo");
                        BetTypeFtjqjo711 bet = new BetTypeFtjqjo711();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "2";
                        
                        response.info.bets.add(bet);
                    }
                }
                
                // 解析半场信息
                if (rspData.has("halfPlay")) {
                    // halfPlay is an array here, and each element gives one HalfTimeBet. Its half
                    // key is optional, and each of its four possible bets keeps its own half key
                    // in enabled.
                    JSONArray halfPoint = rspData.getJSONArray("halfPlay");
                    
                    if (halfPoint != null) {
                        for (int i = 0; i < halfPoint.length(); i++) {
                            JSONObject halfJson = halfPoint.getJSONObject(i);
                            
                            HalfTimeBet halfBet = new HalfTimeBet();
                            
                            if(halfJson.has("half")) 
                            halfBet.half = JsonUtil.getStringOrDefault(halfJson, "half", "");
                            
                            // 半场让分胜负 ftrfsf
                            if (halfJson.has("ftrfsf")) {
                                JSONObject betJson = halfJson.getJSONObject("ftrfsf");
                                BetTypeFtrfsf701 bet = new BetTypeFtrfsf701();
                                
                                JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                bet.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                                bet.playStage = "2";
                                // The bet's own half value goes into enabled, separate from the
                                // group's half stored in halfBet.half just above.
                                bet.enabled = JsonUtil.getStringOrDefault(betJson, "half", "1");
                                
                                halfBet.bets.add(bet);
                            }
                            
                            // 半场大小球 ftdxq
                            if (halfJson.has("ftdxq")) {
                                JSONObject betJson = halfJson.getJSONObject("ftdxq");
                                BetTypeFtdxf704 bet = new BetTypeFtdxf704();
                                
                                JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                bet.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                                bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                bet.playStage = "2";
                                bet.enabled = JsonUtil.getStringOrDefault(betJson, "half", "1");
                                
                                halfBet.bets.add(bet);
                            }
                            
                            // 半场胜平负
                            if(halfJson.has("ftspf")) {
                            	JSONObject betJson = halfJson.getJSONObject("ftspf");
                            	BetTypeFtspf702 bet = new BetTypeFtspf702();
                            	
                            	JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                bet.playStage = "2";
                            	bet.enabled = JsonUtil.getStringOrDefault(betJson, "half", "1");
                            	
                            	halfBet.bets.add(bet);
                            }
                            
                            if(halfJson.has("ftbts")) {
                            	JSONObject betJson = halfJson.getJSONObject("ftbts");
                            	BetTypeFtbts706 bet = new BetTypeFtbts706();
                            	
                            	JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                bet.playStage = "2";
                            	bet.enabled = JsonUtil.getStringOrDefault(betJson, "half", "1");
                            	
                            	halfBet.bets.add(bet);
                            }
                            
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
                                    // Only suffixes 1 to 19 are tried, so "fts20" or a plain "fts"
                                    // is not read. Bets are added by suffix first, then in the
                                    // order fts, ftst, ftsm, so an element holding ftst1 and fts2
                                    // gives [ftst1, fts2].
                                    if (sectionJson.has("fts" + j)) {
                                        JSONObject betJson = sectionJson.getJSONObject("fts"+j);
                                        BetTypeFts602 bet = new BetTypeFts602();
                                        
                                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                        bet.playStage = "2";
                                        // section comes from inside each bet object with "0" as
                                        // the fallback, not from the j used to find the key, so a
                                        // bet found under fts3 keeps whatever section its own
                                        // object carries.
                                        bet.section = JsonUtil.getStringOrDefault(betJson, "section", "0");
                                        
                                        sectionBet.bets.add(bet);
                                    }
                                    
                                    if (sectionJson.has("ftst" + j)) {
                                    	JSONObject betJson = sectionJson.getJSONObject("ftst"+j);
                                        BetTypeFtst602 bet = new BetTypeFtst602();
                                        
                                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                        bet.playStage = "2";
                                        bet.section = JsonUtil.getStringOrDefault(betJson, "section", "0");
                                        
                                        sectionBet.bets.add(bet);
                                    }
                                    
                                    if (sectionJson.has("ftsm" + j)) {
                                    	JSONObject betJson = sectionJson.getJSONObject("ftsm"+j);
                                        BetTypeFtsm602 bet = new BetTypeFtsm602();
                                        
                                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                                        bet.playStage = "2";
                                        bet.section = JsonUtil.getStringOrDefault(betJson, "section", "0");
                                        
                                        sectionBet.bets.add(bet);
                                    }
                                }
                                
                                response.metas.add(sectionBet);
                            }
                    }
                }
                
                // 解析赛前全场信息
                if (rspData.has("beforeWholePlay")) {
                    // beforeWholePlay is read with the same twelve keys as wholePlay, but its bets
                    // go into notes with playStage "1".
                    JSONObject lateNoteJson = rspData.getJSONObject("beforeWholePlay");
                    
                    // 全场让分胜负 ftrfsf
                    if (lateNoteJson.has("ftrfsf")) {
                        JSONObject betJson = lateNoteJson.getJSONObject("ftrfsf");
                        BetTypeFtrfsf701 bet = new BetTypeFtrfsf701();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场大小球 ftdxq
                    if (lateNoteJson.has("ftdxq")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftdxq");
                        BetTypeFtdxf704 bet = new BetTypeFtdxf704();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场胜平负 ftspf
                    if (lateNoteJson.has("ftspf")) {
                        JSONObject betJson = lateNoteJson.getJSONObject("ftspf");
                        BetTypeFtspf702 bet = new BetTypeFtspf702();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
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
                        
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("ftssc")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftssc");
                    	BetTypeFtssc703 bet = new BetTypeFtssc703();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场胜负 ftsf
                    if (lateNoteJson.has("ftsf")) {
                        JSONObject betJson = lateNoteJson.getJSONObject("ftsf");
                        BetTypeFtsf707 bet = new BetTypeFtsf707();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场半全场 ftbqc
                    if (lateNoteJson.has("ftbqc")) {
                        JSONObject betJson = lateNoteJson.getJSONObject("ftbqc");
                        BetTypeFtbqc705 bet = new BetTypeFtbqc705();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("ftbts")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftbts");
                    	BetTypeFtbts706 bet = new BetTypeFtbts706();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("ftacs")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftacs");
                    	BetTypeFtacs712 bet = new BetTypeFtacs712();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("fttng")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("fttng");
                    	BetTypeFtsf708 bet = new BetTypeFtsf708();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    if (lateNoteJson.has("ftfps")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftfps");
                    	BetTypeFtsf710 bet = new BetTypeFtsf710();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.ratio = JsonUtil.getFloatOrDefault(betJson, "let", 0.0f);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                    
                    // 全场进球奇偶 ftjqjo
                    if (lateNoteJson.has("ftjqjo")) {
                    	JSONObject betJson = lateNoteJson.getJSONObject("ftjqjo");
                    	BetTypeFtjqjo711 bet = new BetTypeFtjqjo711();
                        
                        JsonUtil.fillStringList(betJson, bet.spValues, "sp");
                        bet.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
                        bet.playStage = "1";
                        
                        response.notes.add(bet);
                    }
                }
        	}                       	
        }
        
        return response;
    }

}
