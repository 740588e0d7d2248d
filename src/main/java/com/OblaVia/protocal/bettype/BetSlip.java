package com.OblaVia.protocal.bettype;

import java.util.ArrayList;

/**
 * 投注单
 * 
 */
public class BetSlip {
	/**
	 * Every field defaults to a non-null string, so these are sent when left unset.
	 */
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
		 * buildKey checks these flags in this order: hasExtra, hasScore, hasRange, hasSingle. The
		 * first true flag picks the key format, and the rest are ignored.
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
		 * Filled by the list and play-type click handlers and the football play views while they
		 * build a bet.
		 */
		public String matchTime = "";
		public String beginTime = "";
		public String matchCode = "";
		public String matchTitle = "";
		public String leagueId = "";
		public String sportType = "";
		public String playType = "";
		public String playTypeKey = "";
		public String playSubType = "";
		public String playName = "";
		public String typeCode = "";
		public String typeName = "";
		public String betType = "";
		public String betTypeCode = "";
		public String marketCode = "";
		public String betMode = "";
		public String orderMode = "";
		public String periodType = "";
		public String periodValue = "";
		public String option = "";
		public String optionId = "";
		public String optionKey = "";
		public String optionName = "";
		public String optionText = "";
		public String selectionId = "";
		public String selectionName = "";
		public String selections = "";
		public String betOption = "";
		public String betContent = "";
		public String betNote = "";
		public String betOdds = "";
		public String betAmount = "";
		public String amount = "";
		public String odds = "";
		public String oddsText = "";
		public String ratio = "";
		public String handicapText = "";
		public String score = "";
		public String scoreText = "";
		public String remark = "";
		public String tag = "";
		public boolean hasSection = false;
		public boolean hasTitle = false;
		public boolean isPrimaryType = false;
		public boolean scoreBet = false;
		public boolean withScore = false;

		/**
		 * reset() repeats the field defaults here, so a new item starts with all flags false.
		 */
		public BetItem() {
			super();
			reset();
		}

		/**
		 * Clears only the flags and selection; key keeps its old value until buildKey runs again.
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
			if (hasExtra) {
				// If extra is null here, the key contains the text "null".
				key = playCode + "@" + matchId + "@" + oddsType + "_" + handicap + "@" + scoreA + "_" + scoreB + "@" + optionCode + "$" + extra + "_{" + selection + "}";
			} else if (hasScore) {
				key = playCode + "@" + matchId + "@" + oddsType + "_" + handicap + "@" + scoreA + "_" + scoreB + "@" + optionCode + "$" + selection;
			} else if (hasRange) {
				// hasRange and hasSingle build the same key format, so the key alone cannot show
				// which flag was set.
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
