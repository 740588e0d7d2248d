/*
 * Part of the replacement server (stubs/server), a small stand-in for the app's backend on this
 * machine: the request handlers, one per busiCode, for the HTTP RPC and the WebSocket endpoints.
 */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The request handlers: one method per busiCode, shared by the HTTP RPC (index.do) and the
 * WebSocket endpoints. Every reply carries busiCode, serverTime, the caller's session in userInfo
 * (the new one after login/register) and result {code,msg,url}; the payload goes under
 * responseData (session-header parsers) or rspData (match/odds parsers).
 */
final class Rpc {

	static final String OK = "0000";
	static final String E_SESSION = "1001", E_NAME_TAKEN = "1002", E_PHONE_TAKEN = "1003", E_CODE = "1004",
			E_LOGIN = "1005", E_INPUT = "1006", E_NO_USER = "1007";
	static final String E_MATCH = "2001", E_CLOSED = "2002", E_PLAY = "2003", E_ODDS = "2004", E_BALANCE = "2005",
			E_STAKE = "2006", E_EMPTY = "2007";
	static final String E_ENCASH = "3001", E_RELIEF = "3002", E_AWARD = "3003", E_PRIZE = "3004";
	static final String E_UNKNOWN = "9999";

	private final Store store;

	Rpc(Store store) {
		this.store = store;
	}

	/** One request in progress. */
	private final class Call {
		final JSONObject req, cmd;
		final String busiCode, host;
		final long now;
		String uid = "", js = "";
		Store.User user;

		Call(JSONObject req, String host, long now) {
			this.req = req;
			this.host = host;
			this.now = now;
			busiCode = str(req.getString("busiCode"));
			JSONObject c = req.getJSONObject("commandInfo");
			cmd = c == null ? new JSONObject() : c;
			JSONObject ui = req.getJSONObject("userInfo");
			if (ui != null) {
				uid = str(ui.getString("uid"));
				js = str(ui.getString("jsessionId"));
			}
			user = store.session(req);
		}

		String arg(String key) {
			return str(cmd.getString(key));
		}

		JSONObject reply(String code, String msg) {
			JSONObject o = new JSONObject(true);
			o.put("busiCode", busiCode);
			o.put("serverTime", Match.time(now));
			JSONObject ui = new JSONObject(true);
			ui.put("uid", uid);
			ui.put("jsessionId", js);
			o.put("userInfo", ui);
			JSONObject r = new JSONObject(true);
			r.put("code", code);
			r.put("msg", msg);
			r.put("url", "");
			o.put("result", r);
			return o;
		}

		JSONObject ok(JSONObject responseData) {
			JSONObject o = reply(OK, "成功");
			if (responseData != null) o.put("responseData", responseData);
			return o;
		}

		JSONObject rsp(JSONObject rspData) {
			JSONObject o = reply(OK, "成功");
			o.put("rspData", rspData);
			return o;
		}

		JSONObject fail(String code, String msg) {
			return reply(code, msg);
		}
	}

	/** Answers one request; host (HOST:PORT the client used) is put into links. */
	JSONObject handle(JSONObject req, String host) {
		long now = System.currentTimeMillis();
		synchronized (store) {
			store.settle(now);
			Call c = new Call(req, host, now);
			switch (c.busiCode) {
				case "100101": return register(c);
				case "100102": return login(c);
				case "100103": return smsCode(c);
				case "100104": return resetPassword(c);
				case "100111": return userDetail(c);
				case "100112": return changePhone(c);
				case "100113": return changePassword(c);
				case "100114": return bankCard(c);
				case "100115": return identity(c);
				case "100116": return account(c);
				case "100117": return racePoints(c);
				case "100118": return c.ok(obj("scale", store.config.getString("scale")));
				case "100122": return withdraw(c);
				case "100123": return ledger(c);
				case "100124": return balance(c);
				case "100125": return tickets(c);
				case "100126": return ticketDetail(c);
				case "100127": return myOrders(c);
				case "100128": return loginAward(c);
				case "100129": return claimLoginAward(c);
				case "100130": return relief(c);
				case "100131": return results(c, "fb");
				case "100132": return results(c, "bk");
				case "100134": return redeemPrize(c);
				case "100135": return prizes(c);
				case "100136": return c.ok(obj("scales", store.config.getJSONArray("rechargeTiers")));
				case "100501": return banners(c);
				case "100601": return subscribe(c);
				case "100701": return deviceToken(c);
				case "100801": return pushType(c);
				case "101055": return bet(c);
				case "105001": return home(c);
				case "150002": return version(c);
				case "200001": return bkCounts(c);
				case "200301": return raceList(c, "bk");
				case "300301": return raceList(c, "fb");
				case "200303": return ranking(c);
				case "200401": return resultDays(c, "bk");
				case "300401": return resultDays(c, "fb");
				case "200402": case "300402": return resultDetail(c);
				case "200501": return homeList(c, "bk");
				case "300501": return homeList(c, "fb");
				case "200101": return list(c, "bk", Match.Phase.PRE);
				case "300101": return list(c, "fb", Match.Phase.PRE);
				case "200201": return list(c, "bk", Match.Phase.LIVE);
				case "300201": return list(c, "fb", Match.Phase.LIVE);
				case "200102": case "300102": return detail(c, Match.Phase.PRE);
				case "200202": case "300202": return detail(c, Match.Phase.LIVE);
				case "200302": case "300302": return detail(c, null);
				case "900001": return events(c);
				case "900002": return heartbeat(c);
				default: return c.fail(E_UNKNOWN, "不支持的业务代码 " + c.busiCode);
			}
		}
	}

	// ---- users ----

	private JSONObject register(Call c) {
		String name = c.arg("accountName"), pwd = c.arg("pwd"), phone = c.arg("phone");
		if (name.length() < 3 || name.length() > 20) return c.fail(E_INPUT, "用户名须为3-20个字符");
		if (pwd.length() < 6 || pwd.length() > 20) return c.fail(E_INPUT, "密码须为6-20个字符");
		if (!phone.matches("\\d{11}")) return c.fail(E_INPUT, "手机号格式不正确");
		if (store.userByName(name) != null) return c.fail(E_NAME_TAKEN, "用户名已存在");
		if (store.userByPhone(phone) != null) return c.fail(E_PHONE_TAKEN, "该手机号已注册");
		if (!store.takeCode(phone, c.arg("code"), c.now)) return c.fail(E_CODE, "验证码错误或已过期");
		Store.User u = store.createUser(name, pwd, phone, c.now);
		c.uid = u.uid;
		c.js = store.newSession(u);
		JSONObject d = obj("userName", u.name);
		d.put("balance", Store.money(u.balance));
		return c.ok(d);
	}

	private JSONObject login(Call c) {
		String name = c.arg("accountName");
		Store.User u = store.userByName(name);
		if (u == null) u = store.userByPhone(name);
		if (u == null || !store.checkPassword(u, c.arg("pwd"))) return c.fail(E_LOGIN, "用户名或密码错误");
		c.uid = u.uid;
		c.js = store.newSession(u);
		return c.ok(obj("userName", u.name));
	}

	private JSONObject smsCode(Call c) {
		String phone = c.arg("phone");
		if (!phone.matches("\\d{11}")) return c.fail(E_INPUT, "手机号格式不正确");
		JSONObject r = c.ok(obj("code", store.issueCode(phone, c.now)));
		r.getJSONObject("result").put("msg", "验证码已发送");
		return r;
	}

	private JSONObject resetPassword(Call c) {
		String code = c.arg("code"), pwd = c.arg("pwdNew");
		String phone = store.phoneOfCode(code, c.now);
		if (phone == null) return c.fail(E_CODE, "验证码错误或已过期");
		Store.User u = store.userByPhone(phone);
		if (u == null) return c.fail(E_NO_USER, "该手机号未注册");
		if (pwd.length() < 6 || pwd.length() > 20) return c.fail(E_INPUT, "密码须为6-20个字符");
		store.takeCode(phone, code, c.now);
		store.setPassword(u, pwd);
		return c.ok(null);
	}

	private JSONObject userDetail(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		JSONObject d = obj("userName", u.name);
		d.put("phone", u.phone);
		d.put("name", u.realName);
		d.put("idCard", u.idCard);
		d.put("province", u.province);
		d.put("city", u.city);
		d.put("bank", u.bank);
		d.put("branch", u.branch);
		d.put("card", u.card);
		return c.ok(d);
	}

	private JSONObject changePhone(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		String phone = c.arg("phone");
		if (!phone.matches("\\d{11}")) return c.fail(E_INPUT, "手机号格式不正确");
		Store.User other = store.userByPhone(phone);
		if (other != null && other != u) return c.fail(E_PHONE_TAKEN, "该手机号已被其他账号绑定");
		if (!store.takeCode(phone, c.arg("code"), c.now)) return c.fail(E_CODE, "验证码错误或已过期");
		u.phone = phone;
		return c.ok(obj("phone", phone));
	}

	private JSONObject changePassword(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		String pwd = c.arg("pwdNew");
		if (!store.checkPassword(u, c.arg("pwdOld"))) return c.fail(E_LOGIN, "原密码错误");
		if (pwd.length() < 6 || pwd.length() > 20) return c.fail(E_INPUT, "密码须为6-20个字符");
		if (!store.takeCode(u.phone, c.arg("code"), c.now)) return c.fail(E_CODE, "验证码错误或已过期");
		store.setPassword(u, pwd);
		return c.ok(null);
	}

	private JSONObject bankCard(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		if (!c.arg("card").matches("\\d{12,19}")) return c.fail(E_INPUT, "银行卡号格式不正确");
		u.province = c.arg("province");
		u.city = c.arg("city");
		u.bank = c.arg("bank");
		u.branch = c.arg("branch");
		u.card = c.arg("card");
		return c.ok(null);
	}

	private JSONObject identity(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		if (c.arg("name").isEmpty() || !c.arg("idCard").matches("\\d{17}[\\dXx]")) return c.fail(E_INPUT, "身份信息格式不正确");
		u.realName = c.arg("name");
		u.idCard = c.arg("idCard");
		return c.ok(null);
	}

	private JSONObject account(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		JSONObject d = new JSONObject(true);
		d.put("pushType", u.pushType);
		d.put("userInfo", userInfo(u));
		d.put("accountInfo", accountInfo(u));
		JSONObject b = obj("times", String.valueOf(reliefLeft(u, c.now)));
		b.put("stimulate", store.config.getJSONObject("relief").getString("amount"));
		d.put("bankrupt", b);
		return c.ok(d);
	}

	private JSONObject balance(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		JSONObject a = accountInfo(u);
		a.remove("integrationAcnt");
		return c.ok(a);
	}

	private JSONObject withdraw(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		long sum = Store.cents(c.arg("sum"));
		if (sum <= 0) return c.fail(E_INPUT, "提取金额无效");
		if (sum > Math.min(u.encash, u.balance)) return c.fail(E_ENCASH, "可提取红利不足，当前可提取 " + Store.money(Math.min(u.encash, u.balance)));
		u.encash -= sum;
		store.credit(u, -sum, "提取红利", "提取到银行卡 " + u.card, c.now);
		return c.ok(accountInfo(u));
	}

	private JSONObject ledger(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		List<Store.Entry> all = new ArrayList<>(u.ledger);
		java.util.Collections.reverse(all);
		JSONArray datas = new JSONArray();
		for (Store.Entry e : page(all, c)) {
			JSONObject o = obj("type", e.type);
			o.put("time", Match.time(e.time));
			o.put("mode", e.cents >= 0 ? "1" : "2");
			o.put("money", Store.money(Math.abs(e.cents)));
			o.put("balance", Store.money(e.balance));
			o.put("note", e.note);
			datas.add(o);
		}
		JSONObject d = obj("total", String.valueOf(all.size()));
		d.put("datas", datas);
		return c.ok(d);
	}

	private JSONObject relief(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		JSONObject cfg = store.config.getJSONObject("relief");
		if (u.balance >= Store.cents(cfg.getString("threshold"))) {
			return c.fail(E_RELIEF, "余额不低于" + cfg.getString("threshold") + "金币，不能领取破产补助");
		}
		if (reliefLeft(u, c.now) <= 0) return c.fail(E_RELIEF, "今日破产补助已领完");
		String today = day(c.now);
		if (!today.equals(u.reliefDay)) {
			u.reliefDay = today;
			u.reliefUsed = 0;
		}
		u.reliefUsed++;
		store.credit(u, Store.cents(cfg.getString("amount")), "破产补助", "第" + u.reliefUsed + "次", c.now);
		JSONObject d = new JSONObject(true);
		d.put("userInfo", userInfo(u));
		d.put("accountInfo", accountInfo(u));
		JSONObject b = obj("remainTimes", String.valueOf(reliefLeft(u, c.now)));
		b.put("stimulateNum", cfg.getString("amount"));
		d.put("bankrupt", b);
		return c.ok(d);
	}

	private JSONObject loginAward(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		boolean gained = day(c.now).equals(u.awardDay);
		JSONObject info = obj("gained", gained ? "1" : "0");
		info.put("dayCount", String.valueOf(gained ? u.awardDays : nextAwardDays(u, c.now)));
		info.put("sum", String.valueOf(awardFor(gained ? u.awardDays : nextAwardDays(u, c.now))));
		return c.ok(obj("loginAwardInfo", info));
	}

	private JSONObject claimLoginAward(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		if (day(c.now).equals(u.awardDay)) return c.fail(E_AWARD, "今日登录奖励已领取");
		u.awardDays = nextAwardDays(u, c.now);
		u.awardDay = day(c.now);
		long sum = awardFor(u.awardDays);
		store.credit(u, sum * 100, "登录奖励", "连续登录第" + u.awardDays + "天", c.now);
		return c.ok(obj("sum", String.valueOf(sum)));
	}

	private int nextAwardDays(Store.User u, long now) {
		return day(now - 86400000L).equals(u.awardDay) ? u.awardDays + 1 : 1;
	}

	private long awardFor(int days) {
		JSONObject a = store.config.getJSONObject("loginAward");
		return a.getLongValue("base") + a.getLongValue("perDay") * (Math.min(days, a.getIntValue("maxDays")) - 1);
	}

	private int reliefLeft(Store.User u, long now) {
		int per = store.config.getJSONObject("relief").getIntValue("timesPerDay");
		return per - (day(now).equals(u.reliefDay) ? u.reliefUsed : 0);
	}

	private JSONObject deviceToken(Call c) {
		if (c.user == null) return needLogin(c);
		c.user.deviceToken = c.arg("device_token");
		return c.ok(null);
	}

	private JSONObject pushType(Call c) {
		if (c.user == null) return needLogin(c);
		if (!c.arg("pushType").matches("[0-9]")) return c.fail(E_INPUT, "推送设置无效");
		c.user.pushType = c.arg("pushType");
		return c.ok(obj("pushType", c.user.pushType));
	}

	private JSONObject subscribe(Call c) {
		if (c.user == null) return needLogin(c);
		Match m = store.matchById.get(c.arg("matchId"));
		if (m == null) return c.fail(E_MATCH, "赛事不存在");
		boolean on = "1".equals(c.arg("type")) || (!"0".equals(c.arg("type")) && !c.user.subscribed.contains(m.id));
		if (on) c.user.subscribed.add(m.id); else c.user.subscribed.remove(m.id);
		JSONObject d = obj("matchId", m.id);
		d.put("isSubscribe", on ? "1" : "0");
		return c.ok(d);
	}

	// ---- betting ----

	private JSONObject bet(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		JSONArray list = c.cmd.getJSONArray("orderList");
		if (list == null || list.isEmpty()) return c.fail(E_EMPTY, "投注单为空");
		long stake = Store.cents(c.arg("buyMoney"));
		if (stake <= 0 || stake > Store.cents(store.config.getString("maxStake"))) {
			return c.fail(E_STAKE, "投注金额无效（1-" + store.config.getString("maxStake") + "金币）");
		}
		List<Store.Order> made = new ArrayList<>();
		Map<Match, Long> fees = new LinkedHashMap<>();
		String planId = store.nextId("P", c.now);
		for (Object x : list) {
			JSONObject item = (JSONObject) x;
			String key = str(item.getString("codeContent"));
			String[] parts = key.split("@", -1);
			if (parts.length < 5) return c.fail(E_PLAY, "投注内容无效：" + key);
			Match m = store.matchById.get(parts[0]);
			String playRef = parts[1];
			if (m == null) {
				m = store.matchById.get(parts[1]);
				playRef = parts[0];
			}
			if (m == null) return c.fail(E_MATCH, "赛事不存在");
			Match.State s = m.state(c.now);
			if (s.phase == Match.Phase.DONE) return c.fail(E_CLOSED, m.hostName + " vs " + m.guestName + " 已结束，停止投注");
			Map<String, Match.Play> plays = m.plays(s, c.now);
			Match.Play p = plays.get(playKey(m, playRef));
			if (p == null) p = plays.get(playKey(m, str(item.getString("codePlay"))));
			if (p == null || p.status != 2) return c.fail(E_PLAY, "该玩法未开放");
			String[] ab = parts[3].split("_", 2);
			String sent = ab.length > 1 ? ab[1] : "";
			int idx = option(p, ab[0], parts[4], sent);
			if (idx < 0) return c.fail(E_PLAY, "投注选项无效");
			if ("0".equals(p.sp[idx])) return c.fail(E_PLAY, p.names[idx] + " 暂停投注");
			if (!sameOdds(sent, p.sp[idx])) {
				return c.fail(E_ODDS, "赔率已变化，" + p.names[idx] + " 当前赔率 " + p.sp[idx]);
			}
			if (m.race && !store.joined(u, m)) fees.put(m, Store.cents(m.registFee));
			Store.Order o = new Store.Order();
			o.orderId = store.nextId("O", c.now);
			o.planId = planId;
			o.uid = u.uid;
			o.matchId = m.id;
			o.play = p.key;
			o.optionIdx = idx;
			o.option = p.names[idx];
			o.sp = p.sp[idx];
			o.key = key;
			o.stake = stake;
			o.time = c.now;
			made.add(o);
		}
		long total = stake * made.size();
		long fee = fees.values().stream().mapToLong(Long::longValue).sum();
		if (u.balance < total + fee) {
			return c.fail(E_BALANCE, "余额不足，需要 " + Store.money(total + fee) + "，当前余额 " + Store.money(u.balance));
		}
		for (Map.Entry<Match, Long> e : fees.entrySet()) {
			store.credit(u, -e.getValue(), "报名费", e.getKey().description, c.now);
		}
		for (Store.Order o : made) {
			Match m = store.matchById.get(o.matchId);
			store.credit(u, -o.stake, "投注", m.hostName + " vs " + m.guestName + " " + Match.PLAY_NAMES.get(o.play) + " " + o.option + " @" + o.sp, c.now);
			store.orders.add(o);
		}
		JSONObject d = obj("planMoney", Store.money(total));
		d.put("planId", planId);
		d.put("resCode", OK);
		d.put("message", "投注成功，共" + made.size() + "注，余额 " + Store.money(u.balance));
		d.put("balance", Store.money(u.balance));
		return c.ok(d);
	}

	/** The market a bet key names, by type id (602) or code (sf / SF). */
	private static String playKey(Match m, String ref) {
		String k = (m.fb() ? Match.FB_IDS : Match.BK_IDS).get(ref);
		return k != null ? k : ref.toLowerCase();
	}

	/** The chosen option: scoreA is its 1-based index; else the "$selection" name; else the odds. */
	private static int option(Match.Play p, String index, String tail, String odds) {
		try {
			int i = Integer.parseInt(index) - 1;
			if (i >= 0 && i < p.sp.length) return i;
		} catch (NumberFormatException ignored) {
		}
		int d = tail.indexOf('$');
		String sel = d < 0 ? "" : tail.substring(d + 1).replaceAll(".*_\\{|[{}]", "");
		for (int i = 0; i < p.names.length; i++) if (p.names[i].equals(sel)) return i;
		for (int i = 0; i < p.sp.length; i++) if (sameOdds(odds, p.sp[i])) return i;
		return -1;
	}

	private static boolean sameOdds(String a, String b) {
		try {
			return new BigDecimal(a.trim()).compareTo(new BigDecimal(b)) == 0;
		} catch (Exception e) {
			return false;
		}
	}

	private JSONObject myOrders(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		String matchId = c.arg("matchId"), sport = c.arg("sportType");
		int open = 0, closed = 0;
		Map<String, JSONArray> byMatch = new LinkedHashMap<>();
		for (Store.Order o : store.ordersOf(u.uid)) {
			Match m = store.matchById.get(o.matchId);
			if (!matchId.isEmpty() && !matchId.equals(m.id)) continue;
			if (sport.matches("LQZD|ZQZD") && !sport.equals(m.lottery())) continue;
			if (o.settled) closed++; else open++;
			byMatch.computeIfAbsent(m.id, k -> new JSONArray()).add(orderJson(o));
		}
		JSONArray matchs = new JSONArray();
		for (Map.Entry<String, JSONArray> e : byMatch.entrySet()) {
			Match m = store.matchById.get(e.getKey());
			Match.State s = m.state(c.now);
			JSONObject mi = obj("matchId", m.id);
			mi.put("beginTime", Match.time(m.start));
			mi.put("hostName", m.hostName);
			mi.put("guestName", m.guestName);
			mi.put("score", m.scoreArray(s));
			JSONObject x = obj("matchInfo", mi);
			x.put("orders", e.getValue());
			matchs.add(x);
		}
		JSONObject d = obj("total_unclosed", String.valueOf(open));
		d.put("total_closed", String.valueOf(closed));
		d.put("matchs", matchs);
		return c.ok(d);
	}

	private static JSONObject orderJson(Store.Order o) {
		JSONObject j = obj("orderId", o.orderId);
		j.put("orderTime", Match.time(o.time));
		j.put("selected", o.option);
		j.put("sp", o.sp);
		j.put("win", o.settled ? (o.won ? "1" : "0") : "");
		j.put("money", Store.money(o.stake));
		j.put("returnMoney", Store.money(o.ret));
		j.put("playName", Match.PLAY_NAMES.get(o.play));
		return j;
	}

	private JSONObject tickets(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		String type = c.arg("prizeType");
		List<Store.Order> all = new ArrayList<>();
		long bet = 0, got = 0, net = 0;
		List<Store.Order> mine = store.ordersOf(u.uid);
		java.util.Collections.reverse(mine);
		for (Store.Order o : mine) {
			String t = prizeType(o);
			if (type.matches("[123]") && !type.equals(t)) continue;
			all.add(o);
			bet += o.stake;
			got += o.ret;
			if (o.settled) net += o.ret - o.stake;
		}
		JSONArray list = new JSONArray();
		for (Store.Order o : page(all, c)) {
			Match m = store.matchById.get(o.matchId);
			JSONObject t = obj("orderId", o.orderId);
			t.put("lotteryType", m.lottery());
			t.put("betTime", Match.time(o.time));
			t.put("betMoney", Store.money(o.stake));
			t.put("multiple", "1");
			t.put("playType", Match.PLAY_NAMES.get(o.play));
			t.put("prizeType", prizeType(o));
			t.put("ticketStatus", "1");
			t.put("prizeStatus", o.settled ? "1" : "0");
			t.put("prizeMoney", Store.money(o.ret));
			t.put("orderType", "1");
			list.add(t);
		}
		JSONObject d = obj("count", String.valueOf(all.size()));
		d.put("betMoney", Store.money(bet));
		d.put("getMoney", Store.money(got));
		d.put("getMoneyPlus", Store.money(net));
		d.put("ticket", list);
		return c.ok(d);
	}

	/** "1" won, "2" not settled yet, "3" lost. */
	private static String prizeType(Store.Order o) {
		return !o.settled ? "2" : o.won ? "1" : "3";
	}

	private JSONObject ticketDetail(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		Store.Order o = null;
		for (Store.Order x : store.ordersOf(u.uid)) if (x.orderId.equals(c.arg("orderId"))) o = x;
		if (o == null) return c.fail(E_INPUT, "订单不存在");
		Match m = store.matchById.get(o.matchId);
		Match.State s = m.state(c.now);
		Match.Play p = m.plays(s, c.now).get(o.play);
		JSONObject d = obj("orderType", "1");
		d.put("orderName", "单关投注");
		d.put("playType", p.id);
		d.put("playName", Match.PLAY_NAMES.get(o.play));
		d.put("lotType", m.fb() ? "JC_ZQ" : "JC_LQ");
		d.put("lotName", m.fb() ? "竞彩足球" : "竞彩篮球");
		JSONObject sel = obj("name", o.option);
		sel.put("sp", o.sp);
		sel.put("win", o.settled ? (o.won ? "1" : "0") : "");
		JSONObject group = obj("playName", Match.PLAY_NAMES.get(o.play));
		int w = s.phase == Match.Phase.DONE ? Match.winner(p, s.h, s.g) : -1;
		group.put("matchRet", w >= 0 ? p.names[w] : "");
		group.put("selects", arr(sel));
		JSONObject mj = obj("home", m.hostName);
		mj.put("away", m.guestName);
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(m.start);
		mj.put("weekDay", String.valueOf((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1));
		mj.put("num", m.num);
		mj.put("let", p.let == null ? "0" : Match.fmtLet(p.let));
		mj.put("line", p.let == null ? "0" : String.valueOf(p.let));
		mj.put("score", m.scoreArray(s));
		mj.put("spList", arr(group));
		JSONObject map = new JSONObject(true);
		map.put("betMoney", m.fb() ? Store.money(o.stake) : (Object) (int) (o.stake / 100));
		if (o.settled) map.put("getMoney", Store.money(o.ret));
		if (m.fb()) map.put("getMoneyPlus", "0");
		map.put("multiple", "1");
		map.put("pass", "单关");
		map.put("matchs", arr(mj));
		d.put("betSpMap", map);
		return c.ok(d);
	}

	// ---- races and prizes ----

	private JSONObject racePoints(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		Match m = store.matchById.get(c.arg("matchId"));
		if (m == null || !m.race) return c.fail(E_MATCH, "竞速赛不存在");
		JSONObject r = c.ok(obj("integrationAcnt", store.joined(u, m) ? Store.money(store.racePoints(u.uid, m)) : m.give));
		r.getJSONObject("result").put("code", "0");
		return r;
	}

	/** userStatus as the client reads it: 1 open for sign-up, 2 signed up, 3 finished. */
	private JSONObject raceInfo(Match m, Match.State s, Store.User u) {
		JSONObject r = obj("description", m.description);
		r.put("give", m.give);
		r.put("userStatus", s.phase == Match.Phase.DONE ? "3" : u != null && store.joined(u, m) ? "2" : "1");
		r.put("competitorNum", String.valueOf(store.ranking(m).size()));
		return r;
	}

	private JSONObject raceList(Call c, String sport) {
		JSONArray open = new JSONArray(), closed = new JSONArray();
		for (Match m : store.matches) {
			if (!m.race || !m.sport.equals(sport)) continue;
			Match.State s = m.state(c.now);
			boolean done = s.phase == Match.Phase.DONE;
			JSONObject x = new JSONObject(true);
			if (done) x.put("checkStatus", "0");
			x.put("matchInfo", m.info(s, !done, subscribed(c.user, m)));
			x.put("raceInfo", raceInfo(m, s, c.user));
			if (!done) x.put("wholePlay", Match.playJson(m.plays(s, c.now), m.fb() ? "ftspf" : "rfsf"));
			(done ? closed : open).add(x);
		}
		JSONObject d = obj("introduce", store.config.getString("raceIntroduce"));
		d.put("matchs", open);
		d.put("closedMatchs", closed);
		return c.rsp(d);
	}

	private JSONObject ranking(Call c) {
		Match m = store.matchById.get(c.arg("matchId"));
		String sport = str(c.req.getString("sport"));
		Map<Long, Long> points = new LinkedHashMap<>();
		boolean single = m != null && m.race;
		for (Match x : store.matches) {
			if (!x.race || (single ? x != m : !sport.isEmpty() && !x.sport.equals(sport))) continue;
			for (long[] r : store.ranking(x)) points.merge(r[0], r[1] - (single ? 0 : Store.cents(x.give)), Long::sum);
		}
		List<Map.Entry<Long, Long>> order = new ArrayList<>(points.entrySet());
		order.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
		JSONArray awards = store.config.getJSONArray("raceAwards");
		JSONArray total = new JSONArray();
		JSONObject personal = obj("integrationAcnt", "0");
		personal.put("rankingNum", "-1");
		personal.put("awards", "0");
		personal.put("awardsInfo", new JSONArray());
		for (int i = 0; i < order.size(); i++) {
			Store.User u = store.users.get(String.valueOf(order.get(i).getKey()));
			JSONObject r = obj("integrationAcnt", Store.money(order.get(i).getValue()));
			r.put("rankingNum", String.valueOf(i + 1));
			JSONArray info = new JSONArray();
			for (Object a : awards) {
				JSONObject aw = (JSONObject) a;
				if (single && aw.getIntValue("rank") == i + 1) {
					JSONObject ai = obj("type", aw.getString("type"));
					ai.put("count", aw.getString("count"));
					ai.put("name", aw.getString("name"));
					ai.put("description", aw.getString("description"));
					info.add(ai);
				}
			}
			r.put("awards", info.isEmpty() ? "0" : info.getJSONObject(0).getString("name"));
			r.put("awardsInfo", info);
			r.put("userName", u.name);
			if (i < 50) total.add(r);
			if (c.user == u) {
				personal = r.clone();
				personal.remove("userName");
			}
		}
		JSONObject d = obj("rankType", single && !awards.isEmpty() ? "2" : "1");
		d.put("isBet", c.user != null && single && store.joined(c.user, m) ? "1" : "0");
		d.put("personalRanking", personal);
		d.put("totalRanking", total);
		return c.ok(d);
	}

	private JSONObject prizes(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		List<Store.Prize> all = new ArrayList<>(u.prizes);
		java.util.Collections.reverse(all);
		JSONArray datas = new JSONArray();
		for (Store.Prize p : page(all, c)) {
			Match m = store.matchById.get(p.matchId);
			JSONObject mi = obj("beginTime", Match.time(m.start));
			mi.put("hostName", m.hostName);
			mi.put("guestName", m.guestName);
			mi.put("matchId", m.id);
			mi.put("sport", m.sport);
			mi.put("score", m.scoreArray(m.state(c.now)));
			JSONObject ai = obj("type", p.type);
			ai.put("sum", p.count);
			ai.put("status", p.status);
			ai.put("name", p.name);
			JSONObject x = obj("matchInfo", mi);
			x.put("awardsInfo", ai);
			datas.add(x);
		}
		return c.ok(obj("datas", datas));
	}

	private JSONObject redeemPrize(Call c) {
		Store.User u = c.user;
		if (u == null) return needLogin(c);
		String phone = c.arg("phone");
		if (!phone.matches("\\d{11}")) return c.fail(E_INPUT, "手机号格式不正确");
		Store.Prize found = null;
		for (Store.Prize p : u.prizes) {
			if (!"0".equals(p.status) || "1".equals(p.type)) continue;
			if (found == null || p.matchId.equals(c.arg("matchId"))) found = p;
		}
		if (found == null) return c.fail(E_PRIZE, "没有可兑换的话费奖品");
		found.status = "1";
		found.phone = phone;
		JSONObject ui = obj("userName", u.name);
		ui.put("phone", phone);
		return c.ok(obj("userInfo", ui));
	}

	// ---- match data ----

	private JSONObject list(Call c, String sport, Match.Phase phase) {
		JSONArray matchs = new JSONArray();
		for (Match m : store.matches) {
			if (m.race || !m.sport.equals(sport)) continue;
			Match.State s = m.state(c.now);
			if (s.phase != phase) continue;
			JSONObject x = obj("matchInfo", m.info(s, true, subscribed(c.user, m)));
			x.put("wholePlay", Match.playJson(m.plays(s, c.now), m.fb() ? new String[] {"ftspf", "ftrfsf", "ftdxq"}
					: new String[] {"sf", "rfsf", "dxf"}));
			matchs.add(x);
		}
		return c.rsp(obj("matchs", matchs));
	}

	/** Pre-match (PRE), in-play (LIVE) or race (null) detail of one match. */
	private JSONObject detail(Call c, Match.Phase phase) {
		Match m = store.matchById.get(c.arg("matchId"));
		if (m == null) return c.fail(E_MATCH, "赛事不存在");
		Match.State s = m.state(c.now);
		boolean open = phase == null ? s.phase != Match.Phase.DONE : s.phase == phase;
		JSONObject d = new JSONObject(true);
		d.put("matchInfo", m.info(s, open, subscribed(c.user, m)));
		d.put("wholePlay", Match.playJson(m.plays(s, c.now)));
		addScores(d, m, s);
		if (phase == null) {
			JSONArray orders = new JSONArray();
			if (c.user != null) {
				for (Store.Order o : store.ordersOf(c.user.uid)) {
					if (!o.matchId.equals(m.id)) continue;
					JSONObject j = obj("description", Match.PLAY_NAMES.get(o.play) + " " + o.option + " @" + o.sp
							+ (o.settled ? (o.won ? " 中奖 " + Store.money(o.ret) : " 未中") : " 待开奖"));
					j.put("codePlay", Match.PLAY_NAMES.get(o.play));
					j.put("codeMoney", Store.money(o.stake));
					j.put("selected", o.option);
					j.put("time", Match.time(o.time));
					j.put("playSet", "0");
					j.put("sp", o.sp);
					orders.add(j);
				}
			}
			d.put("orderInfo", orders);
			if (m.race) d.put("raceInfo", raceInfo(m, s, c.user));
		}
		return c.rsp(d);
	}

	/** Per-quarter scores (bk) or the goal list (fb) so far. */
	private static void addScores(JSONObject d, Match m, Match.State s) {
		if (m.fb()) {
			JSONArray ev = new JSONArray();
			for (int[] g : m.goals) {
				if (s.phase != Match.Phase.DONE && g[0] > s.clockMs / 60000L) continue;
				JSONObject e = obj("time", g[0] + "'");
				e.put("faction", g[1] == 0 ? "1" : "2");
				e.put("type", "1");
				ev.add(e);
			}
			d.put("eventInfo", ev);
		} else {
			JSONArray rows = new JSONArray();
			for (int[] p : s.parts) rows.add(arr(String.valueOf(p[0]), String.valueOf(p[1])));
			d.put("scoreInfo", rows);
		}
	}

	private JSONObject homeList(Call c, String sport) {
		JSONArray before = new JSONArray(), go = new JSONArray(), race = new JSONArray();
		String key = "fb".equals(sport) ? "ftspf" : "rfsf";
		for (Match m : store.matches) {
			if (!m.sport.equals(sport)) continue;
			Match.State s = m.state(c.now);
			if (s.phase == Match.Phase.DONE) continue;
			JSONObject x = obj("matchInfo", m.info(s, true, subscribed(c.user, m)));
			if (m.race) x.put("raceInfo", raceInfo(m, s, c.user));
			x.put("wholePlay", Match.playJson(m.plays(s, c.now), key));
			(m.race ? race : s.phase == Match.Phase.PRE ? before : go).add(x);
		}
		JSONObject d = obj("betMatchNum", arr(String.valueOf(before.size()), String.valueOf(go.size()), String.valueOf(race.size())));
		d.put("beforeMatchs", before);
		d.put("goMatchs", go);
		d.put("raceMatchs", race);
		return c.rsp(d);
	}

	private JSONObject bkCounts(Call c) {
		int race = 0, before = 0, live = 0;
		for (Match m : store.matches) {
			if (m.fb()) continue;
			Match.Phase p = m.state(c.now).phase;
			if (p == Match.Phase.DONE) continue;
			if (m.race) race++; else if (p == Match.Phase.PRE) before++; else live++;
		}
		JSONObject d = obj("raceMatch", String.valueOf(race));
		d.put("beforeMatch", String.valueOf(before));
		d.put("liveMatch", String.valueOf(live));
		return c.ok(d);
	}

	/** Finished matches of a sport, newest day first. */
	private Map<String, List<Match>> finishedByDay(String sport, long now) {
		Map<String, List<Match>> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
		for (Match m : store.matches) {
			if (m.sport.equals(sport) && m.state(now).phase == Match.Phase.DONE) {
				days.computeIfAbsent(day(m.start), k -> new ArrayList<>()).add(m);
			}
		}
		return days;
	}

	private JSONObject resultDays(Call c, String sport) {
		Map<String, List<Match>> days = finishedByDay(sport, c.now);
		JSONArray datas = new JSONArray();
		int total = 0;
		for (Map.Entry<String, List<Match>> e : days.entrySet()) {
			JSONArray ms = new JSONArray();
			for (Match m : e.getValue()) {
				JSONObject mi = obj("matchId", m.id);
				mi.put("league", m.league);
				mi.put("hostName", m.hostName);
				mi.put("guestName", m.guestName);
				mi.put("score", m.scoreArray(m.state(c.now)));
				mi.put("matchType", m.race ? "1" : "0");
				ms.add(obj("matchInfo", mi));
			}
			total += ms.size();
			JSONObject day = obj("day", e.getKey());
			day.put("size", String.valueOf(ms.size()));
			day.put("matchs", ms);
			datas.add(day);
		}
		JSONObject d = obj("total", String.valueOf(total));
		d.put("group", String.valueOf(days.size()));
		d.put("datas", datas);
		return c.rsp(d);
	}

	private JSONObject resultDetail(Call c) {
		Match m = store.matchById.get(c.arg("matchId"));
		if (m == null) return c.fail(E_MATCH, "赛事不存在");
		Match.State s = m.state(c.now);
		JSONObject d = new JSONObject(true);
		d.put("matchInfo", m.info(s, s.phase != Match.Phase.DONE, subscribed(c.user, m)));
		addScores(d, m, s);
		d.put("wholePlay", Match.playJson(m.plays(s, c.now)));
		long before = Math.min(c.now, m.start - 1);
		d.put("beforeWholePlay", Match.playJson(m.plays(m.state(before), before)));
		return c.rsp(d);
	}

	private JSONObject results(Call c, String sport) {
		Map<String, List<Match>> days = finishedByDay(sport, c.now);
		JSONArray datas = new JSONArray();
		int total = 0;
		for (Map.Entry<String, List<Match>> e : days.entrySet()) {
			JSONArray ms = new JSONArray();
			for (Match m : e.getValue()) {
				Match.State s = m.state(c.now);
				Map<String, Match.Play> plays = m.plays(s, c.now);
				JSONObject x = obj("matchId", m.id);
				x.put("league", m.league);
				x.put("leagueId", m.leagueId);
				x.put("leagueColor", m.leagueColor);
				x.put("num", m.num);
				x.put("hot", m.hot);
				x.put("beginTime", Match.time(m.start));
				x.put("endTime", Match.time(m.end()));
				x.put("hostName", m.hostName);
				x.put("hostId", m.hostId);
				x.put("guestName", m.guestName);
				x.put("guestId", m.guestId);
				x.put("score", arr(String.valueOf(s.h), String.valueOf(s.g)));
				x.put("bf", s.h + ":" + s.g);
				if (m.fb()) {
					Match.Play rq = plays.get("ftrfsf");
					x.put("letBall", Match.fmtLet(rq.let));
					x.put("scoreHf", arr(String.valueOf(s.hh), String.valueOf(s.hg)));
					x.put("spf", outcome(s.h, s.g));
					x.put("rqspf", rq.names[Match.winner(rq, s.h, s.g)]);
					x.put("zjq", String.valueOf(s.h + s.g));
					x.put("bqc", outcome(s.hh, s.hg) + "-" + outcome(s.h, s.g));
				} else {
					int diff = Math.abs(s.h - s.g);
					String band = diff <= 5 ? "1-5" : diff <= 10 ? "6-10" : diff <= 15 ? "11-15" : diff <= 20 ? "16-20" : "21+";
					x.put("sf", s.h > s.g ? "主胜" : "主负");
					x.put("sfc", (s.h > s.g ? "主胜" : "客胜") + band);
					Match.Play rf = plays.get("rfsf"), dx = plays.get("dxf");
					x.put("rqsf", rf.names[Match.winner(rf, s.h, s.g)]);
					x.put("dxf", dx.names[Match.winner(dx, s.h, s.g)]);
				}
				ms.add(x);
			}
			total += ms.size();
			JSONObject day = obj("day", e.getKey());
			day.put("size", String.valueOf(ms.size()));
			day.put("matchs", ms);
			datas.add(day);
		}
		JSONObject d = obj("type", sport);
		d.put("total", String.valueOf(total));
		d.put("group", String.valueOf(days.size()));
		d.put("datas", datas);
		return c.ok(d);
	}

	private static String outcome(int h, int g) {
		return h > g ? "胜" : h == g ? "平" : "负";
	}

	// ---- home page, banners, version ----

	private JSONObject banners(Call c) {
		JSONArray list = new JSONArray();
		for (Match m : store.matches) {
			if (!"1".equals(m.hot) || m.state(c.now).phase == Match.Phase.DONE) continue;
			JSONObject b = obj("imageUrl", "http://" + c.host + "/static/banner/" + m.id + ".png");
			b.put("type", "1");
			b.put("url", "");
			b.put("matchId", m.id);
			list.add(b);
		}
		JSONObject rules = obj("imageUrl", "http://" + c.host + "/static/banner/rules.png");
		rules.put("type", "2");
		rules.put("url", "http://" + c.host + "/ZhangYuGame/game/jsms.html");
		list.add(rules);
		return c.ok(obj("banner", list));
	}

	private JSONObject home(Call c) {
		JSONArray banner = new JSONArray(), marquee = new JSONArray();
		int[] counts = new int[6];
		boolean withBanners = !"1".equals(c.arg("onlyMarquee"));
		for (Match m : store.matches) {
			Match.State s = m.state(c.now);
			int base = m.fb() ? 3 : 0;
			if (s.phase != Match.Phase.DONE) counts[base + (m.race ? 2 : s.phase == Match.Phase.PRE ? 0 : 1)]++;
			if (withBanners && m.fb() && "1".equals(m.hot) && s.phase != Match.Phase.DONE) {
				Match.Play spf = m.plays(s, c.now).get("ftspf"), rq = m.plays(s, c.now).get("ftrfsf");
				JSONObject b = obj("type", "1");
				b.put("imageUrl", "http://" + c.host + "/static/banner/" + m.id + ".png");
				b.put("matchId", m.id);
				b.put("league", m.league);
				b.put("leagueId", m.leagueId);
				b.put("leagueColor", m.leagueColor);
				b.put("num", m.num);
				b.put("beginTime", Match.time(m.start));
				b.put("endTime", Match.time(m.end()));
				b.put("hostName", m.hostName);
				b.put("hostId", m.hostId);
				b.put("guestName", m.guestName);
				b.put("guestId", m.guestId);
				b.put("letBall", Match.fmtLet(rq.let));
				b.put("sp", JSONArray.parseArray(JSONArray.toJSONString(spf.sp)));
				JSONArray picked = new JSONArray();
				if (c.user != null) {
					for (Store.Order o : store.ordersOf(c.user.uid)) {
						if (o.matchId.equals(m.id) && o.play.equals("ftspf") && !picked.contains(String.valueOf(o.optionIdx))) {
							picked.add(String.valueOf(o.optionIdx));
						}
					}
				}
				b.put("spSelected", picked);
				b.put("url", "");
				banner.add(b);
			}
			if (s.phase != Match.Phase.PRE && c.now - m.end() < 86400000L) {
				JSONObject q = obj("matchId", m.id);
				q.put("league", m.league);
				q.put("leagueColor", m.leagueColor);
				q.put("endTime", Match.time(m.end()));
				q.put("content", m.league + " " + m.hostName + " " + s.h + ":" + s.g + " " + m.guestName
						+ (s.phase == Match.Phase.DONE ? " 完场" : " 进行中"));
				q.put("hostName", m.hostName);
				q.put("guestName", m.guestName);
				marquee.add(q);
			}
		}
		JSONObject ent = new JSONObject(true);
		for (int i = 0; i < 6; i++) ent.put("ent0" + (i + 1), String.valueOf(counts[i]));
		JSONObject d = obj("banner", banner);
		d.put("marquee", marquee);
		d.put("entrance", ent);
		return c.ok(d);
	}

	private JSONObject version(Call c) {
		JSONObject app = store.config.getJSONObject("app");
		int theirs;
		try {
			theirs = Integer.parseInt(c.arg("versionCode"));
		} catch (NumberFormatException e) {
			theirs = Integer.MAX_VALUE;
		}
		if (theirs >= app.getIntValue("versionCode")) return c.ok(null);
		JSONObject d = obj("version", app.getString("version"));
		d.put("size", app.getString("size"));
		d.put("name", app.getString("name"));
		d.put("downloadPrompt", app.getString("downloadPrompt"));
		d.put("downloadUrl", "http://" + c.host + app.getString("downloadUrl"));
		return c.ok(d);
	}

	// ---- app events ----

	private JSONObject events(Call c) {
		JSONArray pkg = c.cmd.getJSONArray("pkg");
		int n = 0;
		for (int i = 0; pkg != null && i < pkg.size(); i++) {
			JSONObject set = pkg.getJSONObject(i);
			set.put("src", c.req.getString("src"));
			set.put("uid", c.uid);
			store.eventSets.add(set);
			JSONArray act = set.getJSONArray("act");
			n += act == null ? 0 : act.size();
		}
		JSONObject d = obj("sets", String.valueOf(pkg == null ? 0 : pkg.size()));
		d.put("events", String.valueOf(n));
		return c.ok(d);
	}

	private JSONObject heartbeat(Call c) {
		JSONObject mi = c.req.getJSONObject("mobileInfo");
		String device = mi == null ? "" : str(mi.getString("imei"));
		store.heartbeats.put(device.isEmpty() ? c.uid : device, c.arg("ser"));
		return c.ok(null);
	}

	// ---- helpers ----

	private JSONObject needLogin(Call c) {
		return c.fail(E_SESSION, "请先登录");
	}

	private static JSONObject userInfo(Store.User u) {
		JSONObject o = obj("userName", u.name);
		o.put("phone", u.phone);
		return o;
	}

	private static JSONObject accountInfo(Store.User u) {
		JSONObject a = obj("encash", Store.money(Math.max(0, Math.min(u.encash, u.balance))));
		a.put("balance", Store.money(u.balance));
		a.put("convertible", String.valueOf(u.points));
		a.put("integrationAcnt", String.valueOf(u.points));
		return a;
	}

	private static String subscribed(Store.User u, Match m) {
		return u != null && u.subscribed.contains(m.id) ? "1" : "0";
	}

	/** pageNo (from 1) and pageSize (default 20) from commandInfo. */
	private static <T> List<T> page(List<T> all, Call c) {
		int no = parseInt(c.arg("pageNo"), 1), size = parseInt(c.arg("pageSize"), 20);
		if (no < 1) no = 1;
		if (size < 1) size = 20;
		int from = Math.min(all.size(), (no - 1) * size);
		return all.subList(from, Math.min(all.size(), from + size));
	}

	private static int parseInt(String s, int dflt) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	static String day(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(ms));
	}

	static String str(String s) {
		return s == null ? "" : s.trim();
	}

	static JSONObject obj(String key, Object value) {
		JSONObject o = new JSONObject(true);
		o.put(key, value);
		return o;
	}

	static JSONArray arr(Object... items) {
		JSONArray a = new JSONArray();
		for (Object i : items) a.add(i);
		return a;
	}
}
