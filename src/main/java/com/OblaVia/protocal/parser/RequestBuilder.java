/*
 * Builds the JSON request strings the app sends to its server. Each public build method creates a
 * JSONObject, sets a busiCode that selects the server operation and adds shared client fields.
 * Where needed, it copies fields of a caller-supplied bean into a nested commandInfo object, then
 * returns the serialized text. Most builders call addCommonFields, which adds a src tag from
 * manifest metadata, fixed product and language values, a mobileInfo block from the telephony
 * service and a short-lived WebView, and a userInfo block from the UserInfo preferences. Several
 * basketball and football feed builders set language and sport themselves and attach only userInfo
 * (sometimes with mobileInfo), so their requests lack src and product. All methods are static,
 * share only that preferences file, and let every exception reach the caller.
 */
package com.OblaVia.protocal.parser;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import com.OblaVia.protocal.bet.BankCardParams;
import com.OblaVia.protocal.bet.BetConfig;
import com.OblaVia.protocal.bet.BetItemText;
import com.OblaVia.protocal.bet.BetSummary;
import com.OblaVia.protocal.bet.Credential;
import com.OblaVia.protocal.bet.MatchInfo;
import com.OblaVia.protocal.bet.OddsInfo;
import com.OblaVia.protocal.bet.PlayOption;
import com.OblaVia.protocal.bet.RangeOption;
import com.OblaVia.protocal.bet.ScorePair;
import com.OblaVia.protocal.bet.SportKind;
import com.OblaVia.protocal.bet.TeamPair;
import com.OblaVia.protocal.bet.Token;
import com.OblaVia.protocal.bet.UserPair;
import com.OblaVia.protocal.bettype.BetSlip;
import com.OblaVia.protocal.message.ColoredStringBean;
import com.OblaVia.protocal.message.LabeledItem;
import com.OblaVia.protocal.message.NoteBean;
import com.OblaVia.protocal.message.NoteItem;
import com.OblaVia.protocal.message.PageParams;
import com.OblaVia.protocal.message.RemarkBean;
import com.OblaVia.protocal.message.SingleStringBean;
import com.OblaVia.protocal.message.SingleTextItem;
import com.OblaVia.protocal.message.TextBean;
import com.OblaVia.protocal.message.TextMessage;
import com.OblaVia.protocal.message.TripleStringBean;
import com.OblaVia.protocal.message.TripleStringInfo;
import com.OblaVia.protocal.message.TypedStringBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The suppression covers deprecated platform calls used below, such as
 * TelephonyManager.getDeviceId.
 */
@SuppressWarnings("deprecation")
public class RequestBuilder {
	
	 /**
	  * Name of the private preferences file that getUid and addUserInfo read uid and jsessionId
	  * from; whatever writes the login session must use the same name.
	  */
	 static final String PREFS_NAME = "UserInfo";
	 /**
	  * Reads the device id straight from the telephony service on every call, with no caching. The
	  * platform requires the phone-state permission for getDeviceId and throws SecurityException
	  * without it, which then aborts any request built through addMobileInfo.
	  */
	 public static String getImei(Context context) {
	        TelephonyManager ts = (TelephonyManager) context
	                .getSystemService(Context.TELEPHONY_SERVICE);
	        return ts.getDeviceId();
	    }
	 /**
	  * Opens the UserInfo file in private mode, so only this app's own process reads and writes
	  * it.
	  */
	 public static SharedPreferences getPreferences(Context context) {
			return context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
		}
	 /**
	  * Left-pads with zeros to at least length digits using a "%0<length>d" format. For example,
	  * length 4 and number 7 give "0007", while 12345 stays "12345" because the format never
	  * truncates.
	  */
	 private static String padNumber(int length, int number) {
	        String format = "%0" + length + "d";
	        return String.format(format, number);
	    }
	 /**
	  * Produces the src tag as the fixed prefix "0102" followed by the channel and the version,
	  * each zero-padded to four digits. getApplicationInfo throws NameNotFoundException if the
	  * package lookup fails, and a manifest with no meta-data leaves metaData null, which fails on
	  * the next line.
	  */
	 public static String getChannelAndVersion(Context context)
	            throws Exception {

	        // 获取渠道号和版本号
	        ApplicationInfo appInfo = context.getPackageManager()
	                .getApplicationInfo(context.getPackageName(),
	                        PackageManager.GET_META_DATA);
	        // Bundle.getInt returns 0 when the key is absent or holds a non-integer value, so a
	        // missing channel or version becomes "0000" in the tag.
	        int channel = appInfo.metaData.getInt("UMENG_CHANNEL");
	        int version = appInfo.metaData.getInt("SRC_VERSION");

	        // Worked example: channel 7 and version 23 give "0102" + "0007" + "0023" =
	        // "010200070023", twelve characters while both numbers stay below 10000.
	        return "0102" + padNumber(4, channel) + padNumber(4, version);
	    }

	    /**
	     * Returns the stored uid, or an empty string when none has been saved, so callers must
	     * treat "" as no logged-in user.
	     */
	    public static String getUid(Context context) {
			SharedPreferences settings = getPreferences(context);
			SharedPreferences.Editor editor = settings.edit();
			String uid = settings.getString("uid", "");
			editor.commit();
			return uid;
		}

	    /**
	     * Mutates the passed JSONObject in place and returns nothing. The src lookup runs first,
	     * so a metadata failure throws before any other common field is added. Each call also
	     * queries telephony and builds a WebView through addMobileInfo, so every request that uses
	     * it pays that cost.
	     */
	    public static void addCommonFields(JSONObject context, Context appContext)
	            throws Exception {

	        // 通用参数
	        context.put("src", getChannelAndVersion(appContext));
	        // Fixed product identifier sent with every request that uses the common fields.
	        context.put("product", "liveBatting");
	        // The same language code "31" is hard-coded again in the builders that skip
	        // addCommonFields, so changing it needs edits in both places.
	        context.put("language", "31");
	        addMobileInfo(context, appContext);
	        addUserInfo(context, appContext);
	    }

	    /**
	     * Groups the device description under a nested mobileInfo object rather than at the top
	     * level of the request.
	     */
	    private static void addMobileInfo(JSONObject context, Context appContext)
	            throws Exception {

	        JSONObject mobileInfo = new JSONObject();

	        mobileInfo.put("platform", "android");
	        mobileInfo.put("imei", getImei(appContext));
	        // MODEL is a static field of Build, so the instance only serves as a way to reach it;
	        // the value is the device model string the platform reports.
	        Build build = new Build();
	        mobileInfo.put("model", build.MODEL);
	        // The WebView exists only to read the default user agent string and is destroyed right
	        // after, so no view outlives this method.
	        WebView w = new WebView(appContext);
	        mobileInfo.put("UA", w.getSettings().getUserAgentString());
	        w.destroy();
	        context.put("mobileInfo", mobileInfo);
	    }

	    /**
	     * Both keys are always written; a user who has never logged in sends empty strings for uid
	     * and jsessionId rather than omitting them.
	     */
	    private static void addUserInfo(JSONObject context, Context appContext)
	            throws Exception {

	        JSONObject userInfo = new JSONObject();

	        String uid = "";
	        String jsessionId = "";

	        SharedPreferences settings = getPreferences(appContext);
			SharedPreferences.Editor editor = settings.edit();
			uid = settings.getString("uid", "");
			jsessionId = settings.getString("jsessionId", "");
			editor.commit();
			
	        userInfo.put("uid", uid);
	        userInfo.put("jsessionId", jsessionId);

	        context.put("userInfo", userInfo);
	    }
    /**
     * Requests the marquee data (busiCode 105001) with onlyMarquee sent as the string "0", not a
     * number.
     */
    public static String buildMarqueeRequest(Context context)
            throws Exception {

        JSONObject json = new JSONObject();

        // Busi Code
        json.put("busiCode", "105001");

        // 通用参数
        addCommonFields(json, context);

        JSONObject commandInfo = new JSONObject();
        commandInfo.put("onlyMarquee", "0");

        json.put("commandInfo", commandInfo);
        return json.toString();
    }
    
    /**
     * Sends busiCode 100131 with the common fields only and no commandInfo.
     */
    public static String buildRequest100131(Context context)
            throws Exception {

        JSONObject json = new JSONObject();

        // Busi Code
        json.put("busiCode", "100131");

        // 通用参数
        addCommonFields(json, context);

        return json.toString();
    }
    
    /**
     * Same shape as buildRequest100131 but with busiCode 100132.
     */
    public static String buildRequest100132(Context context)
            throws Exception {

        JSONObject json = new JSONObject();

        // Busi Code
        json.put("busiCode", "100132");

        // 通用参数
        addCommonFields(json, context);

        return json.toString();
    }
    
    
    
    /**
     * Registration request (busiCode 100101). The object must be an OddsInfo: any other type
     * throws ClassCastException at the cast. A null passes the cast and then throws
     * NullPointerException on the first field read.
     */
    public static String buildRegisterRequest(Object object, Context context)
            throws Exception {

        JSONObject json = new JSONObject();

        // Busi Code
        json.put("busiCode", "100101");

        // 通用参数
        addCommonFields(json, context);

    	OddsInfo params = (OddsInfo) object;
        // information
        JSONObject informationInfo = new JSONObject();
        // commandInfo keys map as accountName from oddsId, pwd from oddsValue, phone from oddsName
        // and code from oddsType. If a field holds null, JSONObject.put drops that key instead of
        // sending null.
        informationInfo.put("accountName", params.oddsId);
        informationInfo.put("pwd",params.oddsValue);
        informationInfo.put("phone",params.oddsName);
        informationInfo.put("code",params.oddsType);

        json.put("commandInfo", informationInfo);

        return json.toString();
    }
    
    /**
     * Login request (busiCode 100102). Username and password from the Credential go into
     * commandInfo as accountName and pwd, alongside the common fields.
     */
    public static String buildLoginRequest(Object object, Context context)
            throws Exception {

        JSONObject json = new JSONObject();

        // Busi Code
        json.put("busiCode", "100102");

        // 通用参数
        addCommonFields(json, context);

        Credential params = (Credential) object;

        // information
        JSONObject informationInfo = new JSONObject();
        informationInfo.put("accountName", params.username);
        informationInfo.put("pwd",params.password);
        
        json.put("commandInfo", informationInfo);

        return json.toString();
    }
    
    /**
     * Verification-code request (busiCode 100103). The RangeOption supplies phone from minValue
     * and type from maxValue.
     */
    public static String buildSendCodeRequest(Object object, Context context)
            throws Exception {

        JSONObject json = new JSONObject();

        // Busi Code
        json.put("busiCode", "100103");

        // 通用参数
        addCommonFields(json, context);

        RangeOption params = (RangeOption) object;

        // information
        JSONObject informationInfo = new JSONObject();
        informationInfo.put("phone", params.minValue);
        informationInfo.put("type",params.maxValue);
        json.put("commandInfo", informationInfo);

        return json.toString();
    }
    
    /**
     * Password-reset request (busiCode 100104). The ScorePair supplies code from scoreHome and
     * pwdNew from scoreAway.
     */
    public static String buildResetPasswordRequest(Object object, Context context)
    		throws Exception{
    	
    	JSONObject json = new JSONObject();

    	//Busi Code
    	json.put("busiCode", "100104");
    	
    	//通用参数
    	addCommonFields(json, context);
    	
    	ScorePair params = (ScorePair) object;
    	
    	//information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("code", params.scoreHome);
    	informationInfo.put("pwdNew", params.scoreAway);
    	json.put("commandInfo", informationInfo);
    			
        return json.toString();
    }
    
    /**
     * Sends busiCode 100111 with the common fields only.
     */
    public static String buildRequest100111(Context context)
            throws Exception {

        JSONObject json = new JSONObject();

        // Busi Code
        json.put("busiCode", "100111");

        // 通用参数
        addCommonFields(json, context);

        return json.toString();
    }
    
    /**
     * Phone-binding request (busiCode 100112). The UserPair supplies phone from userId and code
     * from userName.
     */
    public static String buildBindPhoneRequest(Object object, Context context)
    		throws Exception{
    	
    	JSONObject json = new JSONObject();

    	//Busi Code
    	json.put("busiCode", "100112");
    	
    	//通用参数
    	addCommonFields(json, context);
    	
    	UserPair params = (UserPair) object;
    	
    	//information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("phone", params.userId);
    	informationInfo.put("code", params.userName);

    	json.put("commandInfo", informationInfo);
    			
        return json.toString();
    }
    
    /**
     * Password-change request (busiCode 100113). The MatchInfo supplies code from matchTime,
     * pwdOld from matchId and pwdNew from matchName.
     */
    public static String buildChangePasswordRequest(Object object, Context context)
    		throws Exception{
    	
    	JSONObject json = new JSONObject();

    	//Busi Code
    	json.put("busiCode", "100113");
    	
    	//通用参数
    	addCommonFields(json, context);
    	
    	 MatchInfo params = (MatchInfo) object;
    	
    	//information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("code", params.matchTime);
    	informationInfo.put("pwdOld", params.matchId);
    	informationInfo.put("pwdNew", params.matchName);

    	json.put("commandInfo", informationInfo);
    			
        return json.toString();
    }
    
    /**
     * Bank-card request (busiCode 100114). Five BankCardParams fields are copied under JSON keys
     * of the same names.
     */
    public static String buildBankCardRequest(Object object, Context context)
    		throws Exception{
    	
    	JSONObject json = new JSONObject();

    	//Busi Code
    	json.put("busiCode", "100114");
    	
    	//通用参数
    	addCommonFields(json, context);
    	
    	 BankCardParams params = (BankCardParams) object;
    	
    	//information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("province", params.province);
    	informationInfo.put("city", params.city);
    	informationInfo.put("bank", params.bank);
    	informationInfo.put("branch", params.branch);
    	informationInfo.put("card", params.card);

    	json.put("commandInfo", informationInfo);
    			
        return json.toString();
    }
    
    /**
     * Identity request (busiCode 100115). The TeamPair supplies name from teamHome and idCard from
     * teamAway.
     */
    public static String buildIdentityRequest(Object object, Context context)
    		throws Exception{
    	
    	JSONObject json = new JSONObject();

    	//Busi Code
    	json.put("busiCode", "100115");
    	
    	//通用参数
    	addCommonFields(json, context);
    	
    	 TeamPair params = (TeamPair) object;
    	
    	//information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("name", params.teamHome);
    	informationInfo.put("idCard", params.teamAway);

    	json.put("commandInfo", informationInfo);
    			
        return json.toString();
    }
    
    /**
     * The object argument is never read, so any value, including null, yields the same busiCode
     * 100116 request with common fields only.
     */
    public static String buildRequest100116(Object object, Context context)
    		throws Exception{

    	JSONObject json = new JSONObject();

    	// Busi Code
    	json.put("busiCode", "100116");

    	// 通用参数
    	addCommonFields(json, context);

        return json.toString();
    }
    
    /**
     * Match-detail request (busiCode 100117). The SportKind supplies matchId from sportName and
     * sport from sportCode.
     */
    public static String buildMatchDetailRequest(Object object, Context context)
    		throws Exception{
    	JSONObject json = new JSONObject();
    	
    	// Busi Code
    	json.put("busiCode", "100117");
    	
    	// 通用参数
    	addCommonFields(json, context);
    	
    	SportKind params = (SportKind) object;
    	
    	// information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("matchId", params.sportName);
    	informationInfo.put("sport", params.sportCode);
    	
    	json.put("commandInfo", informationInfo);
        return json.toString();
    }
    
    /**
     * Sends busiCode 100122 with a single sum value taken from the BetItemText text field.
     */
    public static String buildSumRequest(Object object, Context context)
    	throws	Exception{
    	JSONObject json = new JSONObject();
    	
    	// Busi Code
    	json.put("busiCode", "100122");
    	
    	// 通用参数
    	addCommonFields(json, context);
    	BetItemText params = (BetItemText) object;
    	// information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("sum", params.text);
    	
    	json.put("commandInfo", informationInfo);
        return json.toString();
    }

    /**
     * Paged request (busiCode 100123). The PlayOption supplies pageNo from first and pageSize from
     * second.
     */
    public static String buildPagedRequest(Object object, Context context)
    		throws Exception{
    	JSONObject json = new JSONObject();

    	// Busi Code
    	json.put("busiCode", "100123");

    	// 通用参数
    	addCommonFields(json, context);
    	PlayOption params = (PlayOption) object;
    	
    	// information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("pageNo", params.first);
    	informationInfo.put("pageSize", params.second);
    	
    	json.put("commandInfo", informationInfo);
    	return json.toString();
    }
    
    /**
     * Sends busiCode 100124 with the common fields only.
     */
    public static String buildRequest100124(Context context)
    		throws Exception{

    	JSONObject json = new JSONObject();

    	// Busi Code
    	json.put("busiCode", "100124");

    	// 通用参数
    	addCommonFields(json, context);

        return json.toString();
    }
    
    /**
     * Prize-list request (busiCode 100125). The BetSummary supplies prizeType from totalAmount,
     * pageNo from totalCount and pageSize from totalWin.
     */
    public static String buildPrizeListRequest(Object object, Context context)
    		throws Exception{
    	JSONObject json = new JSONObject();

    	// Busi Code
    	json.put("busiCode", "100125");

    	// 通用参数
    	addCommonFields(json, context);
    	BetSummary params = (BetSummary) object;
    	
    	// information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("prizeType", params.totalAmount);
    	informationInfo.put("pageNo", params.totalCount);
    	informationInfo.put("pageSize", params.totalWin);
    	
    	json.put("commandInfo", informationInfo);
    	return json.toString();
    }
    
    /**
     * Order-detail request (busiCode 100126), carrying only the orderId taken from the Token
     * value.
     */
    public static String buildOrderDetailRequest(Object object, Context context)
    		throws Exception{
    	JSONObject json = new JSONObject();

    	// Busi Code
    	json.put("busiCode", "100126");

    	// 通用参数
    	addCommonFields(json, context);
    	Token params = (Token) object;
    	// information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("orderId", params.value);
    	
    	json.put("commandInfo", informationInfo);
    	return json.toString();
    }
    
    /**
     * Match-list request (busiCode 100127). Seven BetConfig fields are copied into commandInfo
     * under the keys mode, matchId, type, isSummary, pageNo, pageSize and sportType.
     */
    public static String buildMatchListRequest(Object object, Context context)
			throws Exception {
    	 JSONObject json = new JSONObject();
         // Busi Code
         json.put("busiCode","100127");
         // 通用参数
         addCommonFields(json,context);
         BetConfig params = (BetConfig) object;
         // information
         JSONObject informationInfo = new JSONObject();
         informationInfo.put("mode", params.mode);
         informationInfo.put("matchId", params.channel);
         informationInfo.put("type", params.version);
         informationInfo.put("isSummary", params.platform);
         informationInfo.put("pageNo", params.level);
         informationInfo.put("pageSize", params.pageSize);
         informationInfo.put("sportType", params.betType);

         json.put("commandInfo",informationInfo);
         return json.toString();
    }
    
    /**
     * Ignores the object and sends busiCode 100128 with common fields only.
     */
    public static String buildRequest100128(Object object, Context context)
			throws Exception {

    	JSONObject json = new JSONObject();

    	// Busi Code
    	json.put("busiCode", "100128");

    	// 通用参数
    	addCommonFields(json,context);

    	return json.toString();
    }
    
    /**
     * Ignores the object and sends busiCode 100129 with common fields only.
     */
    public static String buildRequest100129(Object object, Context context)
			throws Exception {
    	
    	JSONObject json = new JSONObject();
    	
    	// Busi Code
    	json.put("busiCode", "100129");
    	
    	// 通用参数
    	addCommonFields(json,context);
    	
    	return json.toString();
    }
    
    /**
     * Uses busiCode 100126 and the same orderId-from-Token commandInfo as buildOrderDetailRequest,
     * so for the same Token both methods return identical JSON.
     */
    public static String buildCancelOrderRequest(Object object, Context context)
			throws Exception {
    	
    	JSONObject json = new JSONObject();
    	
    	// Busi Code
    	json.put("busiCode", "100126");
    	
    	// 通用参数
    	addCommonFields(json,context);
    	Token params = (Token) object;
    	
    	// information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("orderId", params.value);
    	
    	json.put("commandInfo", informationInfo);
    	
    	return json.toString();
    }
    
    /**
     * Bet-order request (busiCode 101055). Order-level values go into commandInfo, and each
     * BetSlip item becomes one entry of the orderList array.
     */
    public static String buildBetOrderRequest(Object object, Context context)
			throws Exception {

    	JSONObject json = new JSONObject();

    	// Busi Code
    	json.put("busiCode", "101055");

    	// 通用参数
    	addCommonFields(json,context);
    	BetSlip params = (BetSlip) object;
    	
    	JSONObject fatherJson = new JSONObject();
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("mode", params.version);
    	informationInfo.put("bettingType", params.betType);
    	informationInfo.put("lottery", params.key);
    	informationInfo.put("buyMoney", params.pageSize);
    	JSONArray orderArray = new JSONArray();  	
    	
    	// Items are appended in list order. An empty list sends "orderList":[], while a null items
    	// list throws NullPointerException before anything is returned.
    	for(int i=0;i<params.items.size();i++){
    		JSONObject orderItemInfo = new JSONObject();
        	BetSlip.BetItem x = params.items.get(i);
        	// Per-item keys map as codePlay from matchId, codeMoney from matchName, codeType from
        	// hostName and codeContent from key.
        	orderItemInfo.put("codePlay", x.matchId);
        	orderItemInfo.put("codeMoney", x.matchName);
        	orderItemInfo.put("codeType", x.hostName);
        	orderItemInfo.put("codeContent", x.key);
        	orderArray.put(orderItemInfo);
    	}

    	informationInfo.put("orderList", orderArray);
    	json.put("commandInfo", informationInfo);
    	return json.toString();
    }
    
    /**
     * Version-check request (busiCode 150002). The object is not read; package name, version name
     * and version code come from the running app's own PackageInfo.
     */
    public static String buildAppVersionRequest(Object object, Context context)
    		throws Exception{
    	JSONObject json = new JSONObject();
    	
    	// Busi Code
    	json.put("busiCode", "150002");
    	
    	// 通用参数
    	addCommonFields(json, context);
    	
    	// Flags 0 request no extra package data. NameNotFoundException from this lookup propagates
    	// to the caller.
    	final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
    			context.getPackageName(), 0);

    	final String packageName = packageInfo.packageName;
    	final String versionName = packageInfo.versionName;
    	// versionCode is sent as a string, for example 23 becomes "23", not as a JSON number.
    	final String versionCode = String.valueOf(packageInfo.versionCode);
    	
    	// information
    	JSONObject informationInfo = new JSONObject();
    	informationInfo.put("appName", "OblaVia");
    	informationInfo.put("packageName", packageName);
    	informationInfo.put("versionName", versionName);
    	informationInfo.put("versionCode", versionCode);
    	
    	json.put("commandInfo", informationInfo);
    	return json.toString();
    }
    
    public static String buildRequest100118(Object object, Context context)
			throws Exception {
    	
    	JSONObject json = new JSONObject();
    	
    	// Busi Code
    	json.put("busiCode", "100118");
    	
    	// 通用参数
    	addCommonFields(json,context);
    	
    	return json.toString();
    }

    /**
     * 分页查询 busiCode: 100135
     */
    public static String buildPageQueryRequest(Object object, Context context)
            throws Exception {

        // Page query for busiCode 100135. The PageParams supplies pageNo from pageNumber and
        // pageSize from pageSize.
        JSONObject json = new JSONObject();

        // Busi Code
        json.put("busiCode", "100135");

        // 通用参数
        addCommonFields(json, context);

        JSONObject commandInfo = new JSONObject();
        PageParams params = (PageParams) object;

        commandInfo.put("pageNo", params.pageNumber);
        commandInfo.put("pageSize", params.pageSize);
        json.put("commandInfo", commandInfo);

        return json.toString();
    }
    
    /**
     * Subscription request (busiCode 100134). The TypedStringBean supplies phone from first,
     * matchId from second and sport from type.
     */
    public static String buildSubscribeRequest(Object object, Context context)
			throws Exception {
		JSONObject json = new JSONObject();
		
		// Busi Code
		json.put("busiCode", "100134");
		// 通用参数
		addCommonFields(json, context);
		
		JSONObject commandInfo = new JSONObject();
		TypedStringBean params = (TypedStringBean) object;
		commandInfo.put("phone", params.first);
		commandInfo.put("matchId",params.second);
		commandInfo.put("sport",params.type);
		json.put("commandInfo", commandInfo);
		return json.toString();
	}
    
    /**
     * Sends busiCode 100130 with a single gain value taken from the RemarkBean text field.
     */
    public static String buildGainRequest(Object object, Context context)
			throws Exception {
    	JSONObject json = new JSONObject();
    	
    	// Busi Code
    	json.put("busiCode", "100130");
    	// 通用参数
    	addCommonFields(json, context);
    	
    	JSONObject commandInfo = new JSONObject();
    	RemarkBean params = (RemarkBean) object;
    	commandInfo.put("gain", params.text);
    	json.put("commandInfo", commandInfo);
    	return json.toString();
    }
    
    /**
     * Ignores the object and sends busiCode 100136 with common fields only.
     */
    public static String buildRequest100136(Object object, Context context)
			throws Exception {

		JSONObject json = new JSONObject();

		// Busi Code
		json.put("busiCode", "100136");

		// 通用参数
		addCommonFields(json,context);

		return json.toString();
	}
    
    
    /**
     * Skips addCommonFields: the request carries only busiCode 200101, language, sport "bk" and
     * userInfo, with no src, product or mobileInfo. The object is not read.
     */
    public static String buildBasketballMatchesRequest(Object object, Context context)
			throws Exception {
		JSONObject json = new JSONObject();
		
		// Busi Code
		json.put("busiCode", "200101");
		json.put("language", "31");
		json.put("sport", "bk");
		addUserInfo(json, context);
		return json.toString();
	}
    
    /**
     * Same reduced field set as buildBasketballMatchesRequest but with busiCode 200201; the object
     * is not read.
     */
    public static String buildBasketballOddsRequest(Object object, Context context)
			throws Exception {

		JSONObject json = new JSONObject();

		// Busi Code
		json.put("busiCode", "200201");
		json.put("language", "31");
		json.put("sport", "bk");
		addUserInfo(json, context);

		return json.toString();
	}
    
    /**
     * Reduced field set (no src, product or mobileInfo) plus a commandInfo whose matchId is the
     * TextMessage text.
     */
    public static String buildBasketballMatchDetailRequest(Object object, Context context)
			throws Exception {
		JSONObject json = new JSONObject();
		
		// Busi Code
		json.put("busiCode", "200102");
		json.put("language", "31");
		json.put("sport", "bk");
		addUserInfo(json, context);
		JSONObject commandInfo = new JSONObject();
		TextMessage params = (TextMessage) object; 
		commandInfo.put("matchId", params.text);
		json.put("commandInfo", commandInfo);
		return json.toString();
	}
    
    /**
     * Reduced field set with busiCode 200202. The TripleStringBean's three fields fill matchId,
     * scope and switch in order.
     */
    public static String buildBasketballScopeRequest(Object object, Context context)
			throws Exception {

		JSONObject json = new JSONObject();

		// Busi Code
		json.put("busiCode", "200202");
		json.put("language", "31");
		json.put("sport", "bk");
		addUserInfo(json, context);

		JSONObject commandInfo = new JSONObject();
		TripleStringBean params = (TripleStringBean ) object;
		
        commandInfo.put("matchId", params.first);
        commandInfo.put("scope", params.second);
        // The JSON key is "switch", filled from the third field.
        commandInfo.put("switch", params.third);
		json.put("commandInfo", commandInfo);
		return json.toString();
	}
    
    /**
     * Same commandInfo layout and bean type as buildBasketballScopeRequest, differing only in
     * busiCode 200302.
     */
    public static String buildBasketballSwitchRequest(Object object, Context context)
			throws Exception {

		JSONObject json = new JSONObject();

		// Busi Code
		json.put("busiCode", "200302");
		json.put("language", "31");
		json.put("sport", "bk");
		addUserInfo(json, context);

		JSONObject commandInfo = new JSONObject();
		TripleStringBean fetchParams = (TripleStringBean ) object;
        commandInfo.put("matchId", fetchParams.first);
        commandInfo.put("scope",fetchParams.second);
        commandInfo.put("switch", fetchParams.third);
        json.put("commandInfo", commandInfo);
		return json.toString();
	}
    
    /**
     * Sport is set before addCommonFields, which never writes a sport key, so "bk" stays in the
     * final JSON. The object is not read.
     */
    public static String buildBasketballScheduleRequest(Object object, Context context)
			throws Exception
	{
		JSONObject json = new JSONObject();
		json.put("busiCode", "200301");
		json.put("sport", "bk");
		addCommonFields(json, context);
		return json.toString();
	}
    
    /**
     * Football counterpart of the schedule request, with busiCode 300301 and sport "fb"; the
     * object is not read.
     */
    public static String buildFootballScheduleRequest(Object object, Context context)
			throws Exception
	{
		JSONObject json = new JSONObject();
		json.put("busiCode", "300301");
		json.put("sport", "fb");
		addCommonFields(json, context);
		return json.toString();
	}
    
    /**
     * Basketball results request (busiCode 200401) with sport "bk" and common fields; the object
     * is not read.
     */
    public static String buildBasketballResultRequest(Object object, Context context)
			throws Exception
	{
		JSONObject json = new JSONObject();
		json.put("busiCode", "200401");
		json.put("sport", "bk");
		addCommonFields(json, context);
		return json.toString();
			
	}
    
    /**
     * Football results request (busiCode 300401) with sport "fb" and common fields; the object is
     * not read.
     */
    public static String buildFootballResultRequest(Object object, Context context)
			throws Exception
	{
		JSONObject json = new JSONObject();
		json.put("busiCode", "300401");
		json.put("sport", "fb");
		addCommonFields(json, context);
		return json.toString();
			
	}
    
    /**
     * Sends busiCode 200001 with sport "bk" and common fields; the object is not read.
     */
    public static String buildBasketballListRequest(Object object, Context context)
			throws Exception
	{
		JSONObject json = new JSONObject();
		json.put("busiCode", "200001");
		json.put("sport", "bk");
		addCommonFields(json, context);
		return json.toString();
	}
    
    /**
     * Unlike the other basketball builders, sport is not fixed to "bk": it comes from the
     * ColoredStringBean type field, written after commandInfo. A null type leaves the sport key
     * out entirely.
     */
    public static String buildBasketballRunRequest(Object object, Context context)
			throws Exception
	{
		JSONObject json = new JSONObject();
		json.put("busiCode", "200303");
		addCommonFields(json, context);
		
		JSONObject commandInfo = new JSONObject();
		ColoredStringBean params = (ColoredStringBean) object;
		commandInfo.put("matchId", params.first);
		commandInfo.put("runType", params.second);
		json.put("commandInfo", commandInfo);
		json.put("sport", params.type);
		return json.toString();	
	}
    
    /**
     * Basketball detail request (busiCode 200402). The SingleStringBean's matchId goes into
     * commandInfo.
     */
    public static String buildBasketballDetailRequest(Object object, Context context)
			throws Exception
	{
		JSONObject json = new JSONObject();
		json.put("busiCode", "200402");
		json.put("sport", "bk");
		addCommonFields(json, context);
		JSONObject commandInfo = new JSONObject();
		
		SingleStringBean params = (SingleStringBean ) object;
		commandInfo.put("matchId", params.matchId);
		json.put("commandInfo", commandInfo);
		return json.toString();
	}
    
    /**
     * Has no src or product, but adds mobileInfo before userInfo, so it still needs the
     * phone-state permission and builds a WebView. The object is not read.
     */
    public static String buildFootballMatchesRequest(Object object, Context context)
    throws Exception {
       
    	JSONObject json = new JSONObject();

    	json.put("busiCode", "300101");
       
    	json.put("language", "31");
       
    	json.put("sport", "fb");
       
    	addMobileInfo(json, context);
       
    	addUserInfo(json, context);

    	return json.toString();	
    }

/**
 * Football match-detail request (busiCode 300102) with common fields. The object must be a
 * TextBean, not the TextMessage used by the basketball version.
 */
public static String buildFootballMatchDetailRequest(Object object, Context context)
			throws Exception 
	{
		JSONObject json = new JSONObject();

        json.put("busiCode", "300102");
       
        json.put("sport", "fb");
        
        addCommonFields(json, context);
        
        JSONObject commandInfo = new JSONObject();
        
        TextBean params = (TextBean) object;
        
        commandInfo.put("matchId", params.text);
        
        json.put("commandInfo", commandInfo);
        
        return json.toString();	
	}

/**
 * Same fields as buildFootballMatchesRequest with busiCode 300201, but userInfo is added before
 * mobileInfo. The object is not read.
 */
public static String buildFootballOddsRequest(Object object, Context context)
		throws Exception 
{
	JSONObject json = new JSONObject();

    json.put("busiCode", "300201");
   
    json.put("language", "31");
    
    json.put("sport", "fb");
    
    addUserInfo(json, context);
    
    addMobileInfo(json, context);

    return json.toString();	
}
/**
 * Reduced field set with busiCode 300202. The object must be a TripleStringInfo; passing the
 * TripleStringBean used by the basketball scope builder fails the cast.
 */
public static String buildFootballScopeRequest(Object object, Context context)
		throws Exception 
{
	JSONObject json = new JSONObject();

    json.put("busiCode", "300202");
   
    json.put("language", "31");
    
    json.put("sport", "fb");
    
    addUserInfo(json, context);
    
    JSONObject commandInfo = new JSONObject();
    
    TripleStringInfo params = (TripleStringInfo) object;
    
    commandInfo.put("matchId", params.first);
    
    commandInfo.put("scope", params.second);
    
    commandInfo.put("switch", params.third);
    
    json.put("commandInfo", commandInfo);

    return json.toString();	
}

/**
 * Same layout and bean type as buildFootballScopeRequest, differing only in busiCode 300302.
 */
public static String buildFootballSwitchRequest(Object object, Context context)
		throws Exception 
{
    JSONObject json = new JSONObject();

    json.put("busiCode", "300302");
   
    json.put("language", "31");
    
    json.put("sport", "fb");
    
    addUserInfo(json, context);

    JSONObject commandInfo = new JSONObject();
   
    TripleStringInfo params = (TripleStringInfo) object;
    
    commandInfo.put("matchId", params.first);
    
    commandInfo.put("scope", params.second);
    
    commandInfo.put("switch", params.third);
    
    json.put("commandInfo", commandInfo);

    return json.toString();	
}

/**
 * Football detail request (busiCode 300402) with common fields and a single matchId in
 * commandInfo.
 */
public static String buildFootballDetailRequest(Object object, Context context)
		throws Exception 
{
	JSONObject json = new JSONObject();

    json.put("busiCode", "300402");
   
    json.put("sport", "fb");
    
    addCommonFields(json, context);
    
    JSONObject commandInfo = new JSONObject();
    
    NoteItem params = (NoteItem) object;
    
    commandInfo.put("matchId", params.matchId);//class 必须匹配
    
    json.put("commandInfo", commandInfo);
    
    return json.toString();	
}

/**
 * Sends busiCode 200501 with sport "bk" and common fields; the object is not read.
 */
public static String buildBkRankingSetJRequest(Object object, Context context)
		throws Exception 
{
	JSONObject json = new JSONObject();

    json.put("busiCode", "200501");
   
    json.put("sport", "bk");
    
    addCommonFields(json, context);

    return json.toString();	
}

/**
 * Sends busiCode 300501 with sport "fb" and common fields; the object is not read.
 */
public static String buildFootballStatusRequest(Object object, Context context)
		throws Exception 
{
	JSONObject json = new JSONObject();

    json.put("busiCode", "300501");
   
    json.put("sport", "fb");
    
    addCommonFields(json, context);

    return json.toString();	
}

/**
 * Sends busiCode 100501 with sport fixed to "fb" and common fields; the object is not read.
 */
public static String buildFootballTypeRequest(Object object, Context context)
		throws Exception 
{
	JSONObject json = new JSONObject();

    json.put("busiCode", "100501");
   
    json.put("sport", "fb");
    
    addCommonFields(json, context);

    return json.toString();	
}

/**
 * Sends busiCode 100601 with no top-level sport. The LabeledItem supplies matchId from id, type
 * from name, sport from type and subType from value, all inside commandInfo.
 */
public static String buildMatchTypeRequest(Object object, Context context) 
		throws Exception
{
    JSONObject json = new JSONObject();

    json.put("busiCode", "100601");
   
    addCommonFields(json, context);
    
    JSONObject commandInfo = new JSONObject();
   
    LabeledItem params = (LabeledItem) object;
    
    commandInfo.put("matchId", params.id);
    
    commandInfo.put("type", params.name);
    
    commandInfo.put("sport", params.type);
    
    commandInfo.put("subType", params.value);
    
    json.put("commandInfo", commandInfo);

    return json.toString();	
}

/**
 * Sends busiCode 100701 carrying the SingleTextItem text under the key device_token, the only
 * underscore-style key in these requests.
 */
public static String buildDeviceTokenRequest(Object object, Context context)
		throws Exception 
{
	JSONObject json = new JSONObject();

    json.put("busiCode", "100701");
   
    addCommonFields(json, context);
    
    JSONObject commandInfo = new JSONObject();
   
    SingleTextItem params = (SingleTextItem) object;
    
    commandInfo.put("device_token", params.text);
                
    json.put("commandInfo", commandInfo);

    return json.toString();	
}

/**
 * Sends busiCode 100801 carrying the NoteBean text as pushType alongside the common fields.
 */
public static String buildPushTypeRequest(Object object, Context context) 
		throws Exception
{
    JSONObject json = new JSONObject();

    json.put("busiCode", "100801");
   
    addCommonFields(json, context);
    
    JSONObject commandInfo = new JSONObject();
   
    NoteBean params = (NoteBean) object;
    
    commandInfo.put("pushType", params.text);
        
    json.put("commandInfo", commandInfo);

    return json.toString();	
}
}
