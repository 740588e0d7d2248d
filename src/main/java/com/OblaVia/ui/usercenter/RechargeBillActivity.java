/*
 * Shows six phone-bill recharge tiers, each a money code paired with a coin amount, and runs the
 * purchase flow for whichever tier is tapped. The tiers start from field defaults, and the
 * server's config reply in onResult2 overwrites both the pairs and their labels. A tap checks for
 * a ready SIM, highlights the tier and opens the recharge dialog with that pair.
 * startSinpayRecharge sends an HTTP GET and, once it succeeds, resolveBillCode copies the matching
 * pair into selectedMoney and selectedCoins. onActivityResult reads those two fields to open
 * RechargeBillSuccess, and when that screen returns 10087 this activity passes it up and finishes.
 */
package com.OblaVia.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.ProtocalLog;
import com.OblaVia.protocal.ServerUrls;
import com.OblaVia.protocal.message.TripleStringItem;
import com.OblaVia.protocal.message.TripleStringListResponse;
import com.OblaVia.protocal.parser.RequestBuilder;
import com.OblaVia.utils.BettingDialogs;
import com.OblaVia.win888.WIN888ProtocalActivity;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.srapp.core.SrCoreApp;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as the click listener for every tier and also as the ProtocalEngine observer, so server
 * replies arrive in onResult2, onStatus2 and onFailure2.
 */
public class RechargeBillActivity extends Activity implements OnClickListener, ProtocalCallback {
    private RelativeLayout item1Layout = null;
    private RelativeLayout item2Layout = null;
    private RelativeLayout item3Layout = null;
    private RelativeLayout item4Layout = null;
    private RelativeLayout item5Layout = null;
    private RelativeLayout item6Layout = null;

    private TextView moneyText1 = null;
    private TextView moneyText2 = null;
    private TextView moneyText3 = null;
    private TextView moneyText4 = null;
    private TextView moneyText5 = null;
    private TextView moneyText6 = null;

    private TextView wincoinText1 = null;
    private TextView wincoinText2 = null;
    private TextView wincoinText3 = null;
    private TextView wincoinText4 = null;
    private TextView wincoinText5 = null;
    private TextView wincoinText6 = null;

    /**
     * Holds the last config reply that onResult2 accepted as a TripleStringListResponse.
     */
    private TripleStringListResponse billResponse = null;
    /**
     * Default coin amounts, each paired with moneyCode of the same number; onResult2 replaces one
     * with the item.second of the item whose third field names that slot.
     */
    private String coinAmount1 = "1000";
    private String coinAmount2 = "2100";
    private String coinAmount3 = "3300";
    private String coinAmount4 = "4600";
    private String coinAmount5 = "6000";
    private String coinAmount6 = "12500";

    /**
     * Default money codes, passed to the dialog and matched in resolveBillCode; onResult2 replaces
     * one with item.first of the matching slot.
     */
    private String moneyCode1 = "2";
    private String moneyCode2 = "4";
    private String moneyCode3 = "6";
    private String moneyCode4 = "8";
    private String moneyCode5 = "10";
    private String moneyCode6 = "20";

    /**
     * Both stay empty until resolveBillCode finds a match, and onActivityResult sends whatever
     * they hold at that moment to the success screen.
     */
    private String selectedCoins = "";
    private String selectedMoney = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myprize_bill_recharge);

        item1Layout = (RelativeLayout) findViewById(R.id.item1);
        item2Layout = (RelativeLayout) findViewById(R.id.item2);
        item3Layout = (RelativeLayout) findViewById(R.id.item3);
        item4Layout = (RelativeLayout) findViewById(R.id.item4);
        item5Layout = (RelativeLayout) findViewById(R.id.item5);
        item6Layout = (RelativeLayout) findViewById(R.id.item6);

        moneyText1 = (TextView) findViewById(R.id.moneyNum1);
        moneyText2 = (TextView) findViewById(R.id.moneyNum2);
        moneyText3 = (TextView) findViewById(R.id.moneyNum3);
        moneyText4 = (TextView) findViewById(R.id.moneyNum4);
        moneyText5 = (TextView) findViewById(R.id.moneyNum5);
        moneyText6 = (TextView) findViewById(R.id.moneyNum6);

        wincoinText1 = (TextView) findViewById(R.id.wincoinNum1);
        wincoinText2 = (TextView) findViewById(R.id.wincoinNum2);
        wincoinText3 = (TextView) findViewById(R.id.wincoinNum3);
        wincoinText4 = (TextView) findViewById(R.id.wincoinNum4);
        wincoinText5 = (TextView) findViewById(R.id.wincoinNum5);
        wincoinText6 = (TextView) findViewById(R.id.wincoinNum6);

        // Every tier, the back button and the rules link share the single onClick switch below.
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.item1).setOnClickListener(this);
        findViewById(R.id.item2).setOnClickListener(this);
        findViewById(R.id.item3).setOnClickListener(this);
        findViewById(R.id.item4).setOnClickListener(this);
        findViewById(R.id.item5).setOnClickListener(this);
        findViewById(R.id.item6).setOnClickListener(this);
        findViewById(R.id.detailRulls).setOnClickListener(this);

        /*
         * 向服务器请求话费充值配置数据
         */
        requestBillList();
        SrCoreApp.srAppInit(this);
    }

    /**
     * 向服务器请求话费充值配置数据
     */
    private void requestBillList() {
        // A new engine is built for each request, and the observer is set before startRequest so
        // the reply reaches onResult2.
        ProtocalEngine mProtocalEngine = new ProtocalEngine(this);
        mProtocalEngine.setObserver(this);
        mProtocalEngine.startRequest(100136, null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back:
            EventReporter.addEvent(this, Application.channelId, "5", "P0033", "P0032");
            finish();
            break;
        case R.id.item1:
            // Without a ready SIM the tier is neither highlighted nor offered, and only the toast
            // appears; the other five cases repeat this with their own pair.
            if (isSimReady()) {
                // The highlight stays until resetItemSelection puts the default background back.
                setItemSelected(item1Layout, true);
                BettingDialogs.showRechargeDialog(this, moneyCode1, coinAmount1);
            } else {// 没有sim卡
                Toast.makeText(this, getString(R.string.recharge_card008), Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.item2:
            if (isSimReady()) {
                setItemSelected(item2Layout, true);
                BettingDialogs.showRechargeDialog(this, moneyCode2, coinAmount2);
            } else {// 没有sim卡
                Toast.makeText(this, getString(R.string.recharge_card008), Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.item3:
            if (isSimReady()) {
                setItemSelected(item3Layout, true);
                BettingDialogs.showRechargeDialog(this, moneyCode3, coinAmount3);
            } else {// 没有sim卡
                Toast.makeText(this, getString(R.string.recharge_card008), Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.item4:
            if (isSimReady()) {
                setItemSelected(item4Layout, true);
                BettingDialogs.showRechargeDialog(this, moneyCode4, coinAmount4);
            } else {// 没有sim卡
                Toast.makeText(this, getString(R.string.recharge_card008), Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.item5:
            if (isSimReady()) {
                setItemSelected(item5Layout, true);
                BettingDialogs.showRechargeDialog(this, moneyCode5, coinAmount5);
            } else {// 没有sim卡
                Toast.makeText(this, getString(R.string.recharge_card008), Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.item6:
            if (isSimReady()) {
                setItemSelected(item6Layout, true);
                BettingDialogs.showRechargeDialog(this, moneyCode6, coinAmount6);
            } else {// 没有sim卡
                Toast.makeText(this, getString(R.string.recharge_card008), Toast.LENGTH_SHORT).show();
            }
            break;
        case R.id.detailRulls:
            // Opens WIN888ProtocalActivity with the extra type set to "2".
            Intent intent = new Intent(this, WIN888ProtocalActivity.class);
            intent.putExtra("type", "2");
            startActivity(intent);
            break;
        }
    }

    /**
     * 设置选中一个项目
     * 
     * @param node
     *            节点
     * @param isShowpayselct
     *            是否显示为选中状态
     */
    private void setItemSelected(RelativeLayout node, boolean isShowpayselct) {
        // true gives a fixed solid color, and false restores the drawable background that the
        // tiers normally have.
        if (isShowpayselct) {
            node.setBackgroundColor(Color.parseColor("#4a65b2"));
        } else {
            node.setBackgroundResource(R.drawable.recharge_bill_btn_bg);
        }
    }

    /**
     * Clears the highlight on all six tiers, whichever one was selected.
     */
    public void resetItemSelection() {
        setItemSelected(item1Layout, false);
        setItemSelected(item2Layout, false);
        setItemSelected(item3Layout, false);
        setItemSelected(item4Layout, false);
        setItemSelected(item5Layout, false);
        setItemSelected(item6Layout, false);
    }

    @Override
    public void onResult2(Object data) {
        // A null reply or one of another type is dropped silently, so the defaults stay.
        if (data != null) {
            if (data instanceof TripleStringListResponse) {
                billResponse = (TripleStringListResponse) data;

                // Only "0000" and "0" count as success; any other code shows the server's
                // resultMessage instead.
                if (billResponse.commonData.resultCode.equals("0000") || billResponse.commonData.resultCode.equals("0")) {
                    // A null or empty item list leaves every tier at its current values.
                    if (billResponse.items != null && billResponse.items.size() > 0) {

                        for (TripleStringItem item : billResponse.items) {

                            // third chooses the slot, first becomes the money code and label, and
                            // second becomes the coin amount. For example, an item ("5", "520",
                            // "1") makes tier 1 read "5" and pay 520 coins. A third field outside
                            // "1" to "6" is ignored, and a later duplicate overwrites an earlier
                            // one.
                            if (item.third.equals("1")) { // 1，2，3，4，5，6
                                coinAmount1 = item.second;
                                moneyText1.setText(item.first);
                                moneyCode1 = item.first;
                                // The coin label is the bill_recharge004 string, a space and the
                                // coin count.
                                wincoinText1.setText(getString(R.string.bill_recharge004) + " " + item.second);
                            } else if (item.third.equals("2")) {
                                coinAmount2 = item.second;
                                moneyText2.setText(item.first);
                                moneyCode2 = item.first;
                                wincoinText2.setText(getString(R.string.bill_recharge004) + " " + item.second);
                            } else if (item.third.equals("3")) {
                                coinAmount3 = item.second;
                                moneyText3.setText(item.first);
                                moneyCode3 = item.first;
                                wincoinText3.setText(getString(R.string.bill_recharge004) + " " + item.second);
                            } else if (item.third.equals("4")) {
                                coinAmount4 = item.second;
                                moneyText4.setText(item.first);
                                moneyCode4 = item.first;
                                wincoinText4.setText(getString(R.string.bill_recharge004) + " " + item.second);
                            } else if (item.third.equals("5")) {
                                coinAmount5 = item.second;
                                moneyText5.setText(item.first);
                                moneyCode5 = item.first;
                                wincoinText5.setText(getString(R.string.bill_recharge004) + " " + item.second);
                            } else if (item.third.equals("6")) {
                                coinAmount6 = item.second;
                                moneyText6.setText(item.first);
                                moneyCode6 = item.first;
                                wincoinText6.setText(getString(R.string.bill_recharge004) + " " + item.second);
                            }
                        }

                    }
                } else {
                    // Shows the server's own message for a non-success code.
                    Toast.makeText(this, billResponse.commonData.resultMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Status and failure callbacks do nothing, so a failed config request leaves the defaults in
     * place.
     */
    @Override
    public void onStatus2(int status) {
    }

    @Override
    public void onFailure2(int status) {
    }

    /**
     * 发送Sinpay充值请求
     * 
     * @param s
     *            充值金额
     */
    public void startSinpayRecharge(final String s) {
        // If the channel lookup throws, src is sent as an empty string.
        String userId = RequestBuilder.getUid(this);
        String channelId = "";
        try {
            channelId = RequestBuilder.getChannelAndVersion(this);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // The money code, uid and channel are appended to the query string as given, with no
        // encoding.
        String strUrl = ServerUrls.local("http://www.recharge-host.example/sinpay/sdkgoldcharge?money=" + s + "&uid=" + userId
                + "&src=" + channelId);
        // The response body is not read; any success response simply records the tier for s.
        StringRequest httpRequest = new StringRequest(strUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // 记录所选充值档位
                resolveBillCode(s);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only shows a toast, and the selected tier is left as it
                // was.
                Toast.makeText(RechargeBillActivity.this, getString(R.string.recharge_card007), Toast.LENGTH_SHORT)
                        .show();
            }
        });
        // Caching is turned off so that each call reaches the server again.
        httpRequest.setShouldCache(false);

        // 创建请求队列
        RequestQueue queue = Volley.newRequestQueue(this);

        // 添加请求
        queue.add(httpRequest);

        // 开始请求
        queue.start();
        // Logged under the ProtocalEngine tag.
        ProtocalLog.logInfo("ProtocalEngine", "startHttpRequestGet - out");
    }

    /**
     * The first tier whose money code equals s wins, so if two tiers share a code the lower number
     * is used. Returns "001" to "006" for a match; with no match it returns "" and leaves
     * selectedMoney and selectedCoins unchanged.
     */
    private String resolveBillCode(final String s) {
        String errorCode = "";
        if (s.equals(moneyCode1)) {
            selectedMoney = moneyCode1;
            selectedCoins = coinAmount1;
            errorCode = "001";
        } else if (s.equals(moneyCode2)) {
            selectedMoney = moneyCode2;
            selectedCoins = coinAmount2;
            errorCode = "002";
        } else if (s.equals(moneyCode3)) {
            selectedMoney = moneyCode3;
            selectedCoins = coinAmount3;
            errorCode = "003";
        } else if (s.equals(moneyCode4)) {
            selectedMoney = moneyCode4;
            selectedCoins = coinAmount4;
            errorCode = "004";
        } else if (s.equals(moneyCode5)) {
            selectedMoney = moneyCode5;
            selectedCoins = coinAmount5;
            errorCode = "005";
        } else if (s.equals(moneyCode6)) {
            selectedMoney = moneyCode6;
            selectedCoins = coinAmount6;
            errorCode = "006";
        }
        return errorCode;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnIntent) {
        // The serial number stays null when no result intent comes back, which sends control to
        // the toast branch.
        String billing_serial_number = null;
        if (imageReturnIntent != null) {
            billing_serial_number = imageReturnIntent.getStringExtra("RET_BILLING_SERIAL_NUMBER");
            int billing_price = imageReturnIntent.getIntExtra("RET_BILLING_PRICE", 0);
            String billing_method = imageReturnIntent.getStringExtra("RET_BILLING_METHOD");
            String billing_user_data = imageReturnIntent.getStringExtra("RET_BILLING_USER_DATA");
        }
        // 0 is also RESULT_CANCELED, which any activity closed without a result returns: only the
        // billing SDK's answer, with its bill's serial number, is a paid order
        if (resultCode == 0 && billing_serial_number != null) {// 订单支付成功
            // Started with request code 10086; the success screen's two buttons both return 10087.
            Intent data = new Intent(RechargeBillActivity.this, RechargeBillSuccess.class);
            data.putExtra("money", selectedMoney);
            data.putExtra("win8Cions", selectedCoins);
            startActivityForResult(data, 10086);
        } else {
            // This branch handles every other return, including the 10087 from the success screen.
            Toast.makeText(this, getString(R.string.recharge_card007), Toast.LENGTH_SHORT).show();
        }

        // Checked apart from the branch above, so a 10087 first shows the toast and then passes
        // 10087 to this activity's caller before closing.
        if (resultCode == 10087) {
            Intent data = new Intent();
            setResult(10087, data);
            finish();
        }

    }

    /**
     * "phone" is the telephony service, and 5 is TelephonyManager's SIM_STATE_READY; any other
     * state or any exception yields false.
     */
    public boolean isSimReady() {
        boolean flag = false;
        try {
            int simstatus = ((TelephonyManager) getSystemService("phone")).getSimState();
            if (5 == simstatus) { // 判断sim卡
                flag = true; // 有sim卡
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking paired with the call in onPause.
        MobclickAgent.onResume(this);
        // Logs a page event on every resume; onPause logs the matching one.
        EventReporter.addEvent(this, Application.channelId, "1", "P0033", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        EventReporter.addEvent(this, Application.channelId, "2", "P0033", "");
    }
}
