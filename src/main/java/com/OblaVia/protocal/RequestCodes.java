/*
 * Holds the integer codes that select a request kind. Only the ten BEFORE_ and GO_ constants are
 * dispatched by WsProtocalEngine, which switches on them once to pick a request builder and again
 * to pick a reply parser. Each _REQUEST code leads to a basketball builder and each _RESULT code
 * to a football builder on the same socket endpoint. The CODE_ constants carry the number in their
 * name as their value.
 */
package com.OblaVia.protocal;

public class RequestCodes {

	public static final int CODE_100135 = 100135;
	public static final int CODE_100136 = 100136;
	public static final int CODE_100501 = 100501;
	public static final int CODE_100601 = 100601;
	public static final int CODE_100701 = 100701;
	public static final int CODE_100801 = 100801;
	public static final int CODE_102001 = 102001;
	public static final int CODE_150002 = 150002;
	public static final int CODE_200001 = 200001;
	public static final int CODE_200301 = 200301;
	public static final int CODE_200303 = 200303;
	public static final int CODE_101055 = 101055;
	public static final int CODE_200401 = 200401;
	public static final int CODE_200402 = 200402;
	
	/**
	 * Each _REQUEST code here and its _RESULT partner below differ by 100000, for example 200101
	 * and 300101, and share one socket URL in WsProtocalEngine. The dispatched codes must stay
	 * distinct, because Java rejects duplicate case labels in its switches.
	 */
	public static final int BEFORE_LIST_REQUEST = 200101;
	public static final int GO_LIST_REQUEST = 200201;
	public static final int BEFORE_DETAIL_REQUEST = 200102;
	public static final int GO_DETAIL_REQUEST = 200202;
	public static final int GO_DETAIL_MATCH_REQUEST = 200302;
	/**
	 * The CODE_ entries placed among the dispatched codes are not case labels in
	 * WsProtocalEngine's switches.
	 */
	public static final int CODE_300301 = 300301;
	public static final int CODE_300401 = 300401;
	public static final int CODE_300402 = 300402;
	public static final int CODE_200501 = 200501;
	public static final int CODE_300501 = 300501;
	
	/**
	 * Passing one of these to startWebSocketRequest builds a football request, and
	 * onRequestFinished picks a parser from the same code.
	 */
	public static final int BEFORE_LIST_RESULT = 300101;
	public static final int BEFORE_DETAIL_RESULT = 300102;
	public static final int CODE_105001 = 105001;
	public static final int GO_LIST_RESULT = 300201;
	public static final int GO_DETAIL_RESULT = 300202;
	public static final int GO_DETAIL_MATCH_RESULT = 300302;

	public static final int CODE_100131 = 100131;
	public static final int CODE_100132 = 100132;
	public static final int CODE_100101 = 100101;
	public static final int CODE_100102 = 100102;
	public static final int CODE_100103 = 100103;
	public static final int CODE_100104 = 100104;
	public static final int CODE_100111 = 100111;
	public static final int CODE_100112 = 100112;
	public static final int CODE_100113 = 100113;
	public static final int CODE_100114 = 100114;
	public static final int CODE_100115 = 100115;
	public static final int CODE_100116 = 100116;
	public static final int CODE_100117 = 100117;
	public static final int CODE_100118 = 100118;
	public static final int CODE_100121 = 100121;
	public static final int CODE_100122 = 100122;
	public static final int CODE_100123 = 100123;
	public static final int CODE_100124 = 100124;
	public static final int CODE_100125 = 100125;
	public static final int CODE_100126 = 100126;
	public static final int CODE_100127 = 100127;
	public static final int CODE_100128 = 100128;
	public static final int CODE_100129 = 100129;
	public static final int CODE_100130 = 100130;
	public static final int CODE_100134 = 100134;
}
