package com.OblaVia.protocal.parser;

import android.content.Context;
import com.OblaVia.protocal.message.BetItemsResponse;
import com.OblaVia.protocal.message.OrderListResponse;
import com.OblaVia.protocal.message.VersionedItemsResponse;
import com.OblaVia.protocal.betting.model.BetBaseInfo;
import com.OblaVia.protocal.betting.model.BetTypeBqc606;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF10611;
import com.OblaVia.protocal.betting.model.BetTypeF15610;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeSy14607;
import com.OblaVia.protocal.betting.model.BetTypeSy7608;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.model.ComboBetData;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.PersonalRanking;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.protocal.betting.model.TextItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Static parsers that turn a JSON reply into a response object. Each one fills the common header
 * first and returns early on a failing result code, so callers always get a non-null body.
 * Malformed JSON, or a key holding the wrong JSON type, throws.
 */
public class ResponseParser {

	static final String userInfoKey = "UserInfo";
	
	/**
	 * 解析JSON格式的横幅列表
	 */
	public static Object parseBanner(Context context, String json) throws Exception {
		JSONObject object = new JSONObject(json);
		BetItemsResponse body = new BetItemsResponse();
		parseHeader(context, object, body.commonData);
		
		// Only "0000" and "0" count as success. Any other code returns the body with the header
		// filled and no banners.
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
						// The banner fields are reused from TextItem: imageUrl goes into title,
						// type into value, and url into extra. A missing key becomes "".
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
		OrderListResponse body = new OrderListResponse();
		parseHeader(context, object, body.commonData);
		// A failing result code leaves item null and every list empty.
		if (!body.commonData.resultCode.equals("0000") && !body.commonData.resultCode.equals("0")) {
			return body;
		}
		// The payload key here is "rspData", while parseBanner and parseRanking read
		// "responseData"; a reply that uses the other key leaves every section empty.
		if (object.has("rspData")) {
			JSONObject rspData = object.getJSONObject("rspData");
			
			if (rspData.has("matchInfo")) {
				JSONObject matchInfoJson = rspData.getJSONObject("matchInfo");
				
				body.item = new MatchInfo();
				body.item.matchId = JsonUtil.getStringOrDefault(matchInfoJson, "matchId", "");
				body.item.league = JsonUtil.getStringOrDefault(matchInfoJson, "league", "");
				body.item.week = JsonUtil.getStringOrDefault(matchInfoJson, "week", "");
				body.item.beginTime = JsonUtil.getStringOrDefault(matchInfoJson, "beginTime", "");
				body.item.hostName = JsonUtil.getStringOrDefault(matchInfoJson, "hostName", "");
				body.item.guestName = JsonUtil.getStringOrDefault(matchInfoJson, "guestName", "");
				body.item.hostId = JsonUtil.getStringOrDefault(matchInfoJson, "hostId", "");
				body.item.guestId = JsonUtil.getStringOrDefault(matchInfoJson, "guestId", "");
				body.item.hostStatus = JsonUtil.getStringOrDefault(matchInfoJson, "hostStatus", "");
				body.item.guestStatus = JsonUtil.getStringOrDefault(matchInfoJson, "guestStatus", "");
				body.item.countTime = JsonUtil.getLongOrDefault(matchInfoJson, "countTime", 0L);
				// These defaults apply when a key is missing: paused "0", half "0", section "1",
				// status 0 and countTime 0L.
				body.item.paused = JsonUtil.getStringOrDefault(matchInfoJson, "paused", "0");
				body.item.half = JsonUtil.getStringOrDefault(matchInfoJson, "half", "0");
				body.item.section = JsonUtil.getStringOrDefault(matchInfoJson, "section", "1");
				body.item.status = JsonUtil.getIntOrDefault(matchInfoJson, "status", 0);

				JsonUtil.fillStringArray(matchInfoJson, body.item.score, "score");
			}
			
			if (rspData.has("scoreInfo")) {
				JSONArray selectArray = rspData.getJSONArray("scoreInfo");
				if (selectArray != null) {
					// status is created as soon as scoreInfo is present, so an empty array gives a
					// non-null ComboBetData with no rows. It stays null only when the key is
					// missing.
					body.status = new ComboBetData();
					for (int i = 0; i < selectArray.length(); i++) {
						JSONArray groupArray = selectArray.getJSONArray(i);
						// Only pairs are kept. A scoreInfo row with any other length is skipped
						// without error, so each row in status.rows always holds exactly two
						// strings.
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
				// Bets are appended in the order of these checks, not the order of the JSON keys.
				// With sf, rfsf and mt present, options holds sf, rfsf, mt at indexes 0, 1, 2. Any
				// caller reading by position depends on this order.
				JSONObject wholePlayJson = rspData.getJSONObject("wholePlay");
				if (wholePlayJson.has("sf")) {
					JSONObject betJson = wholePlayJson.getJSONObject("sf");
					BetTypeSf602 sf = new BetTypeSf602();
					JsonUtil.fillStringList(betJson, sf.options, "sp");
					// The server's "status" field of each play is stored in count, and it falls
					// back to 0 when missing.
					sf.count = JsonUtil.getIntOrDefault(betJson, "status", 0);
					// Every bet built from wholePlay, halfPlay or sectionPlay gets extra "2", and
					// every bet from beforeWholePlay gets "1". Callers can tell the origin of a
					// bet only through this tag once the entries sit in a list, so keep the two
					// values apart when adding a play type.
					sf.extra = "2";
					body.detail.options.add(sf);
				}
				if (wholePlayJson.has("rfsf")) {
					JSONObject betJson = wholePlayJson.getJSONObject("rfsf");
					BetTypeRfsf601 rfsf = new BetTypeRfsf601();
					JsonUtil.fillStringList(betJson, rfsf.options, "sp");
					// "let" is read as a float and defaults to 0f. Only rfsf and dxf carry it.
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
				// Each halfPlay element becomes one HalfTimeBet in infos, even if it carries no
				// recognised play. Unlike sectionPlay, f10, f15 and f20 are not read here.
				JSONArray selectArray = rspData.getJSONArray("halfPlay");
				if (selectArray != null) {
					for (int i = 0; i < selectArray.length(); i++) {
						JSONObject matchInfoJson = selectArray.getJSONObject(i);
						HalfTimeBet meta = new HalfTimeBet();
						// When "half" is absent, mode keeps whatever HalfTimeBet sets it to by
						// default.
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
			// sectionPlay takes the same plays as halfPlay plus f10, f15 and f20, and each element
			// becomes one SectionBet in metas.
			if (rspData.has("sectionPlay")) {
				JSONArray selectArray = rspData.getJSONArray("sectionPlay");
				if (selectArray != null) {
					for (int i = 0; i < selectArray.length(); i++) {
						JSONObject matchInfoJson = selectArray.getJSONObject(i);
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
			if (rspData.has("beforeWholePlay")) {
				// The pre-match set differs from wholePlay. It adds bqc, sy14, sy7 and f20, and
				// all of its bets go to extras rather than detail.options.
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
		VersionedItemsResponse body = new VersionedItemsResponse();
		// Ranking replies go through parseSessionHeader, not parseHeader like the other two
		// parsers.
		parseSessionHeader(context, object, body.commonData);
		
		if (!body.commonData.resultCode.equals("0000") && !body.commonData.resultCode.equals("0")) {
			return body;
		}
		if (object.has("responseData")) {
			JSONObject rspData = object.getJSONObject("responseData");
			// rankType is stored in version and isBet in text. Both stay unset when their keys are
			// absent.
			if (rspData.has("rankType")) {
				body.version = JsonUtil.getStringOrDefault(rspData, "rankType", "1");
			}
			if (rspData.has("isBet")) {
				body.text = JsonUtil.getStringOrDefault(rspData, "isBet", "1");
			}
			// item is set only when personalRanking is present. Otherwise it stays as
			// VersionedItemsResponse leaves it.
			if (rspData.has("personalRanking")) {
				JSONObject personalRankingJson = rspData.getJSONObject("personalRanking");
				PersonalRanking ranking = new PersonalRanking();
				ranking.integration = JsonUtil.getStringOrDefault(personalRankingJson, "integrationAcnt", "0");
				ranking.rankingNum = JsonUtil.getStringOrDefault(personalRankingJson, "rankingNum", "0");
				ranking.integration = JsonUtil.getStringOrDefault(personalRankingJson, "integrationAcnt", "0");
				ranking.awards = JsonUtil.getStringOrDefault(personalRankingJson, "awards", "0");
				if (personalRankingJson.has("awardsInfo")) {
					JSONArray awardArray = personalRankingJson.getJSONArray("awardsInfo");
					if (awardArray != null) {
						for (int j = 0; j < awardArray.length(); j++) {
							JSONObject awardsInfoJson = awardArray.getJSONObject(j);
							BetBaseInfo info = new BetBaseInfo();
							// The award fields map as follows: type goes to status, count to flag,
							// name to remark and description to note. A field is assigned only
							// when its key exists, so an absent key keeps BetBaseInfo's own
							// default.
							if (awardsInfoJson.has("type")) {
								info.status = JsonUtil.getStringOrDefault(awardsInfoJson, "type", "1");
							}
							if (awardsInfoJson.has("count")) {
								info.flag = JsonUtil.getStringOrDefault(awardsInfoJson, "count", "0");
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
			
			// Each totalRanking entry becomes one PersonalRanking in items, and unlike the
			// personal entry it also carries userName. The entries keep the server's array order.
			if (rspData.has("totalRanking")) {
				JSONArray totalRankingArray = rspData.getJSONArray("totalRanking");
				if (totalRankingArray != null) {
					for (int i = 0; i < totalRankingArray.length(); i++) {
						JSONObject XXOJson = totalRankingArray.getJSONObject(i);
						PersonalRanking ranking = new PersonalRanking();
						ranking.integration = JsonUtil.getStringOrDefault(XXOJson, "integrationAcnt", "0");
						ranking.rankingNum = JsonUtil.getStringOrDefault(XXOJson, "rankingNum", "0");
						ranking.integration = JsonUtil.getStringOrDefault(XXOJson, "integrationAcnt", "0");
						ranking.awards = JsonUtil.getStringOrDefault(XXOJson, "awards", "0");
						ranking.userName = JsonUtil.getStringOrDefault(XXOJson, "userName", "");
						
						if (XXOJson.has("awardsInfo")) {
							JSONArray awardArray = XXOJson.getJSONArray("awardsInfo");
							if (awardArray != null) {
								for (int j = 0; j < awardArray.length(); j++) {
									JSONObject awardsInfoJson = awardArray.getJSONObject(j);
									BetBaseInfo info = new BetBaseInfo();
									if (awardsInfoJson.has("type")) {
										info.status = JsonUtil.getStringOrDefault(awardsInfoJson, "type", "1");
									}
									if (awardsInfoJson.has("count")) {
										info.flag = JsonUtil.getStringOrDefault(awardsInfoJson, "count", "0");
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
	
	public static String commaSeparator = ",";
	public static String pipeSeparator = "|";
	
}
