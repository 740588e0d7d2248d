/*
 * A serializable status record. Its string fields all start non-null: status is "1", flag is "0"
 * and the rest are empty.
 */
package com.OblaVia.protocal.betting.model;

import java.io.Serializable;

/**
 * 投注项的基本状态信息
 */
public class BetBaseInfo implements Serializable {
    private static final long serialVersionUID = 4307502484402162243L;

    public String status = "1";
    public String flag = "0";
    public String remark = "";
    public String note = "";
    public String memo = "";
    public String type = "";
    public String value = "";
}
