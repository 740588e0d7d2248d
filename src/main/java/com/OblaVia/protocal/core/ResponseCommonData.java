/*
 * Holds the status and session fields that every response class in this package carries in its
 * commonData field. Each field starts as an empty string, so a new instance holds no nulls.
 */
package com.OblaVia.protocal.core;

/**
 * 网络请求返回结果的公共类，后续所有网络请求返回结果类都应该包含该类中的所有字段
 *
 *
 */
public class ResponseCommonData extends BaseProtocol{

    /**
     * Changing this value stops instances serialized under the old value from deserializing.
     */
    private static final long serialVersionUID = 6957941053538656395L;

    public String busiCode = "";// 业务代码

    public String serverTime = "";// 服务器时间

    public String userInfoUid = "";// 用户id

    public String userInfoJsessionId = "";// 会话id

    public String resultCode = "";// 错误码

    public String resultMsg = "";// 错误描述

    public String resultUrl = "";// 链接结果
    /**
     * The result code and message again, under the names the screens read.
     */
    public String code = "";
    public String meta = "";
    public String message = "";
    public String resultMessage = "";

    @Override
    public String toString() {
        // Only the first seven fields appear here; code, meta, message and resultMessage are left
        // out.
        return "ResponseCommonData [busiCode=" + busiCode + ", serverTime=" + serverTime + ", "
                + "userInfo_uid=" + userInfoUid + ", userInfo_jsessionId=" + userInfoJsessionId + ", "
                + "result_code=" + resultCode + ", result_msg=" + resultMsg + ", result_url=" + resultUrl + "]";
    }

}
