/*
 * Tests RequestBuilder and ResponseParser with no server. Requests are built as JSON strings and
 * read back with org.json, and hand-written replies are fed straight to the parsers. The builder's
 * preferences link the two sides: a parsed login reply stores uid and jsessionId there, and a
 * built request copies them into its userInfo.
 */
package com.OblaVia.protocal.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;

import com.OblaVia.protocal.bet.Credential;
import com.OblaVia.protocal.bet.LoginRequest;
import com.OblaVia.protocal.mainpage.MatchItem;
import com.OblaVia.protocal.mainpage.NoticeData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProtocolParserTest {

	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		shadowOf((Application) context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
	}

	/**
	 * Wraps a result code and an optional responseData in the reply envelope. userInfo always
	 * carries uid u7 and session s7. A null responseData leaves the key out altogether rather than
	 * setting it to JSON null.
	 */
	private static String reply(String code, String responseData) {
		return "{\"busiCode\":\"100131\",\"serverTime\":\"1\",\"userInfo\":{\"uid\":\"u7\",\"jsessionId\":\"s7\"},"
				+ "\"result\":{\"code\":\"" + code + "\",\"msg\":\"m\"}" + (responseData == null ? "" : ",\"responseData\":" + responseData) + "}";
	}

	@Test
	public void loginRequestCarriesCommonFieldsAndStoredSession() throws Exception {
		// commit writes synchronously, so the values are in place before buildLoginRequest reads
		// them.
		RequestBuilder.getPreferences(context).edit().putString("uid", "42").putString("jsessionId", "abc").commit();
		Credential credential = new Credential();
		credential.username = "alice";
		credential.password = "secret";

		JSONObject json = new JSONObject(RequestBuilder.buildLoginRequest(credential, context));

		assertEquals("100102", json.getString("busiCode"));
		// The src value is expected verbatim.
		assertEquals("010210010100", json.getString("src"));
		assertEquals("android", json.getJSONObject("mobileInfo").getString("platform"));
		assertEquals("42", json.getJSONObject("userInfo").getString("uid"));
		assertEquals("abc", json.getJSONObject("userInfo").getString("jsessionId"));
		// The credential's username and password go out as accountName and pwd inside commandInfo.
		assertEquals("alice", json.getJSONObject("commandInfo").getString("accountName"));
		assertEquals("secret", json.getJSONObject("commandInfo").getString("pwd"));
	}

	@Test
	public void loginReplyStoresUidAndSession() throws Exception {
		// Parsing has a side effect that the assertions below check: the reply's uid and
		// jsessionId land in the preferences.
		LoginRequest login = (LoginRequest) ResponseParser.parseLoginResponse(context, reply("0000", null));

		assertEquals("0000", login.header.resultCode);
		assertEquals("u7", RequestBuilder.getUid(context));
		assertEquals("s7", RequestBuilder.getPreferences(context).getString("jsessionId", ""));
	}

	@Test
	public void resultsListKeepsGoodEntriesAndSkipsMalformedOne() throws Exception {
		// A complete match template with %s for matchId. score holds a null and scoreHf holds the
		// non-numeric "x", and the test expects both to read back as 0.
		String good = "{\"matchId\":\"%s\",\"league\":\"L\",\"leagueId\":\"1\",\"leagueColor\":\"#fff\",\"num\":\"001\",\"hot\":\"0\","
				+ "\"beginTime\":\"b\",\"endTime\":\"e\",\"hostName\":\"H\",\"hostId\":\"1\",\"guestName\":\"G\",\"guestId\":\"2\","
				+ "\"letBall\":\"-1\",\"score\":[\"2\",null],\"scoreHf\":[\"1\",\"x\"],\"bf\":\"2:0\",\"spf\":\"3\",\"rqspf\":\"3\",\"zjq\":\"2\",\"bqc\":\"33\"}";
		// This entry lacks most fields, so the parser must drop it alone and keep its neighbours.
		String malformed = "{\"matchId\":\"bad\",\"league\":\"L\"}";
		String data = "{\"type\":\"0\",\"total\":\"3\",\"group\":\"1\",\"datas\":[{\"size\":\"3\",\"day\":\"2026-12-15\",\"matchs\":["
				+ String.format(good, "m1") + "," + malformed + "," + String.format(good, "m2") + "]}]}";

		NoticeData notice = (NoticeData) ResponseParser.parseScheduleResponse(context, reply("0000", data));

		// One day group in gives one record out. Its data holds m1 and m2 in order, so the
		// malformed middle entry is skipped without ending the list.
		assertEquals(1, notice.block.records.size());
		assertEquals(2, notice.block.records.get(0).data.size());
		MatchItem first = (MatchItem) notice.block.records.get(0).data.get(0);
		assertEquals("m1", first.matchId);
		// "2" reads as the number 2, while null and "x" both give 0.
		assertEquals(2, (int) first.score.get(0));
		assertEquals(0, (int) first.score.get(1));
		assertEquals(0, (int) first.scoreHf.get(1));
	}

	@Test
	public void failureCodeGivesHeaderAlone() throws Exception {
		String data = "{\"type\":\"0\",\"total\":\"1\",\"group\":\"1\",\"datas\":[{\"size\":\"1\",\"day\":\"d\",\"matchs\":[]}]}";

		// With a non-success code the header is still filled from result, but the block stays
		// empty even though responseData holds a day group.
		NoticeData notice = (NoticeData) ResponseParser.parseScheduleResponse(context, reply("9999", data));

		assertEquals("9999", notice.commonData.resultCode);
		assertEquals("m", notice.commonData.resultMsg);
		assertTrue(notice.block.records.isEmpty());
	}
}
