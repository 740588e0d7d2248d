/*
 * Confirms a finished phone-bill recharge by showing the coins and money that RechargeBillActivity
 * passed in its "win8Cions" and "money" extras. Both of its buttons close it with result 10087,
 * which tells the caller to close as well.
 */
package com.OblaVia.ui.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.OblaVia.R;
import com.umeng.analytics.MobclickAgent;

public class RechargeBillSuccess extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telcardrechargesuccess);
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.bill_recharge001));

        // Either value is null if the caller left the extra out.
        String money = getIntent().getStringExtra("money");
        String win8 = getIntent().getStringExtra("win8Cions");
        ((TextView) findViewById(R.id.alipayaccount)).setText(getString(R.string.recharge_card004) + win8
                + "、" + getString(R.string.recharge_card005) + money + getString(R.string.recharge_card006));

        // Returning 10087 lets RechargeBillActivity finish too, instead of staying on the tier
        // list.
        findViewById(R.id.rechargecardbtn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(10087);
                finish();
            }
        });

        // Back behaves exactly like the confirm button.
        findViewById(R.id.back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(10087);
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking, paired with the onPause call.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
