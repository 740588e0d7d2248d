/*
 * Each test builds a fresh engine on the application context and gives it an observer that drops
 * the first reply into a one-slot array. It then idles the main looper until that slot fills.
 * Numbered request/reply calls go through ProtocalEngine, and match lists go through the WebSocket
 * engine. Tests that need a user first register and log in under a new name, because accounts made
 * by earlier tests stay on the shared server.
 */
package com.OblaVia.protocal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.OblaVia.protocal.bet.AccountResponse;
import com.OblaVia.protocal.bet.BalanceRequest;
import com.OblaVia.protocal.bet.BetPayload;
import com.OblaVia.protocal.bet.Credential;
import com.OblaVia.protocal.bet.LoginRequest;
import com.OblaVia.protocal.bet.OddsInfo;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.GroupEntry;
import com.OblaVia.protocal.bettype.BetOrder;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.message.ListResponse;
import com.OblaVia.protocal.parser.RequestBuilder;

import com.OblaVia.Launcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.ReplacementServer;

/** Requests sent through the app's own engines to the replacement server in stubs/server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerEnginesTest {

	/**
	 * Static because JUnit makes a new instance for each test; registerAndLogin calls across the
	 * JVM get rising names, e.g. user1 with phone 13800000001, then user2 with 13800000002.
	 */
	private static int userCount;
	private Context context;

	@Before
	public void setUp() throws Exception {
		Launcher.useServer();
		context = RuntimeEnvironment.getApplication();
		shadowOf((Application) context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// Each test starts with the request queue set up on its own application context.
		RequestQueueHolder.initRequestQueue(context);
	}

	/**
	 * Polls for up to 15 seconds, idling the main looper every 10 ms round so that work posted to
	 * it can run while the reply is awaited. The first non-null value ends the wait, and a timeout
	 * fails with "no reply".
	 */
	private static Object await(Object[] box) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (box[0] == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertNotNull("no reply", box[0]);
		return box[0];
	}

	/**
	 * Whichever callback fires first fills the box: a result object on success, or a "failure N"
	 * or "status N" string. A failure therefore surfaces as a ClassCastException in the caller's
	 * cast, not as a null.
	 */
	private Object call(int code, Object param) throws InterruptedException {
		final Object[] box = new Object[1];
		ProtocalEngine engine = new ProtocalEngine(context);
		engine.setObserver(new ProtocalCallback() {
			public void onResult2(Object data) { box[0] = data; }
			public void onFailure2(int status) { box[0] = "failure " + status; }
			public void onStatus2(int status) { box[0] = "status " + status; }
		});
		engine.startRequest(code, param);
		return await(box);
	}

	/** Registers a new user with the SMS code the server sends, then logs in; returns the account name. */
	private String registerAndLogin() throws Exception {
		// The prefix increment makes the first name user1, and the phone number appends the same
		// count to a fixed prefix.
		String name = "user" + (++userCount);
		String phone = "1380000000" + userCount;
		RangeOption codeRequest = new RangeOption();
		codeRequest.minValue = phone;
		// The body of this reply is passed on as oddsType in the registration below.
		BetPayload sms = (BetPayload) call(100103, codeRequest);
		assertEquals("0000", sms.header.resultCode);

		OddsInfo register = new OddsInfo();
		register.oddsId = name;
		register.oddsValue = "pass123";
		register.oddsName = phone;
		register.oddsType = sms.body;
		assertEquals("0000", ((BalanceRequest) call(100101, register)).header.resultCode);

		Credential login = new Credential();
		login.username = name;
		login.password = "pass123";
		LoginRequest reply = (LoginRequest) call(100102, login);
		assertEquals("0000", reply.header.resultCode);
		// A successful login must leave a non-empty stored uid; later calls in the same test then
		// answer for this user, as the userName check in the test below shows.
		assertFalse(RequestBuilder.getUid(context).isEmpty());
		return name;
	}

	private double balance() throws Exception {
		// Sent with no parameter; the account's balance comes back as a decimal string and is
		// parsed as a double.
		AccountResponse account = (AccountResponse) call(100116, null);
		assertEquals("0000", account.header.resultCode);
		return Double.parseDouble(account.balance);
	}

	@Test
	public void registerLogInAndReadBalance() throws Exception {
		String name = registerAndLogin();
		AccountResponse account = (AccountResponse) call(100116, null);
		assertEquals(name, account.userName);
		// A new account is expected to start at 1000, and the bet test counts down from that
		// amount.
		assertEquals(1000, Double.parseDouble(account.balance), 0.001);

		Credential wrong = new Credential();
		wrong.username = name;
		wrong.password = "nope";
		// A wrong password only needs to give some result code other than "0000".
		assertFalse("0000".equals(((LoginRequest) call(100102, wrong)).header.resultCode));
	}

	/**
	 * Opens a WebSocket engine for one list request and closes it once the reply arrives, so no
	 * connection carries over into the next test. onStatus is ignored so that only the list reply
	 * or a failure ends the wait.
	 */
	private ListResponse beforeMatchList() throws Exception {
		final Object[] box = new Object[1];
		WsProtocalEngine ws = new WsProtocalEngine(context);
		ws.setObserver(new ProtocalObserver() {
			public void onResult(Object data) { box[0] = data; }
			public void onFailure(int code) { box[0] = "failure " + code; }
			public void onStatus(int code) { }
		});
		ws.startWebSocketRequest(RequestCodes.BEFORE_LIST_REQUEST, null);
		Object reply = await(box);
		ws.closeConnection();
		return (ListResponse) reply;
	}

	@Test
	public void stoppingServerIsALostConnection() throws Exception {
		// A second server on its own free port, found by opening and closing a socket on port 0,
		// so stopping it leaves the shared server running.
		int port;
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			port = s.getLocalPort();
		}
		ReplacementServer server = ReplacementServer.start(port);
		// setProperty returns the previous value, the shared server's address, which the finally
		// block puts back so later tests reach the shared server again.
		String shared = System.setProperty("oblavia.server", "127.0.0.1:" + port);
		final Object[] reply = new Object[1], closed = new Object[1];
		WsProtocalEngine ws = new WsProtocalEngine(context);
		ws.setObserver(new ProtocalObserver() {
			public void onResult(Object data) { reply[0] = data; }
			public void onFailure(int code) { closed[0] = "failure " + code; }
			// The open event is ignored so that only a close or an error fills closed. The first
			// reply is awaited before the stop, so the stop is what ends the connection.
			public void onStatus(int code) { if (code != EVENT_OPEN) closed[0] = "status " + code; }
		});
		try {
			ws.startWebSocketRequest(RequestCodes.BEFORE_LIST_REQUEST, null);
			await(reply);
			server.stop();
			// the screens reconnect in onFailure only
			assertEquals("failure " + ProtocalObserver.FAILURE_CONNECTION_LOST, await(closed));
		} finally {
			System.setProperty("oblavia.server", shared);
		}
	}

	@Test
	public void basketballMatchListArrivesOverWebSocket() throws Exception {
		ListResponse list = beforeMatchList();
		assertEquals("0000", list.commonData.resultCode);
		assertFalse(list.items.isEmpty());
		for (GroupEntry entry : list.items) {
			assertFalse(entry.match.hostName.isEmpty());
			assertFalse(entry.whole.plays.isEmpty());
		}
	}

	/**
	 * A slip with one pick: pageSize carries the stake, and the pick takes the first option of the
	 * match's "sf" play. buildKey is called after the fields it reads are set.
	 */
	private BetSlip slip(GroupEntry entry, BetTypeSf602 play, String stake) {
		BetSlip slip = new BetSlip();
		slip.pageSize = stake;
		BetSlip.BetItem item = slip.new BetItem();
		item.matchId = entry.match.matchId;
		item.playCode = "sf";
		item.scoreA = "1";
		item.scoreB = play.options.get(0);
		item.buildKey();
		slip.items.add(item);
		return slip;
	}

	@Test
	public void betDebitsBalanceAndIsRefusedWithoutFunds() throws Exception {
		registerAndLogin();
		GroupEntry entry = null;
		BetTypeSf602 play = null;
		for (GroupEntry e : beforeMatchList().items) {
			for (Object p : e.whole.plays) {
				// The loop has no break, so the last match with a BetTypeSf602 play whose count is
				// 2 is the one kept.
				if (p instanceof BetTypeSf602 && ((BetTypeSf602) p).count == 2) {
					entry = e;
					play = (BetTypeSf602) p;
				}
			}
		}
		assertNotNull("an open match", play);

		BetOrder placed = (BetOrder) call(101055, slip(entry, play, "100"));
		assertEquals("0000", placed.header.resultCode);
		// The starting 1000 minus the 100 stake leaves 900.
		assertEquals(900, balance(), 0.001);

		// A 5000 stake exceeds the 900 left, so the bet must be refused with a message and the
		// balance must stay at 900.
		BetOrder refused = (BetOrder) call(101055, slip(entry, play, "5000"));
		assertFalse("0000".equals(refused.header.resultCode));
		assertTrue(refused.header.resultMsg.length() > 0);
		assertEquals(900, balance(), 0.001);
	}
}
