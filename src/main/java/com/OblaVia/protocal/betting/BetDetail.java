/*
 * Holds one bet order's raw string fields and turns its status and game codes into Chinese display
 * labels. Each getter reads one or two fields and maps a fixed set of codes to text. A blank or
 * unknown code gives "---" or an empty string. getPrizeStatusText combines winStatus with
 * prizeStatus.
 */
package com.OblaVia.protocal.betting;

import com.OblaVia.protocal.core.BaseProtocol;
import com.norvivel.core.util.StrUtil;

public class BetDetail extends BaseProtocol {

	public String orderId = "";
    public String gameCode = "";
    public String playType = "";
    public String amount = "";
    public String multiple = "";
    public String time = "";
    public String winStatus = "";
    public String ticketStatus = "";
    public String prizeStatus = "";
    public String money = "";
    public String remark = "";
    
    @Override
    public int getBaseType() {
    	return 0;
    }
    
    public String getGameName() {
        // Compares exact code strings; any other code, including the empty default, gives "---".
        return StrUtil.equals("JC_ZQ", gameCode) ? "竞彩足球" :
               StrUtil.equals("JC_LQ", gameCode) ? "竞彩蓝球" :
               StrUtil.equals("TC_ZQSPF", gameCode) ? "十四场胜负" :
               StrUtil.equals("TC_ZQSPF9", gameCode) ? "九场胜负" :
                "---";
    }
    
    public String getWinStatusText() {
        if(StrUtil.isBlank(winStatus)) return "---";
        
        // Integer.valueOf throws NumberFormatException for non-numeric text such as "a", so only
        // blank values reach the "---" fallback above. Codes 2 and 3 both give the winning label.
        switch(Integer.valueOf(winStatus)) {
            case 0:
                return "待开奖";
            case 1:
                return "未中奖";
            case 2:
                return "中奖";
            case 3:
                return "中奖";
            default:
                return "---";
        }
    }
    
    public String getTicketStatusText() {
        if(StrUtil.isBlank(ticketStatus)) return "---";
        
        // Parsed the same way as winStatus, so non-numeric text throws rather than giving "---".
        switch(Integer.valueOf(ticketStatus)) {
            case 0:
                return "未送票";
            case 1:
                return "送票中";
            case 2:
                return "出票中";
            case 3:
                return "出票成功";
            case 4:
                return "出票失败";
            case 5:
                return "部分成功";
            default:
                return "---";
        }
    }
    
    public String getPrizeStatusText() {
        if(StrUtil.isBlank(winStatus))
            return "";
        
        // winStatus decides first: "0" and "1" return here whatever prizeStatus holds. Any other
        // value, e.g. "2", falls through: prizeStatus "0" gives the unpaid label and any other
        // non-blank value gives the paid one.
        if(winStatus.equals("0"))
            return "待开奖";
        else if(winStatus.equals("1"))
            return "未中奖";
        
        if(StrUtil.isBlank(prizeStatus)) {
            return "";
        } else if(prizeStatus.equals("0")) {
            return "未派奖";
        } else {
            return "已派奖";
        }
    }
}
