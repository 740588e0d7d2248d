/*
 * Current-user reply: a common header, user name and phone, four account amount strings, and
 * remainTimes and stimulateNum, all empty until filled.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * User, account and bankrupt-relief information of the current user.
 */
public class UserInfoResponse {
    public ResponseCommonData commonData = new ResponseCommonData();

    public String userName = "";
    public String phone = "";

    public String encash = "";
    public String balance = "";
    public String convertible = "";
    public String integrationAcnt = "";

    public String remainTimes = "";
    public String stimulateNum = "";

}
