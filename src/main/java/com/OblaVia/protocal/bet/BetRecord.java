/*
 * Holds one bet history response: a common header, stake, win and score strings, and a list of bet
 * details. getTotalScore derives one display value from the two scores.
 */
package com.OblaVia.protocal.bet;

import com.OblaVia.protocal.betting.BetDetail;
import com.OblaVia.protocal.core.BaseProtocol;
import com.OblaVia.protocal.core.ResponseCommonData;
import com.norvivel.core.util.NumberUtil;
import com.norvivel.core.util.StrUtil;

import java.util.ArrayList;

/**
 * 下注历史
 * 
 */
public class BetRecord extends BaseProtocol {

	private static final long SERIAL_VERSION = 265489189305216155L;
	public ResponseCommonData header = new ResponseCommonData();
	 
	 
	/**
	 * 下注金额
	 * 
	 */
	public String stake = "";

	/**
	 * 赢得金额
	 * 
	 */
	public String winAmount = "";

	/**
	 * 即时积分
	 * 
	 */
	public String scoreLow = "";

	/**
	 * 奖励积分
	 * 
	 */
	public String scoreBonus = "";
	
	 /**
	 * 订单列表
	 * 
	 */
	public ArrayList<BetDetail> items = new ArrayList<BetDetail> (20); 
	 
	 
	/**
	 * 即时积分与奖励积分之和，保留两位小数；无即时积分时返回 "---"
	 */
	public String getTotalScore(){
		 String value="";
		 if(StrUtil.isBlank(scoreLow)){
			 value="---";
		 }else{
			 // A blank bonus is written back into the field as "0", so calling this changes
			 // scoreBonus for later readers.
			 if(StrUtil.isBlank(scoreBonus)){
				 scoreBonus="0";
			 }
			 // Both strings must parse as floats or Float.valueOf throws; "1.5" plus "0" gives 1.5
			 // before formatting.
			 float s=Float.valueOf(scoreLow)+Float.valueOf(scoreBonus);
			 value=NumberUtil.show(s,2);
		 }
		 return value;
	 }

}
