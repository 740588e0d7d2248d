package com.OblaVia.protocal.bet;

/**
 * 下注配置
 * 
 */
public class BetConfig {

	public String version = "1";

	public String betType = "LQZD";
	public String channel = "";
	/**
	 * These defaults are used as-is whenever a field is not set.
	 */
	public String platform = "2";
	public String mode = "1";
	public String level = "1";
	public String pageSize = "20";
	/**
	 * Set by the search screens along with channel; the request does not send them.
	 */
	public String playTypeId = "";
	public String optionId = "";
	public String period = "";

}
