/*
 * Serializable recharge outcome with a result and a message behind getters and setters. Both start
 * empty rather than null, and toString prints them in one bracketed line.
 */
package com.OblaVia.protocal.betting.model;

import java.io.Serializable;

/**
 * 充值结果
 */

public class RechargeResult implements Serializable {

    private String result = "";
    private String msg = "";

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "Rechargeresult [result=" + result + ", msg=" + msg + "]";
    }

}
