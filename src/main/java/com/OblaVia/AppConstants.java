/*
 * Holds the app's shared constants: numeric result codes, server endpoint URLs, preference and
 * Intent extra key strings, bet type numbers, lottery type strings and a few settings that any
 * class can change at runtime. Endpoint URLs are built when the class loads, from strings passed
 * through ServerUrls.local, and most of them append a path to DATA_API_BASE_URL. It extends
 * Constants, so that class's members can also be reached through AppConstants. Several fields are
 * public static but not final, so one shared value is seen by every reader in the process and any
 * writer changes it for all of them.
 */
package com.OblaVia;

import android.os.Environment;

import com.OblaVia.protocal.ServerUrls;
import com.norvivel.core.Constants;
import com.norvivel.core.util.Lists;

import java.util.List;

/**
 * The static initialisers run in textual order on the first access to a non-constant field, and
 * that includes the URL fields and BANYING_DIR_PATH.
 */
public class AppConstants extends Constants { 
	public static final int CODE_110 = 110;
	public static final int CODE_112 = 112;
	public static final int CODE_120 = 120;
	public static final int CODE_122 = 122;
	public static final int CODE_130 = 130;
	public static final int CODE_132 = 132;
	public static final int CODE_140 = 140;
	public static final int CODE_142 = 142;
	public static final int CODE_150 = 150;
	public static final int CODE_152 = 152;
	/** 返回正常 */
	public static final int CODE_1 = 1;

	/** token 失效 */
	public static final int CODE_100 = 100;

	/** 版本太旧 */
	public static final int CODE_1100 = 1100;

	public static final int CODE_1200 = 1200;
	public static final int CODE_1300 = 1300;
	public static final int CODE_1400 = 1400;
	public static final int CODE_1500 = 1500;
	public static final int CODE_1600 = 1600;
	
	/**
	 * Unlike the int codes above, this code is a String, so comparisons against it need equals
	 * rather than ==.
	 */
	public static final String DEFAULT_CODE = "0000";
	
  /**
   * Every *_URL field built by concatenation below starts with this base, so changing it moves all
   * of them at once. It must stay declared above those fields, because Java rejects a forward
   * reference in a static initialiser.
   */
  public static final String DATA_API_BASE_URL = ServerUrls.local("http://data.liveodds.example/interface/mobile/");
  
  public static final String LOGON_API_URL = DATA_API_BASE_URL + "api!logon.action";
  
  /**
   * This URL and DISCOVER_JSON_URL are passed through ServerUrls.local on their own and do not
   * follow DATA_API_BASE_URL.
   */
  public static final String CHECK_API_URL = ServerUrls.local("http://api.liveodds.example/api!check.action");
  
  public static final String FEEDBACK_API_URL = DATA_API_BASE_URL + "api!feedback.action";
  
  //比赛赛程
  public static final String MATCH_LIST_URL = DATA_API_BASE_URL + "match_list.php";

  //个人信息
  public static final String USER_INFO_URL = DATA_API_BASE_URL + "user_info.php";

  //赔率和析
  public static final String FB_XIV_IX_URL = DATA_API_BASE_URL + "fb_xiv_ix.php";

  //比赛详情
  public static final String FB_SINGLE_URL = DATA_API_BASE_URL + "fb_single.php";
  
  //个人积分
  public static final String USR_SCR_URL = DATA_API_BASE_URL + "usr_scr.php";
  
  public static final String DISCOVERY_URL = DATA_API_BASE_URL + "discovery.php";
  
  public static final String DISCOVER_JSON_URL = ServerUrls.local("http://liveodds.example/m/interface/discover.json");
	
	//================== Setting =================================
	
    public static final String PREFERENCES_NAME = "client_preferences";
    


    /**
     * These are key strings only; the shown code does not connect them to the in-memory flags
     * below.
     */
    public static final String SETTINGS_SOUND_ENABLED_KEY = "SETTINGS_SOUND_ENABLED";
    public static final String SETTINGS_VIBRATE_ENABLED_KEY = "SETTINGS_VIBRATE_ENABLED";
    public static final String SETTINGS_TOAST_ENABLED_KEY = "SETTINGS_TOAST_ENABLED";
    
    /**
     * The flags start as false and the interval starts at 15. They stay that way until some other
     * code assigns them, and the shown code sets no unit for the interval.
     */
    public static boolean isSoundOn = false;
	public static boolean isVibrateOn = false;
	public static boolean isToastOn = false;
    public static int refreshInterval = 15;
	

	/**
	 * The final modifier fixes only the reference to the list, not the list's contents.
	 */
	public static final List<String> leagueNames = Lists.newArrayList("意甲","德甲","法甲","英超","西甲");
	public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
	
	public static final String ATTATION_KEY = "attation";
	public static final String LOGON_KEY = "logon";
	
	/**
	 * Groups the key names used for a title, a message body and thumbnail data, so the code that
	 * stores the values and the code that reads them use the same spellings.
	 */
	public static class ShareMsgKeys {
		public static final String SHOWMSG_TITLE_KEY = "showmsg_title";
		public static final String SHOWMSG_MESSAGE_KEY = "showmsg_message";
		public static final String SHOWMSG_THUMB_DATA_KEY = "showmsg_thumb_data";
	}
	
	// === notification
    public static final String NOTIFICATION_ID_KEY = "NOTIFICATION_ID";
    
	public static final String NOTIFICATION_API_KEY_KEY =  "NOTIFICATION_API_KEY";
	
	public static final String NOTIFICATION_TITLE_KEY =  "NOTIFICATION_TITLE";
	
	public static final String NOTIFICATION_MESSAGE_KEY = "NOTIFICATION_MESSAGE";

	public static final String NOTIFICATION_URL_KEY = "NOTIFICATION_URL";
	
	public static final String NOTIFICATION_URI_KEY = "NOTIFICATION_URI";
	
	public static final String NOTIFICATION_PUSH_ID_KEY = "NOTIFICATION_PUSH_ID";
	
	/**
	 * Keys for user identity fields. The remember and logon keys that follow name the saved
	 * credentials, the checkbox state and the logon history entries.
	 */
	public static final String USER_NAME_KEY = "User_Name";
	public static final String USER_DOMAIN_KEY="User_Domain";
	
	public static final String USER_NAME_ID_KEY = "User_Name_Id";
	public static final String USER_ID_KEY = "User_Id";
	public static final String XMPP_USERNAME_KEY =  "XMPP_USERNAME";
	
	public static final String USER_REMEMBER_ID_KEY = "User_remember_Id";
	public static final String USER_REMEMBER_PASS_KEY = "User_remember_pass";
	public static final String USER_REMEMBER_CHECKBOX_KEY = "User_remember_checkbox";
	public static final String USER_HAS_LOGONED_KEY = "User_has_logoned";
	public static final String USER_LOGON_COUNT_KEY = "User_logon_count";
	public static final String USER_LOGON_LASTTIME_KEY = "User_logon_lasttime";

	/*** 串法 */
	public static int BET_TYPE_1 = 1;
	/** 1.1单关投注 */
	public static int BET_TYPE_101 = 101;
	/** 1.2过关投注(多关), */
	public static int BET_TYPE_102 = 102;
	/** 2.0 2串1 或多串多投注 */
	public static int BET_TYPE_2 = 2;
	/** 2.1 2串1投注 */
	public static int BET_TYPE_201 = 201;
	/** 2.2单关,几串1投注（多串多） */
	public static int BET_TYPE_202 = 202;
	/** 3 多串一（除2串1外） */
	public static int BET_TYPE_3 = 3;
	/** 3.1 三串四 */
	public static int BET_TYPE_301 = 301;
	/** 3.2 单关的多串一 */
	public static int BET_TYPE_302 = 302;
	/** 4  单注*/
	public static int BET_TYPE_4 = 4;
	/** 4.1  单注过关*/
	public static int BET_TYPE_401 = 401;
	/** 4.2  单注单关*/
	public static int BET_TYPE_402 = 402;
	/** 5  组合*/
	public static int BET_TYPE_5 = 5;
	/** 5.1  一般组合过关*/
	public static int BET_TYPE_501 = 501;
	/** 5.2  一般组合单关*/
	public static int BET_TYPE_502 = 502;
	
	/** 2.3 全部串关投注 */
	public static int BET_TYPE_203 = 203;
	
	/** 6 全部单关 */
	public static int BET_TYPE_6 = 6;
	/** 6.1 单关单注 */
	public static int BET_TYPE_601 = 601;
	/** 6.2 单关多注投注 */
	public static int BET_TYPE_602 = 602;
	/** 6.3 单关混合过关投注 */
	public static int BET_TYPE_603 = 603;
	
	/**
	 * String type identifiers, compared by text wherever they are used.
	 */
	public static final String JC_ZQ_TYPE = "JC_ZQ";
	public static final String JC_LQ_TYPE = "JC_LQ";
	public static final String TC_ZQSPF_TYPE = "TC_ZQSPF";
	public static final String TC_ZQSPF9_TYPE = "TC_ZQSPF9";
	

    /**
     * Held as a String and not an int, and it is not final, so any caller can replace it.
     */
    public static String PAGE_SIZE = "20";

    /**
     * A negative, reassignable threshold. The shown code does not give its unit or its use.
     */
    public static int SIGNAL_THRESHOLD = -55;
    
    /**
     * Computed once, when the class loads, by appending "/banying" to the absolute path of
     * external storage. It does not follow any later change in storage state.
     */
    public static String BANYING_DIR_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/banying";
}
