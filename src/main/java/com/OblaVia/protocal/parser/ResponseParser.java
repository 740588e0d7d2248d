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

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseParser {

	public static String commaSeparator = ",";
	/**
	 * This is the name of the preferences file that holds uid and jsessionId. Code that reads the
	 * stored session must use the same name.
	 */
	static final String userInfoKey = "UserInfo";
	public static String pipeSeparator = "|";
	public static String underscoreSeparator = "_";
	

	public static SharedPreferences getUserPreferences(Context context) {
		// Mode 0 is Context.MODE_PRIVATE, so the stored uid and jsessionId are readable only by
		// this app.
		return context.getSharedPreferences(userInfoKey, 0);
	}

	public static void saveSession(Context context, String uid,
			String jsessionId) {
		SharedPreferences.Editor editor = getUserPreferences(context).edit();

		editor.putString("uid", uid);
		editor.putString("jsessionId", jsessionId);

		// commit writes to disk before it returns, so this call blocks the calling thread. Once it
		// returns, the next read sees the new values.
		editor.commit();
	}

	// Reads the common header and stores the session returned with it
	private static void parseSessionHeader(Context context, JSONObject root,
			ResponseCommonData header) throws Exception {
		header.busiCode = JsonUtil.getStringOrDefault(root, "busiCode", "");
		header.serverTime = JsonUtil.getStringOrDefault(root, "serverTime", "");

		// Both "userInfo" and "result" are required objects. If either is missing, getJSONObject
		// throws and the caller gets no response object at all.
		JSONObject userInfo = root.getJSONObject("userInfo");
		header.userInfoUid = JsonUtil.getStringOrDefault(userInfo, "uid", "");
		header.userInfoJsessionId = JsonUtil.getStringOrDefault(userInfo,
				"jsessionId", "");
		// The session is saved before the result code is checked, so error responses also
		// overwrite the stored uid and jsessionId.
		saveSession(context, header.userInfoUid, header.userInfoJsessionId);

		JSONObject result = root.getJSONObject("result");

		header.resultCode = JsonUtil.getStringOrDefault(result, "code", "");
		header.resultMsg = JsonUtil.getStringOrDefault(result, "msg", "");
		header.resultUrl = JsonUtil.getStringOrDefault(result, "url", "");

	}

	// Reads the common header without touching the stored session
	private static void parseHeader(Context context, JSONObject root,
			ResponseCommonData header) throws Exception {
		header.busiCode = JsonUtil.getStringOrDefault(root, "busiCode", "");
		header.serverTime = JsonUtil.getStringOrDefault(root, "serverTime", "");


		// If "result" is missing, this throws just as in parseSessionHeader.
		JSONObject result = root.getJSONObject("result");

		header.resultCode = JsonUtil.getStringOrDefault(result, "code", "");
		header.resultMsg = JsonUtil.getStringOrDefault(result, "msg", "");
		header.resultUrl = JsonUtil.getStringOrDefault(result, "url", "");

	}

	/**
	 * Parses the home page into banners, marquees and the entrance map. The session is stored even
	 * when the result code is a failure.
	 */
	public static Object parseHomeResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		MainPageResponseData responseData = new MainPageResponseData();

		parseSessionHeader(context, root, responseData.commonData);

		// Only "0000" and "0" count as success. Any other code returns just the header, with empty
		// lists.
		if (responseData.commonData.resultCode.equals("0000") || responseData.commonData.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				// isNull is true both for an absent key and for JSON null, so this block runs only
				// when "banner" holds a value.
				if (!jsonObject.isNull("banner")) {
					if (jsonObject.has("banner")) {
						JSONArray arrayJar = jsonObject.getJSONArray("banner");
						if (arrayJar != null) {
							for (int i = 0; i < arrayJar.length(); i++) {
								// A malformed banner entry is skipped. It is added only after
								// every field has been read, so a failure never leaves a
								// half-filled banner in the list.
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
									// "sp" and "spSelected" must be arrays. If either is missing,
									// the whole banner is dropped by the catch below.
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
									match.url = pairList.getString("url");
									responseData.banners.add(match);
								} catch (Exception e) {
								}
							}
						}
					}
				}
				if (!jsonObject.isNull("marquee")) {
					if (jsonObject.has("marquee")) {
						JSONArray arrayJar = jsonObject.getJSONArray("marquee");
						if (arrayJar != null) {
							// There is no per-entry catch here. One malformed marquee entry makes
							// the whole home parse throw, and the banners already read are lost
							// with it.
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
				if (!jsonObject.isNull("entrance")) {
					if (jsonObject.has("entrance")) {
						JSONObject index = jsonObject.getJSONObject("entrance");
						if (index != null) {
							// All six entrance keys are required. A missing one throws out of the
							// method.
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
	/**
	 * Parses the schedule into dated records of matches. Header-level and day-level errors abort
	 * the whole parse, while a bad match only drops that match.
	 */
	public static Object parseScheduleResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		NoticeData responseData = new NoticeData();

		parseSessionHeader(context, root, responseData.commonData);

		if (responseData.commonData.resultCode.equals("0000") || responseData.commonData.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				responseData.block.type = jsonObject.getString("type");
				// "total", "group" and each day's "size" must be numeric strings. Integer.parseInt
				// throws NumberFormatException otherwise, and the method fails.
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
								// A malformed match is skipped, but its day record is still added
								// below, possibly with fewer matches or none.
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
									// Each array slot gives exactly one list entry, so positions
									// are kept. For example, ["2", null, "x"] becomes [2, 0, 0].
									JSONArray scores = items.getJSONArray("score");
									if (scores != null) {
										for (int w = 0; w < scores.length(); w++) {
											// null or unparsable scores count as 0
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
									// "scoreHf" follows the same rule as "score": JSON null or a
									// non-numeric value becomes 0, so the list length matches the
									// array.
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
									// These keys are read after the score lists, so if any one is
									// missing the whole match is dropped, including its scores.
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
						responseData.block.records.add(date);
					}
				}
			}
		}
		return responseData;
	}
	/**
	 * Same layout and error rules as parseScheduleResponse. Matches here carry no letBall or
	 * scoreHf, and they read sf, sfc, rqsf and dxf in place of spf, rqspf, zjq and bqc.
	 */
	public static Object parseScheduleResponseSf(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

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
	/**
	 * Only the common header is read from this response. The stored session is still replaced.
	 */
	public static Object parseBalanceResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		BalanceRequest responseData = new BalanceRequest();

		parseSessionHeader(context, root, responseData.header);

		if (responseData.header.resultCode.equals("0000") || responseData.header.resultCode.equals("0")) {

		}
		return responseData;
	}
	public static Object parseLoginResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		LoginRequest responseData = new LoginRequest();
		parseSessionHeader(context, root, responseData.header);

		if (responseData.header.resultCode.equals("0000") || responseData.header.resultCode.equals("0")) {

			
		}
		return responseData;
	}
	/**
	 * text keeps its initial value when "scale" is absent.
	 */
	public static Object parseScaleResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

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
	/**
	 * Builds a list of match and award pairs from "datas". Entries are not guarded individually,
	 * so a non-object entry or a non-object "matchInfo" or "awardsInfo" makes the whole parse
	 * throw.
	 */
	public static Object parseAwardListResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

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
								item.item = new MatchInfo();
								item.item.beginTime = JsonUtil.getStringOrDefault(iJson, "beginTime", "");
								item.item.hostName = JsonUtil.getStringOrDefault(iJson, "hostName", "");
								item.item.guestName = JsonUtil.getStringOrDefault(iJson, "guestName", "");
								item.item.matchId = JsonUtil.getStringOrDefault(iJson, "matchId", "");
								// sport is assigned only when the key is present. Otherwise it
								// keeps the value MatchInfo starts with.
								if(iJson.has("sport")){
									item.item.sport = JsonUtil.getStringOrDefault(iJson, "sport", "");
								}
								JsonUtil.fillStringList(iJson, item.item.score, "score");
							}
							if (dJson.has("awardsInfo")) {
								JSONObject iJson = dJson
										.getJSONObject("awardsInfo");
								item.detail = new BetBaseInfo();
								// Field names do not match the keys here: status takes "type",
								// flag takes "sum" and memo takes "status". Readers of BetBaseInfo
								// depend on this mapping.
								item.detail.status = JsonUtil.getStringOrDefault(iJson, "type", "");
								item.detail.flag =JsonUtil.getStringOrDefault(iJson, "sum", "");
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
	/**
	 * name takes "userName" and value takes "phone" from the nested "userInfo". Either one stays
	 * unset when its key is absent.
	 */
	public static Object parseUserInfoResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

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
	/**
	 * Once "responseData" is present, "code" is required. A missing "code" throws, and no payload
	 * is returned.
	 */
	public static Object parseCodeResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);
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

		QueryRequest retVal = new QueryRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

		}
		return retVal;
	}
	/**
	 * Each field is assigned only when its key exists, so absent keys leave the UserDetailResponse
	 * defaults untouched.
	 */
	public static Object parseUserDetailResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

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

		HistoryRequest retVal = new HistoryRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

		}
		return retVal;
	}
	public static Object parseConfirmResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		ConfirmRequest retVal = new ConfirmRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

		}
		return retVal;
	}
	public static Object parseLogoutResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		LogoutRequest retVal = new LogoutRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

		}
		return retVal;
	}
	public static Object parseResultResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		ResultRequest retVal = new ResultRequest();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {

			
		}
		return retVal;
	}
	/**
	 * Fills account fields from four optional sub-objects. A sub-object that is present must be a
	 * JSON object, or getJSONObject throws.
	 */
	public static Object parseAccountResponse(Context context, String responseContent) throws Exception {
		JSONObject root = new JSONObject(responseContent);

		AccountResponse retVal = new AccountResponse();

		parseSessionHeader(context, root, retVal.header);

		if (retVal.header.resultCode.equals("0000") || retVal.header.resultCode.equals("0")) {
			if (root.has("responseData")) {
				JSONObject jsonObject = root.getJSONObject("responseData");
				if (jsonObject.has("pushType")) {
					// "1" is passed as the default for pushType. The call runs only when the key
					// exists, so an absent "pushType" leaves retVal.pushType unchanged.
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
				// "times" and "stimulate" are read from the "bankrupt" object and are kept as
				// strings, unparsed.
				if (jsonObject.has("bankrupt")) {
					JSONObject bankJsonObject = jsonObject.getJSONObject("bankrupt");
					retVal.times = JsonUtil.getStringOrDefault(bankJsonObject, "times", "");
					retVal.stimulate = JsonUtil.getStringOrDefault(bankJsonObject, "stimulate", "");
				}
			}
		}
		return retVal;

	}

}
