/*
 * Turns a numeric request type and its parameter into an HTTP call on a Volley queue and hands the
 * parsed reply back to a ProtocalCallback observer. startRequest records the type and dispatches
 * to a per-type method. That method sets requestUrl, has a fetch helper build the body through
 * RequestBuilder, and queues a POST, or reports STATUS_NO_REQUEST when building fails; type 102001
 * builds a GET URL instead. When the reply text reaches requestFinished, it switches on the same
 * stored requestType to pick the ResponseParser method. So setObserver belongs before
 * startRequest, and each engine carries one request at a time. Build and parse exceptions are
 * caught and turned into onStatus2 codes.
 */
package com.OblaVia.protocal;

import android.content.Context;

import com.OblaVia.protocal.notice.Notice;
import com.OblaVia.protocal.parser.RequestBuilder;
import com.OblaVia.protocal.parser.ResponseParser;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

public class ProtocalEngine {
	/** volley网络请求对列 **/
	private RequestQueue requestQueue = null;
	/** volley的请求对象 **/
	private StringRequest currentRequest = null;

	/** context上下文对象 **/
	private Context context = null;

	/** 观察者对象，数据返回时通过该对象返回给调用者 **/
	private ProtocalCallback observer = null;

	/**
	 * Set by startRequest before dispatch and read later by requestFinished to choose the parser.
	 * A second startRequest on the same engine overwrites it, so a reply still in flight from the
	 * first would be parsed as the newer type.
	 */
	private int requestType;

	/**
	 * Target of the next POST. Every per-type method assigns it before calling
	 * startHttpRequestPost, which reads this field rather than taking a URL argument. It starts as
	 * the empty string.
	 */
	private String requestUrl = "";

	/**
	 * Despite the name, this holds the outgoing request body made by the last fetch helper, not a
	 * server reply. It is assigned just before each POST is queued, and the engine itself is what
	 * TransMessageRequest receives.
	 */
	String responseBody = "";

	/**
	 * @param context
	 *            上下文对象
	 */
	public ProtocalEngine(Context context) {
		ProtocalLog.logInfo("ProtocalEngine", "ProtocalEngine - in");
		this.context = context;
		// The field initializer has already set requestQueue to null, so this test always passes
		// and the queue always comes from RequestQueueHolder.getRequestQueue().
		if (requestQueue == null) {
			requestQueue = RequestQueueHolder.getRequestQueue();
		}
		ProtocalLog.logInfo("ProtocalEngine", "ProtocalEngine - out");
	}

	/**
	 * 设置数据返回的回调
	 */
	public void setObserver(ProtocalCallback observer) {
		ProtocalLog.logInfo("ProtocalEngine", "setObserver - in");
		// The field is read at callback time, so replacing or clearing it while a request is in
		// flight changes who hears the outcome. With null, every status report is skipped, and
		// requestFinished's onResult2 call throws inside its own try, so the caller hears nothing
		// at all.
		this.observer = observer;
		ProtocalLog.logInfo("ProtocalEngine", "setObserver - out");
	}

	/**
	 * 请求入口
	 * 
	 * @param requestType
	 *            请求类型
	 * @param param
	 *            请求参数
	 */
	public void startRequest(int requestType, Object param) {
		ProtocalLog.logInfo("ProtocalEngine", "startRequest - in");

		// Stored before the switch so requestFinished can map the reply to this type's parser; an
		// unknown code is stored too.
		this.requestType = requestType;

		// This switch is the only place that ties a type code to its request method, and
		// requestFinished's switch ties the same codes to parsers. Adding a type therefore means
		// adding a case to both switches with the same number.
		switch (requestType) {
		// 用户注册
		case 100101:
			requestUserRegisterData(param);
			break;
		// 登录
		case 100102:
			requestUserLoginData(param);
			break;
		// 获取验证码
		case 100103:
			requestUserFetchSmsData(param);
			break;
		// 修改密码
		case 100104:
			requestUserSetPassData(param);
			break;
		// 获取个人信息详情
		case 100111:
			requestUserInfoDetailData(param);
			break;
		// 修改手机号
		case 100112:
			requestUserModifyBindPhoneData(param);
			break;
		// 修改密码
		case 100113:
			requestUserModifyPassData(param);
			break;
		// 提交银行卡信息
		case 100114:
			requestUserModifyBankInfoData(param);
			break;
		// 设置身份信息
		case 100115:
			requestUserSetIdInfoData(param);
			break;
		// 获取用户账户信息
		case 100116:
			requestUserSummaryInfoData(param);
			break;
		case 100117:
			requestUserInfoForMatchData(param);
			break;
		case 100118:
			requestBkMatchRankingCountSetD(param);
			break;
		// 提取红利
		case 100122:
			requestUserExtractMoneyData(param);
			break;
		case 100123:
			requestUserAccountDetailData(param);
			break;
		case 100124:
			requestUserAccountInfoData(param);
			break;
		// 获取彩票记录
		case 100125:
			requestUserBuyRecordData(param);
			break;
		// 获取彩票记录详细
		case 100126:
			requestUserBuyRecordDetailData(param);
			break;
		case 100127:
			requestUserLbBuyRecordData(param);
			break;
		// 获取登录奖励详细
		case 100128:
			requestUserLoginAwardInfoData(param);
			break;
		// 领取登录奖励
		case 100129:
			requestUserGainLoginAwardData(param);
			break;
		case 100130:
			requestBkMatchRankingCountSetG(param);
			break;
		// 足球赛果比分
		case 100131:
			requestResultFbData(param);
			break;
		// 篮球赛果比分
		case 100132:
			requestResultBkData(param);
			break;
		case 100134:

			requestBkMatchRankingCountSetF(param);
			break;
		case 100135:

			requestBkMatchRankingCountSetE(param);
			break;
		case 100136:

			requestBkMatchRankingCountSetH(param);
			break;
		case 100501:

			requestBkMatchRankingCountSetL(param);
			break;
		case 100601:

			requestBkMatchRankingCountSetM(param);
			break;
		case 100701:

			requestBkMatchRankingCountSetN(param);
			break;
		case 100801:

			requestBkMatchRankingCountSetO(param);
			break;
		// 提交订单
		case 101055:
			requestSubmitOrderData(param);
			break;// 支付宝支付
		case 102001:
			requestSubmitRechargeAlipay(param);
			break;// 首页
		case 105001:
			requestMainPageData(param);
			break;// 版本更新
		case 150002:
			requestVersionUpdateData(param);
			break;
		case 200001:

			requestBkMatchListCountSet(param);
			break;
		case 200301:
			requestBkMatchListLiveData(param);
			break;
		case 200303:

			requestBkMatchRankingCountSet(param);
			break;
		case 200401:

			requestBkMatchRankingCountSetB(param);
			break;
		case 200402:

			requestBkMatchRankingCountSetP(param);
			break;
		case 200501:

			requestBkMatchRankingCountSetJ(param);
			break;
		// 竞速模式
		case 300301:

			requestBkMatchLiveDataRaceMode(param);
			break;
		case 300401:

			requestBkMatchRankingCountSetC(param);
			break;
		case 300402:

			requestBkMatchRankingCountSetI(param);
			break;
		case 300501:

			requestBkMatchRankingCountSetK(param);
			break;

		// An unknown code sends nothing and calls no observer method, so the caller gets neither a
		// result nor a status.
		default:

			break;
		}
		ProtocalLog.logInfo("ProtocalEngine", "startRequest - out");
	}

	/** 首页 **/
	void requestMainPageData(Object object) {
		// Type 105001 posts to the index URL with a body from buildMarqueeRequest, which takes
		// only the context, so the object argument is ignored. requestFinished parses the reply
		// with parseHomeResponse.
		ProtocalLog.logInfo("ProtocalEngine", "requestMainPageData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchMainPageResponse();

		// A null body means the builder threw or returned null, because the fetch helper swallows
		// exceptions. In that case nothing is queued, and the observer, if set, gets
		// STATUS_NO_REQUEST instead.
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestMainPageData - out");
	}

	/**
	 * Wraps the builder so any exception becomes a null return, which the caller treats as a body
	 * that cannot be built. Every fetch helper below has this same try-and-return-null shape.
	 */
	String fetchMainPageResponse() {
		String res = null;
		try {
			res = RequestBuilder.buildMarqueeRequest(context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 足球赛果比分 **/
	void requestResultFbData(Object object) {
		// Type 100131 posts to the index URL with a body from buildRequest100131. The reply goes
		// to parseScheduleResponse.
		ProtocalLog.logInfo("ProtocalEngine", "requestResultFbData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchResultFbResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestResultFbData - out");
	}

	/**
	 * The object argument is accepted but not used, because this builder needs only the context.
	 */
	String fetchResultFbResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRequest100131(context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 篮球赛果比分 **/
	void requestResultBkData(Object object) {
		// Type 100132 posts to the index URL with a context-only body from buildRequest100132. The
		// reply goes to parseScheduleResponseSf.
		ProtocalLog.logInfo("ProtocalEngine", "requestResultBkData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchResultBkResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestResultBkData - out");
	}

	/**
	 * The object argument is not passed on, as with fetchResultFbResponse.
	 */
	String fetchResultBkResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRequest100132(context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 用户注册 **/
	void requestUserRegisterData(Object object) {
		// Type 100101 posts a body built from the caller's object by buildRegisterRequest.
		// requestFinished parses the reply with parseBalanceResponse.
		ProtocalLog.logInfo("ProtocalEngine", "requestUserRegisterData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchUserRegisterResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestUserRegisterData - out");
	}

	String fetchUserRegisterResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRegisterRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 用户登录 **/
	void requestUserLoginData(Object object) {
		// Type 100102 posts a body from buildLoginRequest(object, context) to the index URL. The
		// reply goes to parseLoginResponse.
		ProtocalLog.logInfo("ProtocalEngine", "requestUserLoginData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchUserLoginResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestUserLoginData - out");
	}

	String fetchUserLoginResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildLoginRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 请求验证码 **/
	void requestUserFetchSmsData(Object object) {
		// Type 100103 posts a body from buildSendCodeRequest to the index URL. The reply goes to
		// parseCodeResponse.
		ProtocalLog.logInfo("ProtocalEngine", "requestUserFatchSmsData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchUserSmsResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestUserFatchSmsData - out");
	}

	String fetchUserSmsResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildSendCodeRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 修改密码 **/
	void requestUserSetPassData(Object object) {
		// Type 100104 posts a body from buildResetPasswordRequest, and the reply goes to
		// parseQueryResponse. Type 100113 carries the same label but uses a different builder and
		// parser.
		ProtocalLog.logInfo("ProtocalEngine", "requestUserSetPassData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchUserSetPassResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestUserSetPassData - out");
	}

	String fetchUserSetPassResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildResetPasswordRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 获取个人基本信息 **/
	void requestUserInfoDetailData(Object object) {
		// Type 100111 posts a body from buildRequest100111, which takes only the context, so the
		// object argument has no effect. The reply goes to parseUserDetailResponse.
		ProtocalLog.logInfo("ProtocalEngine", "requestUserInfoDetailData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchUserInfoDetailResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestUserInfoDetailData - out");
	}

	String fetchUserInfoDetailResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRequest100111(context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 修改绑定手机号 **/
	void requestUserModifyBindPhoneData(Object object) {
		// Type 100112 posts a body from buildBindPhoneRequest to the index URL. The reply goes to
		// parseHistoryResponse.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserModifyBindPhoneData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchUserModifyBindPhoneResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserModifyBindPhoneData - out");
	}

	String fetchUserModifyBindPhoneResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildBindPhoneRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 修改用户密码 **/
	void requestUserModifyPassData(Object object) {
		// Type 100113 posts a body from buildChangePasswordRequest to the index URL. The reply
		// goes to parseConfirmResponse.
		ProtocalLog.logInfo("ProtocalEngine", "requestUserModifyPassData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		String text = fetchUserModifyPassResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestUserModifyPassData - out");
	}

	String fetchUserModifyPassResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildChangePasswordRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 修改银行卡**/
	void requestUserModifyBankInfoData(Object object) {
		// Type 100114 posts a body from buildBankCardRequest to the index URL. The reply goes to
		// parseLogoutResponse.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserModifyBankInfoData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchUserModifyBankInfoResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserModifyBankInfoData - out");
	}

	String fetchUserModifyBankInfoResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildBankCardRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 设置用户身份信息 **/
	void requestUserSetIdInfoData(Object object) {
		// Type 100115 posts a body from buildIdentityRequest to the index URL. The reply goes to
		// parseResultResponse.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserSetIdInfoData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchUserSetIdInfoResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserSetIdInfoData - out");
	}

	String fetchUserSetIdInfoResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildIdentityRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 获取用户账户信息 **/
	void requestUserSummaryInfoData(Object object) {
		// Type 100116 posts a body from buildRequest100116(object, context) to the index URL. The
		// reply goes to parseAccountResponse.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserSummaryInfoData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchUserSummaryInfoResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserSummaryInfoData - out");
	}

	String fetchUserSummaryInfoResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRequest100116(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100117 does not use resolveIndexUrl; its target is a fixed URL passed through
	 * ServerUrls.local. The body comes from buildMatchDetailRequest, and the reply goes to
	 * getIntegrationAccount.
	 */
	void requestUserInfoForMatchData(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserInfoForMatchData - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchUserInfoForMatchResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserInfoForMatchData - out");
	}

	String fetchUserInfoForMatchResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildMatchDetailRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 提取红利 **/
	void requestUserExtractMoneyData(Object object) {
		// Type 100122 posts a body from buildSumRequest to the index URL. The reply goes to
		// parseStatusResult.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserExtractMoneyData - in");
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchUserExtractMoneyResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserExtractMoneyData - out");
	}

	String fetchUserExtractMoneyResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildSumRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100123 posts a body from buildPagedRequest to the index URL. The reply goes to
	 * getAccountRecords.
	 */
	void requestUserAccountDetailData(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserAccountDetailData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchUserAccountDetailResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserAccountDetailData - out");
	}

	String fetchUserAccountDetailResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildPagedRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100124 posts a body from buildRequest100124, which takes only the context, so the
	 * object argument has no effect. The reply goes to getAccountBalance.
	 */
	void requestUserAccountInfoData(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserAccountInfoData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		String text = fetchUserAccountInfoResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserAccountInfoData - out");
	}

	/**
	 * The object argument is dropped here; only the context reaches the builder.
	 */
	String fetchUserAccountInfoResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRequest100124(context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 获取彩票记录 **/
	void requestUserBuyRecordData(Object object) {
		// Type 100125 posts a body from buildPrizeListRequest to the index URL. The reply goes to
		// getTicketList.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserBuyRecordData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchUserBuyRecordResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserBuyRecordData - out");
	}

	String fetchUserBuyRecordResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildPrizeListRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 获取彩票详细记录 **/
	void requestUserBuyRecordDetailData(Object object) {
		// Type 100126 posts a body from buildOrderDetailRequest to the index URL. The reply goes
		// to getOrderDetail.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserBuyRecordDetailData - in");
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchUserBuyRecordDetailResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserBuyRecordDetailData - out");
	}

	String fetchUserBuyRecordDetailResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildOrderDetailRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100127 posts a body from buildMatchListRequest to the index URL. The reply goes to
	 * getMatchList.
	 */
	void requestUserLbBuyRecordData(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserLbBuyRecordData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchUserLbBuyRecordResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserLbBuyRecordData - out");
	}

	String fetchUserLbBuyRecordResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildMatchListRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 获取登录奖励详细 **/
	void requestUserLoginAwardInfoData(Object object) {
		// Type 100128 posts a body from buildRequest100128 to the index URL. The reply goes to
		// getLoginAward.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserGetLoginAwardInfoData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchLoginAwardInfoResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserGetLoginAwardInfoData - out");
	}

	String fetchLoginAwardInfoResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRequest100128(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 领取登录奖励 **/
	void requestUserGainLoginAwardData(Object object) {
		// Type 100129 posts a body from buildRequest100129 to the index URL. The reply goes to
		// parseStatusOnlyResult.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserGainLoginAwardData - in");
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchGainLoginAwardResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestUserGainLoginAwardData - out");
	}

	String fetchGainLoginAwardResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRequest100129(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 提交订单 **/
	void requestSubmitOrderData(Object object) {
		// Type 101055 posts a body from buildBetOrderRequest to the index URL. The reply goes to
		// getPlanResult.
		ProtocalLog.logInfo("ProtocalEngine", "requestSubmitOrderData - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();
		// 构建请求参数

		String text = fetchSubmitOrderResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestSubmitOrderData - out");
	}

	String fetchSubmitOrderResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildBetOrderRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/** 支付宝充值 **/
	void requestSubmitRechargeAlipay(Object object) {
		// Type 102001 is the only GET path. No body is built; the values travel in the URL's query
		// string, so this path never sends STATUS_NO_REQUEST. The reply is parsed with
		// parsePaymentInfo.
		ProtocalLog.logInfo("ProtocalEngine",
				"requestSubmitRechargeAlipay - in");
		// 设置请求的url地址
		Notice notice = (Notice) object;
		// The Notice cast above sits outside this try, so a param that is not a Notice throws out
		// of startRequest. Inside, the uid, notice.message as the money value and the
		// channel-and-version string are concatenated as they are. If any step throws, a null
		// notice included, requestUrl keeps its previous value and the GET below still goes out to
		// it: the empty string on a fresh engine, or the URL of the previous request.
		try {
			requestUrl = ServerUrls.local("http://www.sports.example/alipay/sdkmobilecharge?uid="
					+ RequestBuilder.getUid(context) + "&money="
					+ notice.message + "&src="
					+ RequestBuilder.getChannelAndVersion(context));
		} catch (Exception e) {

		}
		// The field is passed here, so on success this is the URL just assembled.
		startHttpRequestGet(requestUrl);
		ProtocalLog
				.logInfo("ProtocalEngine", "requestSubmitRechargeAlipay - out");
	}

	/** 版本更新 **/
	void requestVersionUpdateData(Object object) {
		// Type 150002 posts to the fixed ServerUrls.local URL with a body from
		// buildAppVersionRequest. The reply goes to parseVersionInfo.
		ProtocalLog.logInfo("ProtocalEngine", "requestVersionUpdateData - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchVersionUpdateResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine", "requestVersionUpdateData - out");
	}

	String fetchVersionUpdateResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildAppVersionRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 200001 posts to the index URL with a body from buildBasketballListRequest. The reply
	 * goes to parseMatchCounts.
	 */
	void requestBkMatchListCountSet(Object object) {
		ProtocalLog.logInfo("ProtocalEngine", "requestBkMatchListCountSet - in");
		// 设置请求的url地址
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchBkMatchListCountResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchListCountSet - out");
	}

	String fetchBkMatchListCountResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildBasketballListRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 200301 posts to the fixed ServerUrls.local URL with a body from
	 * buildBasketballScheduleRequest, and the reply goes to parseIntroducedMatchList. Its log tags
	 * read the same as those of the 300301 method.
	 */
	private void requestBkMatchListLiveData(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchListLiveDataForRaceMode - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchListLiveDataResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchListLiveDataForRaceMode - out");
	}

	String fetchBkMatchListLiveDataResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildBasketballScheduleRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 300301 posts to the fixed URL with a body from buildFootballScheduleRequest. The reply
	 * goes to parseMatchListWithDetails.
	 */
	private void requestBkMatchLiveDataRaceMode(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchListLiveDataForRaceMode - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");
		String text = fetchBkMatchLiveDataRaceModeResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchListLiveDataForRaceMode - out");
	}

	String fetchBkMatchLiveDataRaceModeResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildFootballScheduleRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 200303 posts to the fixed URL with a body from buildBasketballRunRequest. The reply
	 * goes to parseRanking.
	 */
	void requestBkMatchRankingCountSet(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildBasketballRunRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 200401 posts to the fixed URL with a body from buildBasketballResultRequest, and the
	 * reply goes to parseMatchList. All the lettered variants share one log text, so their logs
	 * look alike.
	 */
	void requestBkMatchRankingCountSetB(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetBResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetBResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildBasketballResultRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 300401 posts to the fixed URL with a body from buildFootballResultRequest. The reply
	 * goes to parseMatchListWithType.
	 */
	void requestBkMatchRankingCountSetC(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetCResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetCResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildFootballResultRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100118 posts to the fixed URL with a body from buildRequest100118. The reply goes to
	 * parseScaleResponse.
	 */
	void requestBkMatchRankingCountSetD(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetDResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetDResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRequest100118(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100135 posts to the fixed URL with a body from buildPageQueryRequest. The reply goes to
	 * parseAwardListResponse.
	 */
	void requestBkMatchRankingCountSetE(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetEResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetEResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildPageQueryRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100134 posts to the fixed URL with a body from buildSubscribeRequest. The reply goes to
	 * parseUserInfoResponse.
	 */
	void requestBkMatchRankingCountSetF(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetFResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetFResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildSubscribeRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100130 uses the index URL, unlike most lettered variants, with a body from
	 * buildGainRequest. The reply goes to getUserInfo.
	 */
	void requestBkMatchRankingCountSetG(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchBkMatchRankingCountSetGResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetGResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildGainRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100136 posts to the fixed URL with a body from buildRequest100136. The reply goes to
	 * getScales.
	 */
	void requestBkMatchRankingCountSetH(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetHResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetHResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildRequest100136(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 300402 posts to the fixed URL with a body from buildFootballDetailRequest. The reply
	 * goes to parseMatchDetail4.
	 */
	void requestBkMatchRankingCountSetI(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetIResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetIResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildFootballDetailRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 200501 posts to the fixed URL with a body from buildBkRankingSetJRequest. The reply
	 * goes to parseMatchDetails.
	 */
	void requestBkMatchRankingCountSetJ(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetJResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetJResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildBkRankingSetJRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 300501 posts to the fixed URL with a body from buildFootballStatusRequest. The reply
	 * goes to parseFootballMatchDetails.
	 */
	void requestBkMatchRankingCountSetK(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetKResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetKResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildFootballStatusRequest(object, context);
		} catch (Exception e) {
		}
		return res;
	}

	/**
	 * Type 100501 uses the index URL with a body from buildFootballTypeRequest. The reply goes to
	 * parseBanner.
	 */
	void requestBkMatchRankingCountSetL(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchBkMatchRankingCountSetLResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetLResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildFootballTypeRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100601 posts to the fixed URL with a body from buildMatchTypeRequest. The reply goes to
	 * parseCommonHolder.
	 */
	void requestBkMatchRankingCountSetM(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetMResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetMResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildMatchTypeRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100701 posts to the fixed URL with a body from buildDeviceTokenRequest. The reply goes
	 * to parseCommonWrapper.
	 */
	void requestBkMatchRankingCountSetN(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetNResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetNResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildDeviceTokenRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 100801 uses the index URL with a body from buildPushTypeRequest. The reply goes to
	 * parseCommonOnly.
	 */
	void requestBkMatchRankingCountSetO(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.resolveIndexUrl();

		String text = fetchBkMatchRankingCountSetOResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetOResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildPushTypeRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Type 200402 posts to the fixed URL with a body from buildBasketballDetailRequest. The reply
	 * goes to parseMatchInfo.
	 */
	void requestBkMatchRankingCountSetP(Object object) {
		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - in");
		requestUrl = ServerUrls.local("http://api.sports.example:8036/game/index.do");

		String text = fetchBkMatchRankingCountSetPResponse(object);
		if (text != null) {
			responseBody = text;
			startHttpRequestPost(responseBody);
		} else {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_NO_REQUEST);
			}
		}

		ProtocalLog.logInfo("ProtocalEngine",
				"requestBkMatchRankingCountSet - out");
	}

	String fetchBkMatchRankingCountSetPResponse(Object object) {
		String res = null;
		try {
			res = RequestBuilder.buildBasketballDetailRequest(object, context);
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * 通用get请求方法
	 * 
	 * @param requestUrl
	 *            请求的url地址
	 */
	void startHttpRequestGet(final String requestUrl) {
		ProtocalLog.logInfo("ProtocalEngine", "startHttpRequestGet - in");
		// Volley's StringRequest constructor that takes only a URL and two listeners issues a GET.
		// This path uses its own listener pair and reads the URL parameter, not the field.
		currentRequest = new StringRequest(requestUrl,
				new EngineStringResponseListener(ProtocalEngine.this),
				new EngineErrorListener(ProtocalEngine.this));
		// 定制超时时间
		DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy(
				15000, 0, 1.0f);
		// The policy allows 15000 ms per attempt with 0 retries, so exactly one attempt is made
		// and it times out after 15 s. The 1.0 backoff multiplier has no effect without retries.
		currentRequest.setRetryPolicy(mRetryPolicy);
		// Caching is off, so each call reaches the server instead of replaying a stored earlier
		// reply.
		currentRequest.setShouldCache(false);
		// Queuing is asynchronous: this method returns before any reply, and the outcome arrives
		// later through the listeners.
		requestQueue.add(currentRequest);

		ProtocalLog.logInfo("ProtocalEngine", "startHttpRequestGet - out");
	}

	void startHttpRequestPost(final String requestParam) {
		// Every caller sets requestUrl and responseBody just before calling this. The requestParam
		// argument is not used below. TransMessageRequest gets the engine itself, method code 1
		// (Volley's POST), the requestUrl field and the POST listener pair.
		ProtocalLog.logInfo("ProtocalEngine", "startHttpRequestPost - in");

		// 1 为POST请求方式
		currentRequest = new TransMessageRequest(ProtocalEngine.this,
				1, requestUrl,
				new EngineStringListener(ProtocalEngine.this),
				new EngineErrorHandler(ProtocalEngine.this));

		// 定制超时时间
		DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy(
				300000, 0, 1.0f);
		// 300000 ms is five minutes per attempt, twenty times the GET timeout, and with 0 retries
		// there is a single attempt.
		currentRequest.setRetryPolicy(mRetryPolicy);
		// As on the GET path, caching is off so every reply is fresh.
		currentRequest.setShouldCache(false);
		requestQueue.add(currentRequest);

		ProtocalLog.logInfo("ProtocalEngine", "startHttpRequestPost - out");
	}

	/**
	 * http请求成功后的，自定义httpreponse返回处理
	 * 
	 * @param strResp
	 *            返回的数据
	 */
	void requestFinished(String strResp) {
		ProtocalLog.logInfo("ProtocalEngine", "requestFinished - in");
		// A null or zero-length reply is reported as STATUS_EMPTY_REPLY and nothing is parsed.
		// This early return also skips the exit log.
		if (strResp == null || strResp.length() == 0) {
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_EMPTY_REPLY);
			}
			return;
		}

		try {
			// The parser is chosen by the type stored in startRequest, not by anything in the
			// reply text. A type with no case here falls through silently, and the observer gets
			// neither a result nor a status.
			switch (requestType) {
			// 用户注册
			case 100101:

				// The observer is not null-checked inside this try. With no observer, the call
				// throws, the catch also finds observer null, and the reply is dropped unreported.
				// Each parser receives the context and the raw reply text.
				observer.onResult2(ResponseParser.parseBalanceResponse(context,
						strResp));
				break;
			// 登录
			case 100102:

				observer.onResult2(ResponseParser.parseLoginResponse(context,
						strResp));
				break;
			// 获取验证码
			case 100103:

				observer.onResult2(ResponseParser.parseCodeResponse(context,
						strResp));
				break;
			// 修改密码
			case 100104:

				observer.onResult2(ResponseParser.parseQueryResponse(context,
						strResp));
				break;

			// 获取个人信息详情
			case 100111:

				observer.onResult2(ResponseParser.parseUserDetailResponse(
						context, strResp));
				break;
			// 修改手机号
			case 100112:

				observer.onResult2(ResponseParser.parseHistoryResponse(context,
						strResp));
				break;
			// 修改密码
			case 100113:

				observer.onResult2(ResponseParser.parseConfirmResponse(context,
						strResp));
				break;
			// 提交银行卡信息
			case 100114:

				observer.onResult2(ResponseParser.parseLogoutResponse(context,
						strResp));
				break;
			// 设置身份信息
			case 100115:

				observer.onResult2(ResponseParser.parseResultResponse(context,
						strResp));
				break;
			// 获取用户账户信息
			case 100116:

				observer.onResult2(ResponseParser.parseAccountResponse(context,
						strResp));
				break;
			case 100117:
				// Type 100117's reply, from the fixed-URL request built by
				// buildMatchDetailRequest, is read by getIntegrationAccount.
				observer.onResult2(ResponseParser.getIntegrationAccount(
						context, strResp));
				break;
			case 100118:

				observer.onResult2(ResponseParser.parseScaleResponse(context,
						strResp));
				break;
			// 提取红利
			case 100122:

				observer.onResult2(ResponseParser.parseStatusResult(context,
						strResp));
				break;
			case 100123:

				observer.onResult2(ResponseParser.getAccountRecords(context,
						strResp));
				break;
			case 100124:

				observer.onResult2(ResponseParser.getAccountBalance(context,
						strResp));
				break;
			// 获取彩票记录
			case 100125:

				observer.onResult2(ResponseParser.getTicketList(context,
						strResp));
				break;
			// 获取彩票记录详细
			case 100126:

				observer.onResult2(ResponseParser.getOrderDetail(context,
						strResp));
				break;
			case 100127:

				observer.onResult2(ResponseParser.getMatchList(context,
						strResp));
				break;
			// 获取登录奖励详细
			case 100128:

				observer.onResult2(ResponseParser.getLoginAward(context,
						strResp));
				break;
			// 领取登录奖励
			case 100129:

				observer.onResult2(ResponseParser.parseStatusOnlyResult(
						context, strResp));
				break;
			case 100130:

				observer.onResult2(ResponseParser.getUserInfo(context, strResp));
				break;
			// 足球赛果比分
			case 100131:

				observer.onResult2(ResponseParser.parseScheduleResponse(
						context, strResp));
				break;
			// 篮球赛果比分
			case 100132:

				observer.onResult2(ResponseParser.parseScheduleResponseSf(
						context, strResp));
				break;
			case 100134:

				observer.onResult2(ResponseParser.parseUserInfoResponse(
						context, strResp));
				break;
			case 100135:

				observer.onResult2(ResponseParser.parseAwardListResponse(
						context, strResp));
				break;
			case 100136:

				observer.onResult2(ResponseParser.getScales(context, strResp));
				break;
			case 100501:

				observer.onResult2(ResponseParser.parseBanner(context, strResp));
				break;
			case 100601:

				observer.onResult2(ResponseParser
						.parseCommonHolder(context, strResp));
				break;
			case 100701:

				observer.onResult2(ResponseParser
						.parseCommonWrapper(context, strResp));
				break;
			case 100801:

				observer.onResult2(ResponseParser
						.parseCommonOnly(context, strResp));
				break;
			// 提交订单
			case 101055:

				observer.onResult2(ResponseParser.getPlanResult(context,
						strResp));
				break;
			// 支付宝充值
			case 102001:

				// Only this case parses a reply fetched by the GET path.
				observer.onResult2(ResponseParser.parsePaymentInfo(context,
						strResp));
				break;
			// 首页
			case 105001:

				observer.onResult2(ResponseParser.parseHomeResponse(context,
						strResp));
				break;
			// 版本更新
			case 150002:

				observer.onResult2(ResponseParser.parseVersionInfo(context,
						strResp));
				break;
			case 200001:

				observer.onResult2(ResponseParser
						.parseMatchCounts(context, strResp));
				break;
			case 200301:

				observer.onResult2(ResponseParser.parseIntroducedMatchList(
						context, strResp));

				break;
			case 200303:

				observer.onResult2(ResponseParser
						.parseRanking(context, strResp));
				break;
			case 200401:

				observer.onResult2(ResponseParser.parseMatchList(context,
						strResp));
				break;
			case 200402:

				observer.onResult2(ResponseParser.parseMatchInfo(context,
						strResp));
				break;
			case 200501:

				observer.onResult2(ResponseParser.parseMatchDetails(context,
						strResp));
				break;
			// 竞速模式
			case 300301:

				observer.onResult2(ResponseParser.parseMatchListWithDetails(
						context, strResp));
				break;
			case 300401:

				observer.onResult2(ResponseParser.parseMatchListWithType(
						context, strResp));

				break;
			case 300402:

				observer.onResult2(ResponseParser.parseMatchDetail4(context,
						strResp));
				break;
			case 300501:

				observer.onResult2(ResponseParser.parseFootballMatchDetails(
						context, strResp));
				break;
			}

		} catch (Exception e) {

			// Any exception from a parser, or from the observer's own onResult2, ends up here as
			// STATUS_BAD_REPLY. If onResult2 threw partway through, the observer may have received
			// a result before also getting this status.
			if (observer != null) {
				observer.onStatus2(ProtocalCallback.STATUS_BAD_REPLY);
			}
		}
		ProtocalLog.logInfo("ProtocalEngine", "requestFinished - out");
	}

	/**
	 * http请求失败后的，返回处理
	 * 
	 * @param strResp
	 *            返回的数据
	 */
	void requestFailed(String strResp) {
		ProtocalLog.logInfo("ProtocalEngine", "requestFailed - in");
		// The strResp argument is ignored, so every failure reaches the observer as the single
		// STATUS_REQUEST_FAILED code, with no detail about the cause.
		if (observer != null) {
			observer.onStatus2(ProtocalCallback.STATUS_REQUEST_FAILED);
		}
		ProtocalLog.logInfo("ProtocalEngine", "requestFailed - out");
	}
}
