/*
 * Gathers play and lottery codes as public string constants with no behaviour. As compile-time
 * constants their values are copied into each class that reads them, so a changed value only takes
 * effect where those classes are rebuilt. Several names share one value, and comparing strings
 * cannot tell those names apart.
 */
package com.OblaVia.protocal.bettype;

/**
 * 玩法代码常量
 * 
 */
public class BetConstants {
	public final static String CODE_50201 = "50201";
	public final static String CODE_512 = "512";
	public final static String CODE_503 = "503";
	public final static String CODE_50301 = "50301";
	public final static String CODE_513 = "513";
	public final static String CODE_504 = "504";
	public final static String CODE_50401 = "50401";
	public final static String CODE_514 = "514";
	public final static String CODE_505 = "505";
	public final static String CODE_50501 = "50501";
	/**
	 * Each three-digit code in this run is followed by codes that append 01 and 02, for example
	 * 201 with 20101 and 20102.
	 */
	public final static String CODE_201 = "201";
	public final static String CODE_20101 = "20101";
	public final static String CODE_20102 = "20102";

	public final static String CODE_202 = "202";
	public final static String CODE_20201 = "20201";
	public final static String CODE_20202 = "20202";

	public final static String CODE_204 = "204";
	public final static String CODE_20401 = "20401";
	public final static String CODE_20402 = "20402";

	/**
	 * All three names hold "203", so a string switch listing two of them will not compile because
	 * the case labels repeat.
	 */
	public final static String CODE_203A = "203";
	public final static String CODE_203B = "203";
	public final static String CODE_203C = "203";

	public final static String CODE_401 = "401";
	public final static String CODE_402 = "402";
	public final static String CODE_403 = "403";
	public final static String CODE_404 = "404";
	/**
	 * CODE_4 is the leading digit shared by the 40x codes around it.
	 */
	public final static String CODE_4 = "4";
	public final static String CODE_405 = "405";

	public final static String CODE_JC_ZQ = "JC_ZQ";
	public final static String CODE_JC_LQ = "JC_LQ";
	public final static String CODE_TC_BJDC = "TC_BJDC";
	public final static String CODE_TC_ZQSPF = "TC_ZQSPF";
	public final static String CODE_TC_ZQSPF9 = "TC_ZQSPF9";
	public final static String CODE_TC_CJQ4 = "TC_CJQ4";
	public final static String CODE_TC_CBQC6 = "TC_CBQC6";

	public final static String CODE_3 = "3";
	public final static String CODE_1 = "1";
	/**
	 * CODE_0A and CODE_0B both equal "0", while "00" and "01" differ from "0" and "1" under equals
	 * even though they parse to the same integers.
	 */
	public final static String CODE_0A = "0";
	public final static String CODE_00 = "00";
	public final static String CODE_10 = "10";
	public final static String CODE_0B = "0";


	public final static String CODE_33 = "33";

	/**
	 * Most three-digit codes here pair with one appending 01 and one raising the second digit,
	 * such as 301, 30101 and 311; 305 has no partners.
	 */
	public final static String CODE_301 = "301";
	public final static String CODE_30101 = "30101";
	public final static String CODE_311 = "311";
	public final static String CODE_302 = "302";
	public final static String CODE_30201 = "30201";
	public final static String CODE_312 = "312";
	public final static String CODE_303 = "303";
	public final static String CODE_30301 = "30301";
	public final static String CODE_313 = "313";
	public final static String CODE_304 = "304";
	public final static String CODE_30401 = "30401";
	public final static String CODE_314 = "314";
	public final static String CODE_306 = "306";
	public final static String CODE_30601 = "30601";
	public final static String CODE_316 = "316";
	public final static String CODE_305 = "305";

	public final static String CODE_01 = "01";
	public final static String CODE_03 = "03";
	public final static String CODE_04 = "04";
	public final static String CODE_05 = "05";
	public final static String CODE_06 = "06";

	/**
	 * This follows the same layout as the 30x block: 501 with 50101 and 511.
	 */
	public final static String CODE_501 = "501";
	public final static String CODE_50101 = "50101";
	public final static String CODE_511 = "511";
	public final static String CODE_502 = "502";
}
