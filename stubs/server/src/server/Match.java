/*
 * Part of the replacement server (stubs/server), a small stand-in for the app's backend on this
 * machine: a match read from the data file; its phase, clock, score and odds are computed from the start time and now.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One match from the data file. Its phase, clock, score and odds are all computed from the start
 * time and the current time: football runs 45 + 15 (break) + 45 real minutes, basketball four
 * 12-minute quarters with breaks of 2, 15 and 2 minutes. Odds come from a simple model (Poisson
 * goals for football, a normal margin/total for basketball) fed with the live score and the time
 * left; they are bucketed (10 minutes before the start, one minute in play) so a price stays
 * still long enough to be bet at.
 */
final class Match {

	enum Phase { PRE, LIVE, DONE }

	/** A match at one instant. */
	static final class State {
		Phase phase;
		int period;          // fb half / bk quarter, 0 before the start
		boolean paused;
		long clockMs;        // before: time left to kick-off; fb: match clock since kick-off; bk: time played in the current quarter
		int h, g;            // score
		int hh, hg;          // fb half-time score
		List<int[]> parts = new ArrayList<>(); // bk per-quarter scores so far
		double left;         // share of the match still to play, bucketed to the minute
	}

	/** One market with its options, probabilities and prices. */
	static final class Play {
		final String key;
		final String id;
		final String[] names;
		final double[] p;
		final Double let;
		final int[] hostScores, guestScores;
		String[] sp;
		int status;

		Play(String key, String id, String[] names, double[] p, Double let, int[] hs, int[] gs) {
			this.key = key; this.id = id; this.names = names; this.p = p; this.let = let;
			this.hostScores = hs; this.guestScores = gs;
		}
	}

	static final Map<String, String> BK_IDS = Map.of("601", "rfsf", "602", "sf", "603", "dxf", "604", "zfjo");
	static final Map<String, String> FB_IDS = Map.of("701", "ftrfsf", "702", "ftspf", "704", "ftdxq",
			"706", "ftbts", "711", "ftjqjo", "713", "ftbf");
	static final Map<String, String> PLAY_NAMES = Map.of("sf", "胜负", "rfsf", "让分胜负", "dxf", "大小分",
			"zfjo", "总分单双", "ftspf", "胜平负", "ftrfsf", "让球胜平负", "ftdxq", "大小球", "ftbts", "双方进球",
			"ftjqjo", "进球单双", "ftbf", "比分");

	final String id, sport, num, hot, leagueId, league, leagueColor, hostId, hostName, guestId, guestName;
	final long start;
	final boolean race;
	final String registFee, give, description;
	final double hostRate, guestRate;     // fb: expected goals per 90 minutes
	final List<int[]> goals = new ArrayList<>(); // fb: {minute, 0 host / 1 guest}
	final double strength, total;         // bk: expected host margin and total points
	final int[][] quarters;               // bk: final score of each quarter

	Match(JSONObject m, Map<String, JSONObject> leagues, Map<String, String> teams, long base) {
		id = m.getString("id");
		sport = m.getString("sport");
		num = m.getString("num");
		hot = m.getString("hot");
		JSONObject lg = leagues.get(m.getString("league"));
		leagueId = lg.getString("id");
		league = lg.getString("name");
		leagueColor = lg.getString("color");
		hostId = m.getString("host");
		hostName = teams.get(hostId);
		guestId = m.getString("guest");
		guestName = teams.get(guestId);
		start = base + m.getLongValue("startMin") * 60000L;
		JSONObject r = m.getJSONObject("race");
		race = r != null;
		registFee = race ? r.getString("registFee") : "0";
		give = race ? r.getString("give") : "0";
		description = race ? r.getString("description") : "";
		hostRate = m.getDoubleValue("hostRate");
		guestRate = m.getDoubleValue("guestRate");
		JSONArray gl = m.getJSONArray("goals");
		for (int i = 0; gl != null && i < gl.size(); i++) {
			JSONArray x = gl.getJSONArray(i);
			goals.add(new int[] {x.getIntValue(0), "h".equals(x.getString(1)) ? 0 : 1});
		}
		strength = m.getDoubleValue("strength");
		total = m.getDoubleValue("total");
		JSONArray q = m.getJSONArray("quarters");
		quarters = new int[q == null ? 0 : q.size()][];
		for (int i = 0; i < quarters.length; i++) {
			quarters[i] = new int[] {q.getJSONArray(i).getIntValue(0), q.getJSONArray(i).getIntValue(1)};
		}
	}

	boolean fb() {
		return "fb".equals(sport);
	}

	/** Real minutes from the start to the final whistle. */
	long lengthMin() {
		return fb() ? 105 : 67;
	}

	long end() {
		return start + lengthMin() * 60000L;
	}

	String lottery() {
		return fb() ? "ZQZD" : "LQZD";
	}

	State state(long now) {
		State s = new State();
		long t = now - start;
		if (t < 0) {
			s.phase = Phase.PRE;
			s.clockMs = -t;
			s.left = 1;
			return s;
		}
		s.phase = t >= lengthMin() * 60000L ? Phase.DONE : Phase.LIVE;
		if (fb()) {
			long half = 45 * 60000L;
			if (t < half) { s.period = 1; s.clockMs = t; }
			else if (t < 60 * 60000L) { s.period = 1; s.clockMs = half; s.paused = true; }
			else { s.period = 2; s.clockMs = Math.min(2 * half, half + t - 60 * 60000L); }
			int minute = (int) (s.clockMs / 60000L);
			for (int[] gl : goals) {
				if (s.phase == Phase.DONE || gl[0] <= minute) {
					if (gl[1] == 0) s.h++; else s.g++;
					if (gl[0] <= 45) { if (gl[1] == 0) s.hh++; else s.hg++; }
				}
			}
			s.left = s.phase == Phase.DONE ? 0 : (90 - minute) / 90.0;
		} else {
			int[] qs = {0, 14, 41, 55};
			long q = 12 * 60000L;
			double played = 0;
			for (int i = 0; i < 4; i++) {
				long from = qs[i] * 60000L;
				if (t < from) break;
				s.period = i + 1;
				long in = Math.min(q, t - from);
				s.clockMs = in;
				s.paused = in == q && s.phase != Phase.DONE;
				double f = (double) in / q;
				int[] part = {(int) Math.floor(quarters[i][0] * f), (int) Math.floor(quarters[i][1] * f)};
				s.parts.add(part);
				s.h += part[0];
				s.g += part[1];
				played += in / 60000L;
			}
			s.left = s.phase == Phase.DONE ? 0 : (48 - played) / 48.0;
		}
		return s;
	}

	/** Every market of this match, priced for the given state. */
	Map<String, Play> plays(State s, long now) {
		Map<String, Play> out = new LinkedHashMap<>();
		double drift = s.phase == Phase.PRE ? Math.sin(now / 600000L * 0.9 + (id.hashCode() & 0xff)) : 0;
		if (fb()) {
			double lh = hostRate * (1 + 0.08 * drift) * s.left, la = guestRate * (1 - 0.08 * drift) * s.left;
			double let = -(Math.floor(hostRate - guestRate) + 0.5);
			double line = hostRate + guestRate > 3 ? 3.5 : 2.5;
			double[] spf = new double[3], rq = new double[2], ou = new double[2], bts = new double[2], oe = new double[2];
			int[] sc = {0, 1, 2, 3, 4, 5};
			double[] bf = new double[36];
			for (int x = 0; x <= 10; x++) {
				for (int y = 0; y <= 10; y++) {
					double pr = poisson(lh, x) * poisson(la, y);
					int h = s.h + x, g = s.g + y;
					spf[h > g ? 0 : h == g ? 1 : 2] += pr;
					rq[h + let > g ? 0 : 1] += pr;
					ou[h + g > line ? 0 : 1] += pr;
					bts[h > 0 && g > 0 ? 0 : 1] += pr;
					oe[(h + g) % 2 == 1 ? 0 : 1] += pr;
					if (h < 6 && g < 6) bf[h * 6 + g] += pr;
				}
			}
			String[] bfNames = new String[36];
			for (int i = 0; i < 36; i++) bfNames[i] = i / 6 + ":" + i % 6;
			put(out, new Play("ftspf", "702", new String[] {"主胜", "平", "客胜"}, spf, null, null, null), 0.90);
			put(out, new Play("ftrfsf", "701", new String[] {"主" + fmtLet(let), "客" + fmtLet(-let)}, rq, let, null, null), 0.93);
			put(out, new Play("ftdxq", "704", new String[] {"大" + line, "小" + line}, ou, line, null, null), 0.93);
			put(out, new Play("ftbts", "706", new String[] {"是", "否"}, bts, null, null, null), 0.93);
			put(out, new Play("ftjqjo", "711", new String[] {"单", "双"}, oe, null, null, null), 0.93);
			put(out, new Play("ftbf", "713", bfNames, bf, null, sc, sc), 0.80);
		} else {
			double str = strength + 1.5 * drift;
			double sd = 12 * Math.sqrt(s.left), sdt = 15 * Math.sqrt(s.left);
			int diff = s.h - s.g, tot = s.h + s.g;
			double let = -(Math.floor(strength) + 0.5);
			double line = Math.floor(total) + 0.5;
			double win = prob(diff + str * s.left, sd);
			double cover = prob(diff + let + str * s.left, sd);
			double over = prob(tot + total * s.left - line, sdt);
			double odd = s.left > 0 ? 0.5 : tot % 2;
			put(out, new Play("sf", "602", new String[] {"主胜", "客胜"}, new double[] {win, 1 - win}, null, null, null), 0.93);
			put(out, new Play("rfsf", "601", new String[] {"主" + fmtLet(let), "客" + fmtLet(-let)},
					new double[] {cover, 1 - cover}, let, null, null), 0.93);
			put(out, new Play("dxf", "603", new String[] {"大" + line, "小" + line}, new double[] {over, 1 - over}, line, null, null), 0.93);
			put(out, new Play("zfjo", "604", new String[] {"单", "双"}, new double[] {odd, 1 - odd}, null, null, null), 0.93);
		}
		if (s.phase == Phase.DONE) {
			for (Play p : out.values()) p.status = 1;
		}
		return out;
	}

	/** Index of the winning option of a market for the final score, -1 when none wins. */
	static int winner(Play p, int h, int g) {
		switch (p.key) {
			case "sf": return h > g ? 0 : 1;
			case "rfsf": case "ftrfsf": return h + p.let > g ? 0 : 1;
			case "dxf": case "ftdxq": return h + g > p.let ? 0 : 1;
			case "zfjo": case "ftjqjo": return (h + g) % 2 == 1 ? 0 : 1;
			case "ftspf": return h > g ? 0 : h == g ? 1 : 2;
			case "ftbts": return h > 0 && g > 0 ? 0 : 1;
			case "ftbf": return h < 6 && g < 6 ? h * 6 + g : -1;
			default: return -1;
		}
	}

	private void put(Map<String, Play> out, Play p, double margin) {
		p.sp = new String[p.p.length];
		for (int i = 0; i < p.p.length; i++) {
			p.sp[i] = p.p[i] < 0.005 ? "0" : String.format(Locale.ROOT, "%.2f", Math.max(1.01, Math.min(99, margin / p.p[i])));
		}
		p.status = 2;
		out.put(p.key, p);
	}

	private static double prob(double mean, double sd) {
		if (sd < 1e-6) return mean > 0 ? 1 : 0;
		double x = mean / sd / Math.sqrt(2);
		double t = 1 / (1 + 0.3275911 * Math.abs(x));
		double erf = 1 - t * (0.254829592 + t * (-0.284496736 + t * (1.421413741 + t * (-1.453152027 + t * 1.061405429))))
				* Math.exp(-x * x);
		return 0.5 * (1 + (x >= 0 ? erf : -erf));
	}

	private static double poisson(double l, int k) {
		double p = Math.exp(-l);
		for (int i = 1; i <= k; i++) p *= l / i;
		return p;
	}

	static String fmtLet(double let) {
		String s = let == Math.rint(let) ? String.valueOf((long) let) : String.valueOf(let);
		return let > 0 ? "+" + s : s;
	}

	static String time(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
	}

	String week() {
		String[] d = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(start);
		return d[c.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/** matchInfo with every key any parser reads; status is 1 while the caller's list still wants it. */
	JSONObject info(State s, boolean open, String subscribed) {
		JSONObject o = new JSONObject(true);
		o.put("matchId", id);
		o.put("league", league);
		o.put("leagueId", leagueId);
		o.put("leagueColor", leagueColor);
		o.put("num", num);
		o.put("week", week());
		o.put("beginTime", time(start));
		o.put("endTime", time(end()));
		o.put("hostName", hostName);
		o.put("hostId", hostId);
		o.put("guestName", guestName);
		o.put("guestId", guestId);
		o.put("status", open ? 1 : 0);
		o.put("countTime", s.clockMs);
		o.put("paused", s.paused ? "1" : "0");
		o.put("section", String.valueOf(s.period));
		o.put("half", String.valueOf(fb() ? s.period : s.period == 0 ? 0 : s.period <= 2 ? 1 : 2));
		o.put("score", scoreArray(s));
		o.put("matchType", race ? "1" : "0");
		o.put("hot", hot);
		o.put("isSubscribe", subscribed);
		if (race) o.put("registFee", registFee);
		return o;
	}

	/** The score as the client reads it: basketball [host, guest], football [guest, host]. */
	JSONArray scoreArray(State s) {
		JSONArray a = new JSONArray();
		a.add(String.valueOf(fb() ? s.g : s.h));
		a.add(String.valueOf(fb() ? s.h : s.g));
		return a;
	}

	/** The markets as the parsers read them: {sp[], status, let} (+scoreHost/scoreGuest for ftbf). */
	static JSONObject playJson(Map<String, Play> plays, String... keys) {
		JSONObject o = new JSONObject(true);
		for (Play p : plays.values()) {
			if (keys.length > 0 && !List.of(keys).contains(p.key)) continue;
			JSONObject j = new JSONObject(true);
			j.put("sp", JSONArray.parseArray(JSONArray.toJSONString(p.sp)));
			j.put("status", p.status);
			if (p.let != null) j.put("let", p.let);
			if (p.hostScores != null) {
				JSONArray hs = new JSONArray(), gs = new JSONArray();
				for (int i = 0; i < p.hostScores.length; i++) {
					hs.add(String.valueOf(p.hostScores[i]));
					gs.add(String.valueOf(p.guestScores[i]));
				}
				j.put("scoreHost", hs);
				j.put("scoreGuest", gs);
			}
			o.put(p.key, j);
		}
		return o;
	}
}
