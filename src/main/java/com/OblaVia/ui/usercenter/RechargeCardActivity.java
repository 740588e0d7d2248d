/*
 * Lets a user top up with a phone card. The operator radio group sets operatorType to "0", "1" or
 * "2", and each change asks ProtocalEngine for the denomination list again. The list arrives in
 * onResult2, which hands it to showPrizeButtons to copy each entry's value and label onto a fixed
 * button by its type code, then preselects the first button. Button clicks store selectedValue and
 * selectedLabel. Confirm sends the user id, operatorType, selectedValue, card number and password
 * in one Volley GET; a result of "0000" opens RechargeCardSuccess, anything else shows the
 * server's message.
 */
package com.OblaVia.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.protocal.ProtocalCallback;
import com.OblaVia.protocal.ProtocalEngine;
import com.OblaVia.protocal.ServerUrls;
import com.OblaVia.protocal.betting.model.RechargeResult;
import com.OblaVia.protocal.message.TripleStringItem;
import com.OblaVia.protocal.message.TripleStringListResponse;
import com.OblaVia.protocal.parser.RequestBuilder;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeCardActivity extends Activity implements View.OnClickListener,
ProtocalCallback {
	/**
	 * Card number and password typed by the user; confirm trims both and requires each to be
	 * non-empty before sending.
	 */
	EditText cardNumberInput;
	EditText cardPasswordInput; 
	/**
	 * Operator choice; the change listener maps its three buttons to operatorType "0", "1" and
	 * "2".
	 */
	RadioGroup operatorGroup;
	RadioButton mobileRadio;
	RadioButton unicomRadio;  
	RadioButton telecomRadio;
	/**
	 * Container whose visibility resetSelection switches per operator: GONE for "1", VISIBLE for
	 * every other code.
	 */
	private LinearLayout prizeLayout;
	/**
	 * Seven denomination buttons; showPrizeButtons writes their text, and onClick clears all seven
	 * before selecting the tapped one.
	 */
	Button item1Button;
	Button item2Button;
	Button item3Button;
	Button coin1Button;
	Button coin2Button;
	Button coin3Button;
	Button coin4Button;
	Button confirmButton;
	/**
	 * Server value per button, copied from the list entry with the matching type code; the chosen
	 * one is sent as money and passed on as the coin extra. These are only overwritten, never
	 * cleared, so after an operator switch a button the new list does not cover keeps its earlier
	 * value.
	 */
	String item1Value;
	String item2Value;
	String item3Value;
	String coin1Value;
	String coin2Value;
	String coin3Value;
	String coin4Value;
	/**
	 * Value of the current choice; onResult2 sets it to item1Value, each button click sets it to
	 * that button's value, and confirm reads it when building the URL.
	 */
	String selectedValue;
	/**
	 * Labels from the same list entries; each is also the first part of its button's text.
	 */
	String item1Label;
	String item2Label;
	String item3Label;
	String coin1Label;
	String coin2Label;
	String coin3Label;
	String coin4Label;
	String cardType="";
	String userId="";
	/**
	 * Operator code, "0" until the radio listener changes it. It decides coin4 visibility, which
	 * type codes showPrizeButtons accepts, and the type and p_channel values sent on.
	 */
	String operatorType="0";
	String selectedLabel="";
	String extraValue = "";
	String extraLabel = "";
	/**
	 * Scratch string reused by showPrizeButtons for each button's markup.
	 */
	String htmlText = "";
	RelativeLayout backLayout;
	/**
	 * Entries from the last accepted list response; null until one arrives, and showPrizeButtons
	 * does nothing while it is null.
	 */
	private ArrayList<TripleStringItem> prizeList;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.telcardrecharge);
		confirmButton = (Button)findViewById(R.id.rechargecardconfirm);
		cardNumberInput = (EditText)findViewById(R.id.rechargecardnum);
		cardPasswordInput = (EditText)findViewById(R.id.rechargecardpass);
		operatorGroup = (RadioGroup)findViewById(R.id.rg_operator);
		mobileRadio = (RadioButton)findViewById(R.id.operatormobile);
		unicomRadio = (RadioButton)findViewById(R.id.operatorunicom);
		telecomRadio = (RadioButton)findViewById(R.id.operatortelecom);
		prizeLayout = (LinearLayout)findViewById(R.id.rg_par);
		item1Button = (Button)findViewById (R.id.item1);
		item2Button = (Button)findViewById (R.id.item2);
		item3Button = (Button)findViewById (R.id.item3);
		coin1Button = (Button)findViewById (R.id.coin1);
		coin2Button = (Button)findViewById (R.id.coin2);
		coin3Button = (Button)findViewById (R.id.coin3);
		coin4Button = (Button)findViewById (R.id.coin4);
		// operatorType still holds its initial "0" here, so coin4 starts hidden; resetSelection
		// shows it again only when the code is neither "0" nor "1".
		if(this.operatorType.equals("0")){
			this.coin4Button.setVisibility(View.INVISIBLE);
		}
		this.item1Button.setOnClickListener(this);
		this.item2Button.setOnClickListener(this);
		this.item3Button.setOnClickListener(this);
		this.coin1Button.setOnClickListener(this);
		this.coin2Button.setOnClickListener(this);
		this.coin3Button.setOnClickListener(this);
		this.coin4Button.setOnClickListener(this);
		this.backLayout=(RelativeLayout)findViewById(R.id.my_prize_back);
		this.backLayout.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				finish();
			}
		});
		// The first list request goes out before mobile is checked and before the change listener
		// is attached, so setChecked(true) below cannot trigger a second request.
		requestPrizeList();
		this.mobileRadio.setChecked(true);
		this.operatorGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Each case sets operatorType before requesting, because showPrizeButtons reads it
				// when the reply arrives to pick the type-code mapping. An id matching no case
				// changes nothing.
				switch (checkedId) {
				case R.id.operatormobile:
					operatorType="0";
					requestPrizeList();
					break;
				case R.id.operatorunicom:
					operatorType="1";
					requestPrizeList();
					break;
				case R.id.operatortelecom:
					operatorType="2";
					requestPrizeList();
					break;
				}
			}
		});
		// The uid is read once from preferences, defaulting to empty, and reused by every later
		// confirm.
		userId=RequestBuilder.getPreferences(this).getString("uid", "");
		confirmButton.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// Trimming means input of only spaces counts as empty and gets the
				// recharge_card001 toast instead of a request.
				String cardNumber = cardNumberInput.getText().toString().trim();
				String cardPassword = cardPasswordInput.getText().toString().trim();
				if (cardNumber.length() == 0 || cardPassword.length() == 0) {
					Toast.makeText(RechargeCardActivity.this, getString(R.string.recharge_card001), Toast.LENGTH_SHORT).show();
					return;
				}
				// The query carries uid, operator type, selected value, card number and password,
				// in that order.
				String strUrl = ServerUrls.local(ServerUrls.ALIPAY_CHARGE_URL + "?uid=" + userId + "&type=" + operatorType
						+ "&money=" + selectedValue + "&cardNo=" + cardNumber + "&cardPwd=" + cardPassword);
				StringRequest httpRequest = new StringRequest(strUrl, new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						RechargeResult rechargeResult = parseRechargeResult(response);
						// Only "0000" counts as success; any other code, including the empty
						// string optString gives for a missing key, shows the server's msg.
						if (rechargeResult.getResult().equals("0000")) {
							// The success screen gets the chosen value as coin and the operator
							// code as p_channel; this screen is not finished, so it stays beneath
							// it.
							Intent intent = new Intent(RechargeCardActivity.this, RechargeCardSuccess.class);
							intent.putExtra("coin", selectedValue);
							intent.putExtra("p_channel", operatorType);
							startActivity(intent);
						} else {
							Toast.makeText(RechargeCardActivity.this, rechargeResult.getMsg(), Toast.LENGTH_SHORT).show();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Volley calls this for network failures and error HTTP statuses; the user
						// sees one generic message.
						Toast.makeText(RechargeCardActivity.this, getString(R.string.recharge_card007), Toast.LENGTH_SHORT).show();
					}
				});
				// Caching is off so every confirm reaches the server instead of reusing an earlier
				// response for the same URL.
				httpRequest.setShouldCache(false);
				// Each confirm creates a new request queue.
				Volley.newRequestQueue(RechargeCardActivity.this).add(httpRequest);
			}});
	}
	/**
	 * Builds a fresh engine per call with this activity as observer, so each operator change sends
	 * its own request and its reply lands in onResult2.
	 */
	public void requestPrizeList(){
		ProtocalEngine engine = new ProtocalEngine(this);
		engine.setObserver(this);
		engine.startRequest(100136, null);
	}
	/**
	 * Reads "result" and "msg" with optString, which yields "" for a missing key. On malformed
	 * JSON the exception is printed and the object comes back with neither field set.
	 */
	public RechargeResult parseRechargeResult(String ret){
		RechargeResult cardResult = new RechargeResult();
		try {
			JSONObject root = new JSONObject(ret);
			cardResult.setResult(root.optString("result"));
			cardResult.setMsg(root.optString("msg"));
			return cardResult;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return cardResult;
	}
	@Override
	public void onResult2(Object result) {
        // Only a TripleStringListResponse whose header code is "0" or "0000" is used; any other
        // result or code leaves the buttons and selection as they were.
        if (result != null) {
            if (result instanceof TripleStringListResponse) {
                TripleStringListResponse mytripleStrlist = (TripleStringListResponse) result;
				if (mytripleStrlist.header.code.equals("0")
						|| mytripleStrlist.header.code.equals("0000")) {
					prizeList = mytripleStrlist.items;
					// showPrizeButtons runs first so that, when the list has item1's type code,
					// item1Value already holds this list's value when it is preselected.
					showPrizeButtons();
					// The first button is selected without calling resetSelection, so other
					// buttons' selected state and the container and coin4 visibility stay as the
					// last click left them.
					item1Button.setSelected(true);
					selectedValue = item1Value;
					selectedLabel = item1Label;
				} 
            } 
        }
	}
	/**
	 * Status updates and failures are ignored; the buttons keep whatever they showed before.
	 */
	@Override
	public void onStatus2(int statusCode) {
		
	}
	@Override
	public void onFailure2(int errorCode) {}
	@Override
	public void onClick(View v) {
			// Each case copies the tapped button's value and label, clears every selection through
			// resetSelection, then selects the tapped button; swapping the last two steps would
			// leave nothing selected. Ids matching no case change nothing.
			switch (v.getId()) {
			case R.id.item1:
				this.selectedValue = this.item1Value;
				this.selectedLabel = this.item1Label;
				resetSelection();
				this.item1Button.setSelected(true);
				break;
			case R.id.item2:
				this.selectedValue = this.item2Value;
				this.selectedLabel = this.item2Label;
				resetSelection();
				this.item2Button.setSelected(true);
				break;
			case R.id.item3:
				this.selectedValue = this.item3Value;
				this.selectedLabel = this.item3Label;
				resetSelection();
				this.item3Button.setSelected(true);
				break;
			case R.id.coin1:
				this.selectedValue = this.coin1Value;
				this.selectedLabel = this.coin1Label;
				resetSelection();
				this.coin1Button.setSelected(true);
				break;
			case R.id.coin2:
				this.selectedValue = this.coin2Value;
				this.selectedLabel = this.coin2Label;
				resetSelection();
				this.coin2Button.setSelected(true);
				break;
			case R.id.coin3:
				this.selectedValue = this.coin3Value;
				this.selectedLabel = this.coin3Label;
				resetSelection();
				this.coin3Button.setSelected(true);
				break;
			case R.id.coin4:
				this.selectedValue = this.coin4Value;
				this.selectedLabel = this.coin4Label;
				resetSelection();
				this.coin4Button.setSelected(true);
				break;
			}
	}
	
	/**
	 * Clears the selected state of all seven buttons and reapplies the per-operator visibility;
	 * onClick calls it before marking the new choice.
	 */
	final void resetSelection(){
		this.item1Button.setSelected(false);
		this.item2Button.setSelected(false);
		this.item3Button.setSelected(false);
		this.coin1Button.setSelected(false);
		this.coin2Button.setSelected(false);
		this.coin3Button.setSelected(false);
		this.coin4Button.setSelected(false);
		// For example, after a tap with operatorType "2" the container is visible and coin4 is
		// shown; with "0" coin4 is hidden again; with "1" the whole container is GONE and takes no
		// space.
		if(this.operatorType.equals("0")){
			this.prizeLayout.setVisibility(View.VISIBLE);
			this.coin4Button.setVisibility(View.INVISIBLE);
		}else if(this.operatorType.equals("1")){
			this.prizeLayout.setVisibility(View.GONE);
		}else{
			this.prizeLayout.setVisibility(View.VISIBLE);
			this.coin4Button.setVisibility(View.VISIBLE);
		}
		
	}
	// Each operator offers a different set of type codes; each code maps to a fixed button.
	final void showPrizeButtons(){
		// Nothing is written while no accepted list has arrived.
		if (this.prizeList!=null){
			// Entries are handled in list order, so if two share a type code the later one wins;
			// entries whose code the current operator does not map are skipped.
			for (int i = 0; i < this.prizeList.size(); i++) {
				// Operator "0" maps codes 5, 7, 8, 9, 11 and 12 to item1, item2, item3, coin1,
				// coin2 and coin3; nothing fills coin4, which stays hidden for this operator.
				if(this.operatorType.equals("0")){
					if(this.prizeList.get(i).type.equals("5")){
						this.item1Value = this.prizeList.get(i).value;
						this.item1Label = this.prizeList.get(i).label;
						// Markup is the label, then the my_prize_activity007 string, a line break,
						// my_prize_activity008, another break, and the value. For example, label
						// "10" and value "1000" give 10, the first string, then the second string
						// and 1000 on their own lines.
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.item1Value+"</font></center>";
								this.item1Button.setText(Html.fromHtml(htmlText));
					}else if(this.prizeList.get(i).type.equals("7")){
						this.item2Value = this.prizeList.get(i).value;
						this.item2Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+
								getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.item2Value+"</font></center>";
								this.item2Button.setText(Html.fromHtml(htmlText));
					}else if(this.prizeList.get(i).type.equals("8")){
						this.item3Value = this.prizeList.get(i).value;
						this.item3Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.item3Value+"</font></center>";
								this.item3Button.setText(Html.fromHtml(htmlText));
					}else if(this.prizeList.get(i).type.equals("9")){
						this.coin1Value = this.prizeList.get(i).value;
						this.coin1Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.coin1Value+"</font></center>";
								this.coin1Button.setText(Html.fromHtml(htmlText));
					}else if(this.prizeList.get(i).type.equals("11")){
						this.coin2Value = this.prizeList.get(i).value;
						this.coin2Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.coin2Value+"</font></center>";
								this.coin2Button.setText(Html.fromHtml(htmlText));
					}else if(this.prizeList.get(i).type.equals("12")){
						this.coin3Value = this.prizeList.get(i).value;
						this.coin3Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.coin3Value+"</font></center>";
								this.coin3Button.setText(Html.fromHtml(htmlText));
					}
				}else if(this.operatorType.equals("1")){
					if(this.prizeList.get(i).type.equals("6")){
						this.item1Value = this.prizeList.get(i).value;
						this.item1Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.item1Value+"</font></center>";
								this.item1Button.setText(Html.fromHtml(htmlText));
					}else if(this.prizeList.get(i).type.equals("7")){
						this.item2Value = this.prizeList.get(i).value;
						this.item2Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.item2Value+"</font></center>";
								this.item2Button.setText(Html.fromHtml(htmlText));
					}else if(this.prizeList.get(i).type.equals("8")){
						this.item3Value = this.prizeList.get(i).value;
						this.item3Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.item3Value+"</font></center>";
								this.item3Button.setText(Html.fromHtml(htmlText));
					}else if(this.prizeList.get(i).type.equals("9")){
						this.coin1Value = this.prizeList.get(i).value;
						this.coin1Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+
								this.prizeList.get(i).label+
								"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +
								"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
								+this.coin1Value+"</font></center>";
								this.coin1Button.setText(Html.fromHtml(htmlText));
					}
				}else{
					if(this.prizeList.get(i).type.equals("6")){
						this.item1Value = this.prizeList.get(i).value;
						this.item1Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+this.prizeList.get(i).label+"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
						 +this.item1Value+"</font></center>";
						this.item1Button.setText(Html.fromHtml(htmlText));
					}else if(prizeList.get(i).type.equals("7")){
						this.item2Value = prizeList.get(i).value;
						this.item2Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+this.prizeList.get(i).label+"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
						 +this.item2Value+"</font></center>";
						this.item2Button.setText(Html.fromHtml(htmlText));
					}else if(prizeList.get(i).type.equals("8")){
						this.item3Value = prizeList.get(i).value;
						this.item3Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+this.prizeList.get(i).label+"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
						 +this.item3Value+"</font></center>";
						this.item3Button.setText(Html.fromHtml(htmlText));
					}else if(prizeList.get(i).type.equals("9")){
						this.coin1Value = prizeList.get(i).value;
						this.coin1Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+this.prizeList.get(i).label+"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
						 +this.coin1Value+"</font></center>";
						this.coin1Button.setText(Html.fromHtml(htmlText));
					}else if(prizeList.get(i).type.equals("10")){
						this.coin2Value = prizeList.get(i).value;
						this.coin2Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+this.prizeList.get(i).label+"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
						 +this.coin2Value+"</font></center>";
						this.coin2Button.setText(Html.fromHtml(htmlText));
					}else if(prizeList.get(i).type.equals("11")){
						this.coin3Value = prizeList.get(i).value;
						this.coin3Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+this.prizeList.get(i).label+"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
						 +this.coin3Value+"</font></center>";
						this.coin3Button.setText(Html.fromHtml(htmlText));
					}else if(prizeList.get(i).type.equals("12")){
						this.coin4Value = prizeList.get(i).value;
						this.coin4Label = this.prizeList.get(i).label;
						htmlText = "<center><font size=40px>"+this.prizeList.get(i).label+"</font><font size=5px>"+ getString(R.string.my_prize_activity007) +"</font><br /><font size=30px>"+ getString(R.string.my_prize_activity008)+ "</font><br /><font size=20px>"
						 +this.coin4Value+"</font></center>";
						this.coin4Button.setText(Html.fromHtml(htmlText));
					}
				}
			}
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		// The analytics agent's onResume and onPause are paired per screen to time the session,
		// and an event is reported on both transitions.
		MobclickAgent.onResume(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
		EventReporter.addEvent(this, Application.channelId, "", "", "");
	}
}
