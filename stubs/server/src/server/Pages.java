/*
 * Part of the replacement server (stubs/server), a small stand-in for the app's backend on this
 * machine: the HTML record, account and rules pages.
 */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The HTML pages the client opens in its WebView. The user is named only by uid in the query;
 * everything shown is computed from that user's orders and account ledger.
 */
final class Pages {

	/**
	 * Every read of the store below runs while holding this object's monitor, which render takes.
	 */
	private final Store store;

	Pages(Store store) {
		this.store = store;
	}

	/** The page for a path, or null when there is none. */
	String render(String path, Map<String, String> q) {
		long now = System.currentTimeMillis();
		// The lock covers settling and the whole render, so a page's totals, balance and rows all
		// come from one moment.
		synchronized (store) {
			// This runs before any user or order is read, with the same now that records later
			// passes to Match.state.
			store.settle(now);
			// A missing uid is looked up like any other key; when no user matches, the pages that
			// need one answer through noUser.
			Store.User u = store.users.get(q.getOrDefault("uid", ""));
			switch (path) {
				case "/GameHub/edit/record.html": return records(u, q, false, now);
				case "/GameHub/edit/record_game.html": return records(u, q, true, now);
				case "/GameHub/edit/account.html": return account(u, "", "");
				case "/ZhangYuGame/edit/account.html": return account(u, q.getOrDefault("startTime", ""), q.getOrDefault("endTime", ""));
				case "/ZhangYuGame/game/jsms.html": return rules();
				case "/ZhangYuGame/integralMall/RechargeExcharge.html": return mall(u);
				case "/download/OblaVia.html": return head("下载新版本").append("<p class=e>本机替身服务器没有安装包。</p></body></html>").toString();
				// A null here makes ReplacementServer.serve answer 404.
				default: return null;
			}
		}
	}

	/** Bet records grouped by day; race=true lists race-match orders only (one match with matchId). */
	private String records(Store.User u, Map<String, String> q, boolean race, long now) {
		StringBuilder b = head(race ? "竞速记录" : "投注记录");
		if (u == null) return noUser(b);
		String sport = q.getOrDefault("sport", ""), matchId = q.getOrDefault("matchId", ""), type = q.getOrDefault("type", "");
		// The reverse comparator puts the largest day key first, so yyyy-MM-dd days are listed
		// newest first.
		Map<String, List<Store.Order>> days = new TreeMap<>(java.util.Comparator.reverseOrder());
		long staked = 0, returned = 0;
		for (Store.Order o : store.ordersOf(u.uid)) {
			Match m = store.matchById.get(o.matchId);
			// An empty matchId keeps every match of the chosen kind, race or not.
			if (race != m.race || (!matchId.isEmpty() && !matchId.equals(m.id))) continue;
			// String.matches needs the whole value to match, so only exactly LQZD or ZQZD narrows
			// by sport; any other sport value lists both.
			if (sport.matches("LQZD|ZQZD") && !sport.equals(m.lottery())) continue;
			// type 1 keeps only unsettled orders, type 2 only settled ones, and any other value
			// keeps all.
			if (("1".equals(type) && o.settled) || ("2".equals(type) && !o.settled)) continue;
			days.computeIfAbsent(Rpc.day(o.time), k -> new ArrayList<>()).add(o);
			// The totals count only orders that passed every filter above.
			staked += o.stake;
			returned += o.ret;
		}
		b.append("<p>").append(esc(u.name)).append(" 共投注 ").append(Store.money(staked)).append(" 金币，返还 ")
				.append(Store.money(returned)).append(" 金币</p>");
		if (days.isEmpty()) b.append("<p class=e>暂无记录</p>");
		for (Map.Entry<String, List<Store.Order>> e : days.entrySet()) {
			b.append("<h3>").append(e.getKey()).append("</h3><table><tr><th>时间</th><th>赛事</th><th>玩法</th><th>选项</th>"
					+ "<th>赔率</th><th>投注</th><th>状态</th></tr>");
			List<Store.Order> list = e.getValue();
			// Each day's rows are written from the end of its list, reversing the order ordersOf
			// gave.
			for (int i = list.size() - 1; i >= 0; i--) {
				Store.Order o = list.get(i);
				Match m = store.matchById.get(o.matchId);
				// The score shown is the match's score now, not at bet time, so it changes while
				// the match is live.
				Match.State s = m.state(now);
				String status = !o.settled ? "待开奖" : o.won ? "<b>中奖 " + Store.money(o.ret) + "</b>" : "未中奖";
				// Match.time gives "yyyy-MM-dd HH:mm:ss", so substring(11) keeps only HH:mm:ss,
				// because the day is already the heading.
				b.append("<tr><td>").append(Match.time(o.time).substring(11)).append("</td><td>").append(esc(m.hostName))
						.append(' ').append(s.h).append(':').append(s.g).append(' ').append(esc(m.guestName))
						.append("</td><td>").append(Match.PLAY_NAMES.get(o.play)).append("</td><td>").append(esc(o.option))
						.append("</td><td>").append(o.sp).append("</td><td>").append(Store.money(o.stake))
						.append("</td><td>").append(status).append("</td></tr>");
			}
			b.append("</table>");
		}
		return b.append("</body></html>").toString();
	}

	/** The account statement, optionally limited to the days from..to (yyyy-MM-dd, inclusive). */
	private String account(Store.User u, String from, String to) {
		StringBuilder b = head("账户明细");
		if (u == null) return noUser(b);
		b.append("<p>").append(esc(u.name)).append(" 余额 <b>").append(Store.money(u.balance)).append("</b> 金币，积分 ")
				.append(u.points).append("</p>");
		if (!from.isEmpty() || !to.isEmpty()) b.append("<p>").append(esc(from)).append(" 至 ").append(esc(to)).append("</p>");
		b.append("<table><tr><th>时间</th><th>类型</th><th>金额</th><th>余额</th><th>说明</th></tr>");
		int n = 0;
		// The ledger is walked from its end, so the latest entries come first.
		for (int i = u.ledger.size() - 1; i >= 0; i--) {
			Store.Entry e = u.ledger.get(i);
			String d = Rpc.day(e.time);
			// Plain string comparison orders yyyy-MM-dd days by date. Both bounds are inclusive,
			// because a day equal to from or to compares as 0 and is kept. An empty bound leaves
			// that side open.
			if ((!from.isEmpty() && d.compareTo(from) < 0) || (!to.isEmpty() && d.compareTo(to) > 0)) continue;
			n++;
			b.append("<tr><td>").append(Match.time(e.time)).append("</td><td>").append(esc(e.type)).append("</td><td>")
					.append(e.cents >= 0 ? "+" : "-").append(Store.money(Math.abs(e.cents))).append("</td><td>")
					.append(Store.money(e.balance)).append("</td><td>").append(esc(e.note)).append("</td></tr>");
		}
		b.append("</table>");
		// n counts only the rows that passed the date filter, so a user with entries outside the
		// range still gets this note.
		if (n == 0) b.append("<p class=e>该时段没有记录</p>");
		return b.append("</body></html>").toString();
	}

	private String rules() {
		JSONObject cfg = store.config;
		StringBuilder b = head("玩法规则");
		b.append("<p>新用户注册赠送 ").append(cfg.getString("startingBalance")).append(" 金币。单注 1-")
				.append(cfg.getString("maxStake")).append(" 金币，按投注时的赔率结算：中奖返还 投注额×赔率。</p>")
				.append("<p>投注时赔率必须与当前赔率一致，赔率变化后需重新确认。比赛结束后自动结算。</p>")
				.append("<p>余额低于 ").append(cfg.getJSONObject("relief").getString("threshold")).append(" 金币时可领破产补助 ")
				.append(cfg.getJSONObject("relief").getString("amount")).append(" 金币，每天 ")
				.append(cfg.getJSONObject("relief").getString("timesPerDay")).append(" 次。</p>")
				.append("<p>").append(esc(cfg.getString("raceIntroduce"))).append("</p><table><tr><th>名次</th><th>奖励</th></tr>");
		for (Object a : cfg.getJSONArray("raceAwards")) {
			JSONObject aw = (JSONObject) a;
			b.append("<tr><td>").append(aw.getString("rank")).append("</td><td>").append(esc(aw.getString("name"))).append("</td></tr>");
		}
		b.append("</table><h3>玩法</h3><ul>");
		// Copying into a TreeMap lists the plays sorted by key, not in Map.of's unspecified order.
		for (Map.Entry<String, String> e : new TreeMap<>(Match.PLAY_NAMES).entrySet()) {
			b.append("<li>").append(e.getValue()).append(" (").append(e.getKey()).append(")</li>");
		}
		return b.append("</ul></body></html>").toString();
	}

	private String mall(Store.User u) {
		StringBuilder b = head("积分商城");
		if (u == null) return noUser(b);
		b.append("<p>").append(esc(u.name)).append(" 积分 <b>").append(u.points).append("</b>（每投注并结算 1 金币得 1 积分），余额 ")
				.append(Store.money(u.balance)).append(" 金币</p><table><tr><th>档位</th><th>价格(元)</th><th>积分</th></tr>");
		for (Object t : store.config.getJSONArray("rechargeTiers")) {
			JSONObject x = (JSONObject) t;
			b.append("<tr><td>").append(x.getString("serial")).append("</td><td>").append(x.getString("rmb")).append("</td><td>")
					.append(x.getString("integrationAcnt")).append("</td></tr>");
		}
		b.append("</table><p class=e>本机替身服务器没有支付服务，充值不可用。</p>");
		int open = 0;
		// Only prizes whose status is exactly "0" are counted as waiting.
		for (Store.Prize p : u.prizes) if ("0".equals(p.status)) open++;
		b.append("<p>待兑换话费奖品：").append(open).append(" 个</p>");
		return b.append("</body></html>").toString();
	}

	private static StringBuilder head(String title) {
		// The title goes into both the title tag and the heading without esc, and every caller
		// passes a fixed text.
		return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
				+ "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>").append(title)
				.append("</title><style>body{font-family:sans-serif;font-size:14px;margin:8px}table{border-collapse:collapse;width:100%}"
						+ "td,th{border-bottom:1px solid #ddd;padding:4px;text-align:left}.e{color:#888}</style></head><body><h2>")
				.append(title).append("</h2>");
	}

	private static String noUser(StringBuilder b) {
		return b.append("<p class=e>未找到该用户，请先登录。</p></body></html>").toString();
	}

	static String esc(String s) {
		// "&" is replaced first so the entities added by the later replacements are not escaped
		// again. A null gives an empty string.
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
