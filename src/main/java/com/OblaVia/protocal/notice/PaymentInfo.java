/*
 * Payment order parameters: a common header plus seller, trade name, out-trade number, partner,
 * notify address and two RSA key strings, all empty by default.
 */
package com.OblaVia.protocal.notice;

import com.OblaVia.protocal.core.ResponseCommonData;

/**
 * Alipay order parameters returned by the payment request.
 */
public class PaymentInfo {

	public ResponseCommonData commonData = new ResponseCommonData();

	public String sellerId = "";
	public String tradeName = "";
	public String outTradeNo = "";
	public String partner = "";
	public String notifyUrl = "";
	public String rsaPublic = "";
	public String rsaPrivate = "";
}
