/*
 * Models a bet slip: defaulted version, page size, bet type and key strings, plus a list of
 * BetItem entries. BetItem is an inner, non-static class, so creating one needs an enclosing slip,
 * as in slip.new BetItem(). Callers fill an item's fields, set a has-flag where needed, then call
 * buildKey to join the fields into the item's own key.
 */
package com.OblaVia.protocal.bettype;

import java.util.ArrayList;

/**
 * 投注单
 * 
 */
public class BetSlip {
	public String version = "1";
	public String pageSize = "8";

	public String betType = "LQZD";

	public String key = "0";
	public ArrayList<BetItem> items = new ArrayList<BetItem>();

/**
 * 下注项
 * 
 */
	public class BetItem {

	/**
	 * 赛程ID
	 * 
	 */
		public String matchId = "";
	/**
	 * 赛程名称
	 * 
	 */
		public String matchName = "";
	/**
	 * 赛程主队名称
	 * 
	 */
		public String hostName = "";
	/**
	 * 下注动作识别码
	 * 
	 */
		public String key = "";
	/**
	 * 投注项序号值
	 * 
	 */
		public String count = "1";
	/**
	 * 盘口
	 * 
	 */
		public String playCode = "";

	/**
	 * 玩法
	 * 
	 */
		public String oddsType = "";
	/**
	 * 让球盘口代码
	 * 
	 */
		public String handicap = "";
	/**
	 * 主队比分
	 * 
	 */
		public String scoreA = "";
	/**
	 * 客队比分
	 * 
	 */
		public String scoreB = "";
	/**
	 * 选项代码
	 * 
	 */
		public String optionCode = "";
	/**
	 * 子选项
	 * 
	 */
		public String extra = null;
	/**
	 * 投注文字说明
	 * 
	 */
		public String note = "";
	/**
	 * 投注倍数
	 * 
	 */
		public String multiple = "1";

		/**
		 * buildKey tests these in declaration order and the first true one wins, so when two are
		 * set only the earlier one's format is used.
		 */
		public boolean hasExtra = false;
		public boolean hasScore = false;
		public boolean hasRange = false;
		public boolean hasSingle = false;

		/**
		 * 更多玩法的选项值
		 * 
		 */
		public String selection = "";

		/**
		 * Set by the home-page card click handlers (with blanked values); buildKey and the request
		 * do not read them.
		 */
		public String playSubType = "";
		public String betOption = "";
		public String betContent = "";
		public String betAmount = "";

		public BetItem() {
			super();
			reset();
		}

		/**
		 * Clears only the flags and selection. Match, score, option and extra values stay, so a
		 * reused item keeps them.
		 */
		public void reset() {
			hasExtra = false;
			hasScore = false;
			hasRange = false;
			hasSingle = false;
			selection = "";
		}

		/**
		 * 按 playCode@matchId@oddsType_handicap@scoreA_scoreB@optionCode 拼接下注识别码，按标志追加子选项或选项值
		 */
		public void buildKey() {
			// With playCode P, matchId M, oddsType O, handicap H, scores 1 and 2, optionCode C,
			// extra E and selection S, this gives P@M@O_H@1_2@C$E_{S}. A null extra is written as
			// the text null.
			if (hasExtra) {
				key = playCode + "@" + matchId + "@" + oddsType + "_" + handicap + "@" + scoreA + "_" + scoreB + "@" + optionCode + "$" + extra + "_{" + selection + "}";
			} else if (hasScore) {
				key = playCode + "@" + matchId + "@" + oddsType + "_" + handicap + "@" + scoreA + "_" + scoreB + "@" + optionCode + "$" + selection;
			} else if (hasRange) {
				// The range and single branches build the same key, with selection wrapped in
				// braces after $.
				key = playCode + "@" + matchId + "@" + oddsType + "_" + handicap + "@" + scoreA + "_" + scoreB + "@" + optionCode + "$" + "{" + selection + "}";
			} else if (hasSingle) {
				key = playCode + "@" + matchId + "@" + oddsType + "_" + handicap + "@" + scoreA + "_" + scoreB + "@" + optionCode + "$" + "{" + selection + "}";
			} else if (extra == null) {
				key = playCode + "@" + matchId + "@" + oddsType + "_" + handicap + "@" + scoreA + "_" + scoreB + "@" + optionCode;
			} else {
				key = playCode + "@" + matchId + "@" + oddsType + "_" + handicap + "@" + scoreA + "_" + scoreB + "@" + optionCode + "$" + extra;
			}
		}

	} // BetItem
} // BetSlip
