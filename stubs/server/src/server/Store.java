/*
 * Part of the replacement server (stubs/server), a small stand-in for the app's backend on this
 * machine: the in-memory state: users, sessions, SMS codes, balances, orders, ledger, race prizes, uploaded events.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All server state, in memory: the matches read from the data file, users and their sessions,
 * SMS codes, orders, account ledgers, race prizes and uploaded app events. Money is kept in
 * cents. Callers synchronize on the store.
 */
final class Store {

	static final class User {
		String uid, name, phone, salt, pwdHash, session = "";
		long balance, encash, points;
		String realName = "", idCard = "", province = "", city = "", bank = "", branch = "", card = "";
		String pushType = "1", deviceToken = "";
		String reliefDay = "", awardDay = "";
		int reliefUsed, awardDays;
		final List<Entry> ledger = new ArrayList<>();
		final Set<String> subscribed = new HashSet<>();
		final List<Prize> prizes = new ArrayList<>();
	}

	/** One line of a user's account statement. */
	static final class Entry {
		long time, cents, balance;
		String type, note;
	}

	static final class Order {
		String orderId, planId, uid, matchId, play, option, sp, key;
		int optionIdx;
		long stake, ret, time;
		boolean settled, won;
	}

	static final class Prize {
		String matchId, type, count, name, description, status, phone = "";
		int rank;
	}

	static final class Sms {
		String phone, code;
		long expires;
	}

	final JSONObject config;
	final List<Match> matches = new ArrayList<>();
	final Map<String, Match> matchById = new LinkedHashMap<>();
	final Map<String, User> users = new LinkedHashMap<>();
	final List<Order> orders = new ArrayList<>();
	final Map<String, Sms> smsByPhone = new HashMap<>();
	final List<JSONObject> eventSets = new ArrayList<>();
	final Map<String, String> heartbeats = new LinkedHashMap<>();
	private final Set<String> awarded = new HashSet<>();
	private final SecureRandom random = new SecureRandom();
	private long seq = 1000;

	Store(Path dataFile, long now) throws Exception {
		JSONObject data = JSON.parseObject(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8));
		config = data.getJSONObject("config");
		Map<String, JSONObject> leagues = new HashMap<>();
		for (Object o : data.getJSONArray("leagues")) leagues.put(((JSONObject) o).getString("id"), (JSONObject) o);
		Map<String, String> teams = new HashMap<>();
		for (Object o : data.getJSONArray("teams")) teams.put(((JSONObject) o).getString("id"), ((JSONObject) o).getString("name"));
		long base = now - now % 60000L;
		for (Object o : data.getJSONArray("matches")) {
			Match m = new Match((JSONObject) o, leagues, teams, base);
			matches.add(m);
			matchById.put(m.id, m);
		}
	}

	// ---- users and sessions ----

	User userByName(String name) {
		for (User u : users.values()) if (u.name.equals(name)) return u;
		return null;
	}

	User userByPhone(String phone) {
		for (User u : users.values()) if (u.phone.equals(phone)) return u;
		return null;
	}

	/** The user whose current session the request's userInfo carries, or null. */
	User session(JSONObject req) {
		JSONObject ui = req.getJSONObject("userInfo");
		if (ui == null) return null;
		User u = users.get(ui.getString("uid"));
		String js = ui.getString("jsessionId");
		return u != null && !u.session.isEmpty() && u.session.equals(js) ? u : null;
	}

	User createUser(String name, String pwd, String phone, long now) {
		User u = new User();
		u.uid = String.valueOf(10000000 + users.size() + 1);
		u.name = name;
		u.phone = phone;
		setPassword(u, pwd);
		users.put(u.uid, u);
		credit(u, cents(config.getString("startingBalance")), "注册赠送", "新用户初始金币", now);
		return u;
	}

	String newSession(User u) {
		byte[] b = new byte[16];
		random.nextBytes(b);
		u.session = HexFormat.of().formatHex(b);
		return u.session;
	}

	void setPassword(User u, String pwd) {
		byte[] b = new byte[8];
		random.nextBytes(b);
		u.salt = HexFormat.of().formatHex(b);
		u.pwdHash = hash(u.salt + pwd);
	}

	boolean checkPassword(User u, String pwd) {
		return pwd != null && u.pwdHash.equals(hash(u.salt + pwd));
	}

	private static String hash(String s) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- SMS codes ----

	String issueCode(String phone, long now) {
		Sms s = new Sms();
		s.phone = phone;
		s.code = String.format("%06d", random.nextInt(1000000));
		s.expires = now + config.getLongValue("smsCodeMinutes") * 60000L;
		smsByPhone.put(phone, s);
		return s.code;
	}

	/** True when code is the live code last sent to phone; the code is used up. */
	boolean takeCode(String phone, String code, long now) {
		Sms s = smsByPhone.get(phone);
		if (s == null || code == null || !s.code.equals(code) || s.expires < now) return false;
		smsByPhone.remove(phone);
		return true;
	}

	/** The phone a live code was sent to (100104 carries only the code), or null. */
	String phoneOfCode(String code, long now) {
		for (Sms s : smsByPhone.values()) if (s.code.equals(code) && s.expires >= now) return s.phone;
		return null;
	}

	// ---- money ----

	void credit(User u, long cents, String type, String note, long now) {
		u.balance += cents;
		Entry e = new Entry();
		e.time = now;
		e.cents = cents;
		e.balance = u.balance;
		e.type = type;
		e.note = note;
		u.ledger.add(e);
	}

	static long cents(String s) {
		try {
			return new BigDecimal(s.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
		} catch (Exception e) {
			return -1;
		}
	}

	static String money(long cents) {
		return cents % 100 == 0 ? String.valueOf(cents / 100) : BigDecimal.valueOf(cents, 2).toPlainString();
	}

	String nextId(String prefix, long now) {
		return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date(now)) + (++seq);
	}

	// ---- orders, settlement and races ----

	List<Order> ordersOf(String uid) {
		List<Order> out = new ArrayList<>();
		for (Order o : orders) if (o.uid.equals(uid)) out.add(o);
		return out;
	}

	boolean joined(User u, Match m) {
		for (Order o : orders) if (o.uid.equals(u.uid) && o.matchId.equals(m.id)) return true;
		return false;
	}

	/** Settles the orders of every finished match, then hands out the race prizes. */
	void settle(long now) {
		for (Order o : orders) {
			if (o.settled) continue;
			Match m = matchById.get(o.matchId);
			Match.State s = m.state(now);
			if (s.phase != Match.Phase.DONE) continue;
			Match.Play p = m.plays(s, now).get(o.play);
			o.won = Match.winner(p, s.h, s.g) == o.optionIdx;
			o.ret = o.won ? new BigDecimal(o.stake).multiply(new BigDecimal(o.sp)).setScale(0, RoundingMode.HALF_UP).longValue() : 0;
			o.settled = true;
			User u = users.get(o.uid);
			u.points += o.stake / 100;
			if (o.won) {
				u.encash += o.ret;
				credit(u, o.ret, "派奖", m.hostName + " vs " + m.guestName + " " + Match.PLAY_NAMES.get(o.play) + " " + o.option, now);
			}
		}
		for (Match m : matches) {
			if (!m.race || awarded.contains(m.id) || m.state(now).phase != Match.Phase.DONE) continue;
			awarded.add(m.id);
			List<long[]> rank = ranking(m);
			JSONArray awards = config.getJSONArray("raceAwards");
			for (int i = 0; i < rank.size(); i++) {
				for (Object a : awards) {
					JSONObject aw = (JSONObject) a;
					if (aw.getIntValue("rank") != i + 1) continue;
					User u = users.get(String.valueOf(rank.get(i)[0]));
					Prize p = new Prize();
					p.matchId = m.id;
					p.rank = i + 1;
					p.type = aw.getString("type");
					p.count = aw.getString("count");
					p.name = aw.getString("name");
					p.description = aw.getString("description");
					p.status = "0";
					if ("1".equals(p.type)) {
						credit(u, cents(p.count), "竞速奖励", m.description + " 第" + p.rank + "名", now);
						p.status = "1";
					}
					u.prizes.add(p);
				}
			}
		}
	}

	/** A user's points in a race: the points given at sign-up, less stakes, plus returns. In cents. */
	long racePoints(String uid, Match m) {
		long pts = cents(m.give);
		for (Order o : orders) {
			if (o.uid.equals(uid) && o.matchId.equals(m.id)) pts += (o.settled ? o.ret : 0) - o.stake;
		}
		return pts;
	}

	/** The race's participants as {uid, points in cents}, best first; ties go to the earlier entrant. */
	List<long[]> ranking(Match m) {
		Map<String, Long> first = new LinkedHashMap<>();
		for (Order o : orders) if (o.matchId.equals(m.id)) first.putIfAbsent(o.uid, o.time);
		List<long[]> out = new ArrayList<>();
		for (Map.Entry<String, Long> e : first.entrySet()) {
			out.add(new long[] {Long.parseLong(e.getKey()), racePoints(e.getKey(), m), e.getValue()});
		}
		out.sort(Comparator.<long[]>comparingLong(x -> -x[1]).thenComparingLong(x -> x[2]));
		return out;
	}
}
