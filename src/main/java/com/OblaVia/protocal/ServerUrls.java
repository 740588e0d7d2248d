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

	// an existing test marker file turns the index URL off
	public static String resolveIndexUrl() {
		String url = PHONE_INDEX_URL;

		try {
			final File file = new File("/sdcard/livegame/test");
			if (file.exists()) {
				url = "";
			}
		} catch (final Exception e) {
			e.printStackTrace();
		}

		return url;
	}

}
