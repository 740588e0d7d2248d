/*
 * Collects the fixed HTTP and WebSocket endpoints and can redirect them to a local server. Callers
 * pass a constant through local(), which swaps host and port when the oblavia.server system
 * property is set. WebSocket endpoints get the next port up, so one property serves both
 * protocols. resolveIndexUrl applies local() to the phone index URL and then a file check.
 */
package com.OblaVia.protocal;

import java.io.File;

public class ServerUrls {

	public static final String GAME_INDEX_URL = "http://g1.bets.example:8036/LiveGame/game/index.do";

	public static final String PHONE_INDEX_URL = "http://www.bets.example/phone/index.do";
	public static final String RECORD_URL = "http://g1.bets.example:8036/LiveGame/edit/record.html";
	public static final String RECORD_GAME_URL = "http://g1.bets.example:8036/LiveGame/edit/record_game.html";
	public static final String ACCOUNT_URL = "http://g1.bets.example:8036/LiveGame/edit/account.html";
	
	public static final String ALIPAY_CHARGE_URL = "http://www.bets.example/alipay/mobilecharge";

	public static final String ALIPAY_SDK_CHARGE_URL = "http://www.bets.example/alipay/sdkmobilecharge?";
	
	public static final String SINPAY_GOLD_CHARGE_URL = "http://www.bets.example/sinpay/sdkgoldcharge";

	public static final String STATIC_DATA_URL = "http://data.bets.example/static/";
	
	public static final String FOOTBALL_TEAM_URL = "http://data.bets.example/static/fb/team/";
	
	public static final String BASKETBALL_TEAM_URL = "http://data.bets.example/static/bk/team/";
	
	public static final String FOOTBALL_LEAGUE_URL = "http://data.bets.example/static/fb/league/";
	
	public static final String BASKETBALL_LEAGUE_URL = "http://data.bets.example/static/bk/league/";
	
	public static final String WS_BEFORE_LIST_URL = "ws://g1.bets.example:8000/beforeList";
	
	public static final String WS_GO_LIST_URL = "ws://g1.bets.example:8002/goList";
	
	public static final String WS_BEFORE_DETAIL_URL = "ws://g1.bets.example:8011/beforeDetail";
	
	public static final String WS_GO_DETAIL_URL = "ws://g1.bets.example:8003/goDetail";
	
	public static final String WS_GO_DETAIL_MATCH_URL = "ws://g1.bets.example:8012/goDetailMatch";

	/**
	 * With the system property oblavia.server=HOST:PORT, an http URL goes to http://HOST:PORT and a
	 * ws URL to ws://HOST:PORT+1, path and query kept; without it the URL is returned as given.
	 */
	public static String local(final String url) {
		final String server = System.getProperty("oblavia.server");
		if (server == null) {
			return url;
		}
		final int hostStart = url.indexOf("://") + 3;
		final int pathStart = url.indexOf('/', hostStart);
		String hostAndPort = server;
		if (url.startsWith("ws://")) {
			// Only the ws branch parses the port, so the property needs a numeric part after its
			// last colon there or parseInt throws NumberFormatException. An http URL takes the
			// value as given.
			final int colon = server.lastIndexOf(':');
			hostAndPort = server.substring(0, colon + 1) + (Integer.parseInt(server.substring(colon + 1)) + 1);
		}
		return url.substring(0, hostStart) + hostAndPort + url.substring(pathStart);
	}

	// an existing test marker file turns the index URL off
	public static String resolveIndexUrl() {
		String url = local(PHONE_INDEX_URL);

		try {
			final File file = new File("/sdcard/livegame/test");
			if (file.exists()) {
				// In that case callers receive an empty string, not null.
				url = "";
			}
		} catch (final Exception e) {
			// A SecurityException from exists() lands here and leaves the resolved URL in place.
			e.printStackTrace();
		}

		return url;
	}

}
