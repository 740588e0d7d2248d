/*
 * Static helpers build and show the app's modal dialogs. These are a bottom-anchored stake-entry
 * dialog with its own digit keypad, a bet-placed dialog that offers another bet, and dialogs for
 * recharge, tournament results, leaving, following a plan, login rewards and phone-prefix picking.
 * Shared state is kept in static fields: the list adapter in `adapter`, the tracked dialogs, the
 * keypad and the last keypad input. showBettingDialog marks the chosen odds cell on that adapter,
 * and showContinueBettingDialog later calls clearSelection to remove the mark. dismissAllDialogs
 * closes and forgets every tracked dialog. Button behavior is delegated to listener classes built
 * with the views and data they act on.
 */
package com.OblaVia.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.QuareRo.collecter.EventReporter;
import com.OblaVia.Application;
import com.OblaVia.R;
import com.OblaVia.adapter.BasketballMatchAdapter;
import com.OblaVia.adapter.BeforeMatchListAdapter;
import com.OblaVia.adapter.BettingListAdapter;
import com.OblaVia.adapter.HomePageBkMatchListAdapter;
import com.OblaVia.adapter.HomePageFbMatchListAdapter;
import com.OblaVia.adapter.MatchListAdapter;
import com.OblaVia.adapter.PhonePrefixAdapter;
import com.OblaVia.adapter.RollBallListAdapter;
import com.OblaVia.adapter_fb.FbBeforeMatchAdapter;
import com.OblaVia.adapter_fb.FbBeforeMatchListAdapter;
import com.OblaVia.adapter_fb.FbMatchAdapter;
import com.OblaVia.adapter_fb.FbRollBallListAdapter;
import com.OblaVia.protocal.betting.model.BetBaseInfo;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.PersonalRanking;
import com.OblaVia.protocal.bettype.BetSlip.BetItem;
import com.OblaVia.ui.HomePageActivity;
import com.OblaVia.ui.raceMode.FbRaceBallSingleMatchActivity;
import com.OblaVia.ui.raceMode.RaceBallSingleMatchActivity;
import com.OblaVia.ui.registerAndLogin.LoginActivity;

import java.text.DecimalFormat;

/**
 * Every member is static, so every screen shares one set of dialogs and selection state. `adapter`
 * is public; showBettingDialog and clearSelection act on whichever list adapter it holds at the
 * moment they run.
 */
public class BettingDialogs {
	/**
	 * Read for the login flag (isLoggedIn) and for the two balance strings shown after a bet
	 * (selectedType, selectedSport).
	 */
	static Application appConfig = Application.getInstance();
	static UserState userState = UserState.getInstance();
	
	/**
	 * Chip-balance view of the most recent betting dialog, handed to the KeypadController; each
	 * new betting dialog overwrites it.
	 */
	private static TextView myScoreView;
	/**
	 * Replaced with an empty buffer every time a betting dialog is built.
	 */
	static StringBuffer playBuffer;
	/**
	 * Set to true when a bet is requested while logged out; it also starts out true.
	 */
	public static boolean needsLogin = true;
	/**
	 * Rebuilt for each betting dialog. It is reset when the item's count is "1"; otherwise it is
	 * primed with the play code and currentInput.
	 */
	private static KeypadController keypad = null;
	/**
	 * Recomputed on each showBettingDialog call and true only when the calling context is a
	 * HomePageActivity.
	 */
	static boolean fromHomePage = false;
	/**
	 * The four tracked dialogs let the show methods skip duplicates while one is showing, and let
	 * dismissAllDialogs close them.
	 */
	static Dialog continueBettingDialog = null;
	static Dialog brokenEncourageDialog = null;
	static Dialog notBetDialog = null;
	static Dialog continueLoginDialog = null;
	public static Dialog bettingDialog;
	/**
	 * Input handed to keypad.setPlay. It is cleared when a single-match race screen opens the
	 * dialog, so the keypad starts empty there.
	 */
	public static String currentInput = "";
	/**
	 * Typed as Object because many unrelated adapter classes can be stored here; the instanceof
	 * chains below pick the matching fields.
	 */
	public static Object adapter;
	// 弹出要下注的找钱对话框
	public static void showBettingDialog(final Context context, String subToken, String playDetail,
			final BetItem betItem,final boolean isEvent,boolean isAdd) {

		// The event is recorded before the guard, so it is logged even when the call returns
		// early.
		EventReporter.addEvent(context,Application.channelId, "", "", "");

		// A repeated request while the dialog is visible is ignored, so the open dialog's keypad
		// state and the adapter's mark stay as they are.
		if(bettingDialog != null && bettingDialog.isShowing()){
			return;
		}
		
		fromHomePage = false;
		
		if(context instanceof HomePageActivity){
			fromHomePage = true;
		}
		
		// For the adapter's class, this turns on its selection flag, clears its selection map,
		// puts the single entry playCode→note, and stores scoreA parsed as an int as the selected
		// index. Clearing first leaves exactly one marked cell. scoreA must be an integer string
		// or parseInt throws. These are separate ifs, not else-ifs, so a class matching two checks
		// gets both updates. This runs before the login check, so it also happens when the dialog
		// is never shown.
		if(adapter != null){
			if(adapter instanceof BeforeMatchListAdapter){
				((BeforeMatchListAdapter) adapter).selectionMode = true;
				((BeforeMatchListAdapter) adapter).betSelections.clear();
				((BeforeMatchListAdapter) adapter).betSelections.put(betItem.playCode, betItem.note);
				((BeforeMatchListAdapter) adapter).oddsSide = Integer.parseInt(betItem.scoreA);
				
			}
			
			if(adapter instanceof RollBallListAdapter){
				((RollBallListAdapter) adapter).filtering = true;
				((RollBallListAdapter) adapter).selectedMatchIds.clear();	
				((RollBallListAdapter) adapter).selectedMatchIds.put(betItem.playCode, betItem.note);
				((RollBallListAdapter) adapter).oddsType = Integer.parseInt(betItem.scoreA);
			}
			
			if(adapter instanceof BettingListAdapter){
				((BettingListAdapter) adapter).filterEnabled = true;
				((BettingListAdapter) adapter).selectedItems.clear();
				((BettingListAdapter) adapter).selectedItems.put(betItem.playCode, betItem.note);				
				((BettingListAdapter) adapter).oddsIndex = Integer.parseInt(betItem.scoreA);
			}
			
			if(adapter instanceof MatchListAdapter){
				((MatchListAdapter) adapter).autoSelect = true;
				((MatchListAdapter) adapter).selectedPlayKeys.clear();
				((MatchListAdapter) adapter).selectedPlayKeys.put(betItem.playCode, betItem.note);	
				((MatchListAdapter) adapter).oddsIndex = Integer.parseInt(betItem.scoreA);
			}
			
			if(adapter instanceof BasketballMatchAdapter){
				((BasketballMatchAdapter) adapter).hasSelection = true;
				((BasketballMatchAdapter) adapter).selectedPlayTypes.clear();
				((BasketballMatchAdapter) adapter).selectedPlayTypes.put(betItem.playCode, betItem.note);
				((BasketballMatchAdapter) adapter).selectedIndex = Integer.parseInt(betItem.scoreA);			
			}
			
			if(adapter instanceof FbBeforeMatchListAdapter){
				((FbBeforeMatchListAdapter) adapter).hasFilter = true;
				((FbBeforeMatchListAdapter) adapter).selectedMarkets.clear();
				((FbBeforeMatchListAdapter) adapter).selectedMarkets.put(betItem.playCode, betItem.note);	
				((FbBeforeMatchListAdapter) adapter).selectedTab = Integer.parseInt(betItem.scoreA);
			}
			
			if(adapter instanceof FbRollBallListAdapter){
				((FbRollBallListAdapter) adapter).hasSelection = true;
				((FbRollBallListAdapter) adapter).selectedMatches.clear();
				((FbRollBallListAdapter) adapter).selectedMatches.put(betItem.playCode, betItem.note);	
				((FbRollBallListAdapter) adapter).halfType = Integer.parseInt(betItem.scoreA);
			}
			
			if(adapter instanceof FbBeforeMatchAdapter){
				((FbBeforeMatchAdapter) adapter).filterEnabled = true;
				((FbBeforeMatchAdapter) adapter).favoritePlayTypes.clear();
				((FbBeforeMatchAdapter) adapter).favoritePlayTypes.put(betItem.playCode, betItem.note);	
				((FbBeforeMatchAdapter) adapter).subOrderIndex = Integer.parseInt(betItem.scoreA);
			}
			
			// Written with its full package name because another MatchListAdapter is imported
			// under the same simple name.
			if(adapter instanceof com.OblaVia.adapter_fb.MatchListAdapter){
				((com.OblaVia.adapter_fb.MatchListAdapter) adapter).selectionEnabled = true;
				((com.OblaVia.adapter_fb.MatchListAdapter) adapter).selectedTypes.clear();
				((com.OblaVia.adapter_fb.MatchListAdapter) adapter).selectedTypes.put(betItem.playCode, betItem.note);	
				((com.OblaVia.adapter_fb.MatchListAdapter) adapter).selectedIndex = Integer.parseInt(betItem.scoreA);
			}
			
			if(adapter instanceof FbMatchAdapter){
				((FbMatchAdapter) adapter).selectionEnabled = true;
				((FbMatchAdapter) adapter).selectedTypes.clear();
				((FbMatchAdapter) adapter).selectedTypes.put(betItem.playCode, betItem.note);
				((FbMatchAdapter) adapter).selectedIndex = Integer.parseInt(betItem.scoreA);
			}
			
			if(adapter instanceof HomePageBkMatchListAdapter){		
				((HomePageBkMatchListAdapter) adapter).isLoading = true;
				((HomePageBkMatchListAdapter) adapter).extras.clear();
				((HomePageBkMatchListAdapter) adapter).extras.put(betItem.playCode, betItem.note);	
				((HomePageBkMatchListAdapter) adapter).selectedPosition = Integer.parseInt(betItem.scoreA);
			}
			
			if(adapter instanceof HomePageFbMatchListAdapter){
				((HomePageFbMatchListAdapter) adapter).isLoading = true;
				((HomePageFbMatchListAdapter) adapter).extras.clear();
				((HomePageFbMatchListAdapter) adapter).extras.put(betItem.playCode, betItem.note);
				((HomePageFbMatchListAdapter) adapter).selectedPosition = Integer.parseInt(betItem.scoreA);
			}
		}
		
		// A new Dialog is built on every accepted call; the field's previous reference is simply
		// replaced.
		bettingDialog = new Dialog(context, R.style.MyDialog);
		playBuffer = new StringBuffer();
		// Odds text comes from scoreB. The count field decides the balance mode: "1" uses the
		// dialogBetting0100 label, anything else uses dialogBetting002.
		final String odds = betItem.scoreB;
		final String scoreDiff = betItem.count;

		View contentView = View.inflate(context, R.layout.dialog_betting1, null);
		bettingDialog.setContentView(contentView);
		// Clicks on the root view are handed to DismissTouchListener.
		contentView.findViewById(R.id.wholeView).setOnClickListener(
				new DismissTouchListener(context));

		final TextView scoreName = (TextView) contentView
				.findViewById(R.id.scoreName);
		myScoreView = (TextView) contentView.findViewById(R.id.my_score);// 我的筹码
		TextView playDetailTV = (TextView) contentView
				.findViewById(R.id.play_detail);// 竞猜详情
		TextView playTypeTV = (TextView) contentView
				.findViewById(R.id.play_type_name);// 玩法大类
		TextView oddsTV = (TextView) contentView.findViewById(R.id.odds);// 赔率
		ImageButton delBtn = (ImageButton) contentView
				.findViewById(R.id.dialog_delete);// 删除
		EditText bettingET = (EditText) contentView
				.findViewById(R.id.edit_text);// 下注金额
		final TextView forBackMoney = (TextView) contentView
				.findViewById(R.id.forBackScore);// 赢了多少
		
		final TextView num1 = (TextView) contentView.findViewById(R.id.num1);
		final TextView num2 = (TextView) contentView.findViewById(R.id.num2);
		final TextView num3 = (TextView) contentView.findViewById(R.id.num3);
		final TextView num4 = (TextView) contentView.findViewById(R.id.num4);
		final TextView num5 = (TextView) contentView.findViewById(R.id.num5);
		final TextView num6 = (TextView) contentView.findViewById(R.id.num6);
		final TextView num7 = (TextView) contentView.findViewById(R.id.num7);
		final TextView num8 = (TextView) contentView.findViewById(R.id.num8);
		final TextView num9 = (TextView) contentView.findViewById(R.id.num9);
		final TextView num0 = (TextView) contentView.findViewById(R.id.num0);
		
		RelativeLayout delRL = (RelativeLayout) contentView.findViewById(R.id.backspace);
		
		Button confirmBtn = (Button) contentView.findViewById(R.id.confirmBetting);
		
		// Event bets show the warning view and use the dialogBetting012 confirm label; others hide
		// the warning and use dialogBetting005.
		if (isEvent) {
			contentView.findViewById(R.id.warning).setVisibility(View.VISIBLE);
			confirmBtn.setText(context
					.getString(R.string.dialogBetting012));
		}else{
			contentView.findViewById(R.id.warning).setVisibility(View.GONE);
			confirmBtn.setText(context
					.getString(R.string.dialogBetting005));
		}
		
		//禁止弹出系统键盘
		bettingET.setInputType(InputType.TYPE_NULL);
		
		//输入按键事件
		bindKeypadButton(num1, 1, bettingET, odds, forBackMoney, context,
				scoreDiff);
		// Each of the ten digit views gets its own listener carrying its digit, the amount field,
		// the odds and the payout view. The system keyboard is turned off, so these views are the
		// only way to enter an amount.
		bindKeypadButton(num2, 2, bettingET, odds, forBackMoney, context,
				scoreDiff);
		bindKeypadButton(num3, 3, bettingET, odds, forBackMoney, context,
				scoreDiff);
		bindKeypadButton(num4, 4, bettingET, odds, forBackMoney, context,
				scoreDiff);
		bindKeypadButton(num5, 5, bettingET, odds, forBackMoney, context,
				scoreDiff);
		bindKeypadButton(num6, 6, bettingET, odds, forBackMoney, context,
				scoreDiff);
		bindKeypadButton(num7, 7, bettingET, odds, forBackMoney, context,
				scoreDiff);
		bindKeypadButton(num8, 8, bettingET, odds, forBackMoney, context,
				scoreDiff);
		bindKeypadButton(num9, 9, bettingET, odds, forBackMoney, context,
				scoreDiff);
		bindKeypadButton(num0, 0, bettingET, odds, forBackMoney, context,
				scoreDiff);

		// Built before the login branch, so a keypad exists even when the dialog is not shown.
		keypad = new KeypadController(context, myScoreView);

		// When logged out, the user gets a toast, two events are recorded and LoginActivity
		// starts. The dialog built above is never shown, so isShowing stays false and the next
		// request builds a fresh one.
		if (!appConfig.isLoggedIn) {
			Toast.makeText(context,
					context.getString(R.string.dialogBetting014), Toast.LENGTH_SHORT)
					.show();

			EventReporter.addEvent(context, Application.channelId, "", "", "");

			EventReporter.addEvent(context, Application.channelId, "", "", "");
			// 还没有登录
			Intent intent = new Intent(context, LoginActivity.class);
			context.startActivity(intent);
			needsLogin = true;

		} else {

			// For a count other than "1", a RaceBallSingleMatchActivity context is asked for
			// requestBetConfig and a FbRaceBallSingleMatchActivity for requestOdds. Either one
			// also clears currentInput. Other contexts keep the previous input.
			if (scoreDiff.equals("1")) {
				scoreName.setText(context
						.getString(R.string.dialogBetting0100));
			} else {
				scoreName.setText(context
						.getString(R.string.dialogBetting002));
				
				if(context instanceof RaceBallSingleMatchActivity){
					((RaceBallSingleMatchActivity)context).requestBetConfig();
					currentInput = "";
				}else if(context instanceof FbRaceBallSingleMatchActivity){
					((FbRaceBallSingleMatchActivity)context).requestOdds();
					currentInput = "";
				}				
			}
			
			// A count of "1" starts the keypad fresh. Otherwise setPlay gets the play code with
			// currentInput, which is empty for the race screens and the earlier input for any
			// other screen.
			if (scoreDiff.equals("1")) {
				keypad.reset();
			} else {
				keypad.setPlay(betItem.playCode, currentInput);
			}

			playDetailTV.setText(playDetail);
			oddsTV.setText(odds);
			playTypeTV.setText(subToken);
			// The delete button and the backspace area get different listeners; only the backspace
			// one is given the odds.
			delBtn.setOnClickListener(new DeleteDigitClickListener(bettingET,
					forBackMoney, context));
			delRL.setOnClickListener(new BackspaceClickListener(bettingET,
					odds, forBackMoney, context));
			// The confirm listener receives the amount field, the bet item, the odds and the
			// labels it needs to place the bet.
			confirmBtn.setOnClickListener(new ConfirmBetClickListener(
					bettingET, betItem, context, odds, forBackMoney,
					subToken, playDetail));			
			bettingDialog.setOnCancelListener(new BettingCancelListener());
			// The window sits at the bottom at full width. setCanceledOnTouchOutside(false) keeps
			// outside taps from closing it, while the back key still cancels through
			// BettingCancelListener.
			Window dialogWindow = bettingDialog.getWindow();
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			dialogWindow.setGravity(Gravity.BOTTOM);
			lp.width = LayoutParams.FILL_PARENT;
			dialogWindow.setAttributes(lp);
			bettingDialog.setCanceledOnTouchOutside(false);
			bettingDialog.show();
		}
	}

	private static void bindKeypadButton(TextView button_, int num,
			final EditText editText, final String odds,
			final TextView forBackMoney_, final Context mContext_,
			String scoreDiff) {
		
		// Attaches a DigitKeyClickListener for digit `num` to the given view.
		button_.setOnClickListener(new DigitKeyClickListener(num, editText, odds,
				forBackMoney_, mContext_));
	}

	/** Ends the bet in progress: the list's adapter no longer holds a selected odds cell. */
	static void clearSelection() {
		// Mirror of the marking block in showBettingDialog. For the adapter's class, it clears the
		// selection flag and map, calls that class's own request-reset method (named differently
		// per class) and sets the index to -1 for "nothing selected". An adapter class added there
		// must be added here too.
		if (adapter != null) {
			
			if(adapter instanceof BeforeMatchListAdapter){
				((BeforeMatchListAdapter) adapter).selectionMode = false;
				((BeforeMatchListAdapter) adapter).betSelections.clear();
				((BeforeMatchListAdapter) adapter).initBetRequest();
				((BeforeMatchListAdapter) adapter).oddsSide = -1;
			}
			
			if(adapter instanceof RollBallListAdapter){
				((RollBallListAdapter) adapter).filtering = false;
				((RollBallListAdapter) adapter).selectedMatchIds.clear();
				((RollBallListAdapter) adapter).initBetRequest();
				((RollBallListAdapter) adapter).oddsType = -1;
			}
			
			if(adapter instanceof BettingListAdapter){
				((BettingListAdapter) adapter).filterEnabled = false;
				((BettingListAdapter) adapter).selectedItems.clear();
				((BettingListAdapter) adapter).initSubOrder();
				((BettingListAdapter) adapter).oddsIndex = -1;
			}
			
			if(adapter instanceof MatchListAdapter){
				((MatchListAdapter) adapter).autoSelect = false;
				((MatchListAdapter) adapter).selectedPlayKeys.clear();
				((MatchListAdapter) adapter).initSubOrder();
				((MatchListAdapter) adapter).oddsIndex = -1;
			}
			
			if(adapter instanceof BasketballMatchAdapter){
				((BasketballMatchAdapter) adapter).hasSelection = false;
				((BasketballMatchAdapter) adapter).selectedPlayTypes.clear();
				((BasketballMatchAdapter) adapter).initSubOrder();
				((BasketballMatchAdapter) adapter).selectedIndex = -1;
			}
			
			if(adapter instanceof FbBeforeMatchListAdapter){
				((FbBeforeMatchListAdapter) adapter).hasFilter = false;
				((FbBeforeMatchListAdapter) adapter).selectedMarkets.clear();
				((FbBeforeMatchListAdapter) adapter).resetBetRequest();
				((FbBeforeMatchListAdapter) adapter).selectedTab = -1;
			}
			
			if(adapter instanceof FbRollBallListAdapter){
				((FbRollBallListAdapter) adapter).hasSelection = false;
				((FbRollBallListAdapter) adapter).selectedMatches.clear();
				((FbRollBallListAdapter) adapter).resetBetRequest();
				((FbRollBallListAdapter) adapter).halfType = -1;
			}
			
			if(adapter instanceof FbBeforeMatchAdapter){
				((FbBeforeMatchAdapter) adapter).filterEnabled = false;
				((FbBeforeMatchAdapter) adapter).favoritePlayTypes.clear();
				((FbBeforeMatchAdapter) adapter).initSubOrder();
				((FbBeforeMatchAdapter) adapter).subOrderIndex = -1;
			}
			
			if(adapter instanceof com.OblaVia.adapter_fb.MatchListAdapter){
				((com.OblaVia.adapter_fb.MatchListAdapter) adapter).selectionEnabled = false;
				((com.OblaVia.adapter_fb.MatchListAdapter) adapter).selectedTypes.clear();
				((com.OblaVia.adapter_fb.MatchListAdapter) adapter).resetSubOrder();
				((com.OblaVia.adapter_fb.MatchListAdapter) adapter).selectedIndex = -1;
			}
			
			if(adapter instanceof FbMatchAdapter){
				((FbMatchAdapter) adapter).selectionEnabled = false;
				((FbMatchAdapter) adapter).selectedTypes.clear();
				((FbMatchAdapter) adapter).resetSubOrder();
				((FbMatchAdapter) adapter).selectedIndex = -1;
			}
			
			if(adapter instanceof HomePageBkMatchListAdapter){		
				((HomePageBkMatchListAdapter) adapter).isLoading = false;
				((HomePageBkMatchListAdapter) adapter).extras.clear();
				((HomePageBkMatchListAdapter) adapter).init();
				((HomePageBkMatchListAdapter) adapter).selectedPosition = -1;
			}
			
			if(adapter instanceof HomePageFbMatchListAdapter){
				((HomePageFbMatchListAdapter) adapter).isLoading = false;
				((HomePageFbMatchListAdapter) adapter).extras.clear();
				((HomePageFbMatchListAdapter) adapter).init();
				((HomePageFbMatchListAdapter) adapter).selectedPosition = -1;
			}   
		}
	}

	/**
	 * 显示下注成功的dialog
	 * @param context
	 * @param selectedItem
	 * @param playTypeName
	 * @param playName
	 */
	public static void showContinueBettingDialog(Context context,
			BetItem selectedItem, String playTypeName, String playName) {

		// Logged before the duplicate guard, as in showBettingDialog.
		EventReporter.addEvent(context, Application.channelId, "", "", "");

		if (continueBettingDialog != null && continueBettingDialog.isShowing())
			return;
		
		// Runs first, so the list drops the chosen cell as soon as the bet has gone through.
		clearSelection();
		
		continueBettingDialog = new Dialog(context, R.style.MyDialog);

		View contentView = View.inflate(context, R.layout.dialog_betting2, null);
		continueBettingDialog.setContentView(contentView);

		TextView myScoreTV = (TextView) contentView.findViewById(R.id.my_score);
		TextView playDetailTV = (TextView) contentView
				.findViewById(R.id.play_detail);
		TextView oddsTV = (TextView) contentView.findViewById(R.id.odds);
		final TextView scoreName = (TextView) contentView
				.findViewById(R.id.scoreText);
		TextView bettingScoreTV = (TextView) contentView
				.findViewById(R.id.betting_score);
		TextView playTypeTV = (TextView) contentView
				.findViewById(R.id.play_type_name);
		TextView forBackMoney = (TextView) contentView.findViewById(R.id.forBackScore);
		
		Button continueBtn = (Button) contentView
				.findViewById(R.id.continueBetting);

		// Count "1" shows appConfig.selectedType; otherwise it shows selectedSport. A value that
		// parses to zero, for example "0.00", is shown as "0". Both strings must be numeric or
		// parseDouble throws.
		if (selectedItem.count.equals("1")) {
			if (Double.parseDouble(appConfig.selectedType) == 0) {
				myScoreTV.setText("0");
			} else {
				myScoreTV.setText(appConfig.selectedType);
			}
			scoreName.setText(context
					.getString(R.string.dialogBetting0100));
		} else {
			if (Double.parseDouble(appConfig.selectedSport) == 0) {
				myScoreTV.setText("0");
			} else {
				myScoreTV.setText(appConfig.selectedSport);
			}
			scoreName.setText(context
					.getString(R.string.dialogBetting002));
		}

		playDetailTV.setText(playName);
		oddsTV.setText(selectedItem.scoreB);
		// The stake is read from the item's matchName field and highlighted with an HTML font tag
		// after the dialogBetting011 label.
		bettingScoreTV.setText(Html.fromHtml((context.getString(R.string.dialogBetting011)+"<font size=1 color =#F14258>"+selectedItem.matchName+"</font>").trim()));// 设置注码
		playTypeTV.setText(playTypeName);
		
		// Payout is odds × stake: scoreB "1.85" and matchName "100" give 185.0, which formatMoney
		// shows as "185.00". The stake goes through Float first, so a value like "0.1" is widened
		// as 0.10000000149.
		double odds = Double.parseDouble(selectedItem.scoreB);
		double before = Float.parseFloat(selectedItem.matchName);
		double result = odds * before;// 赢得得数
		forBackMoney.setText(context.getString(R.string.dialogBetting004)+" "+formatMoney(String.valueOf(result)));
		
		// ContinueBetClickListener receives the finished bet item and the context.
		continueBtn
				.setOnClickListener(new ContinueBetClickListener(selectedItem,context));
		Window dialogWindow = continueBettingDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.BOTTOM);
		lp.width = LayoutParams.FILL_PARENT;
		dialogWindow.setAttributes(lp);
		// ContinueCancelListener is built with the context, so backing out can act on the calling
		// screen.
		continueBettingDialog
				.setOnCancelListener(new ContinueCancelListener(context));
		continueBettingDialog.show();
		
	}

	public static void showPhoneTipDialog(Context context) {
		// A plain AlertDialog: the positive button goes to CallPhoneClickListener, the negative to
		// CancelPhoneClickListener.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.getString(R.string.dialogTelePhone001));

		builder.setPositiveButton(context.getString(R.string.dialogTelePhone002), new CallPhoneClickListener(context));

		builder.setNegativeButton(context.getString(R.string.dialogTelePhone003), new CancelPhoneClickListener());

		builder.create().show();
	}

	public static void showCoinsDialog(Context context) {
		// This dialog is not tracked, so each call opens another one and dismissAllDialogs does
		// not close it. Both buttons receive it so they can dismiss it.
		Dialog coinsDialog = new Dialog(context, R.style.MyDialog);
		View contentView = View.inflate(context, R.layout.dialog_get_8win_coins, null);
		coinsDialog.setContentView(contentView);
		contentView.findViewById(R.id.dialogCancel).setOnClickListener(new CancelCoinsClickListener(coinsDialog));
		contentView.findViewById(R.id.dialogOk).setOnClickListener(new ConfirmCoinsClickListener(coinsDialog));
		coinsDialog.show();
	}

	/**
	 * 中断的不良玩家鼓励再玩为确认再玩的dialog
	 * @param level
	 * @param context
	 * @param title
	 * @param content
	 * @param okContent
	 */
	public static void showBrokenEncourageDialog(String level,Context context,String title,String content,String okContent) {
		// There is no isShowing guard, so each call replaces the field and only the latest dialog
		// is reachable by dismissAllDialogs.
		brokenEncourageDialog = new Dialog(context, R.style.MyDialog);
		View contentView = View.inflate(context,R.layout.dialog_broken_encourage, null);
		brokenEncourageDialog.setContentView(contentView);
		TextView titleTV = (TextView)contentView.findViewById(R.id.title);
		TextView contentTV = (TextView)contentView.findViewById(R.id.content);
		TextView okBtn = (TextView)contentView.findViewById(R.id.dialogOk);
		
		// Only level "3" changes the title color; other levels keep the layout's color.
		if(level.equals("3")){
			titleTV.setTextColor(Color.parseColor(""));
		}
		
		titleTV.setText(title);
		contentTV.setText(content);
		okBtn.setText(okContent);
		
		okBtn.setOnClickListener(new BrokenOkClickListener(context));
		brokenEncourageDialog.show();
	}

	public static void showRechargeDialog(final Context context,final String money,final String balance) {
		final Dialog rechargeDialog = new Dialog(context, R.style.MyDialog);
		View contentView = View.inflate(context, R.layout.dialog_bill_recharge, null);
		rechargeDialog.setContentView(contentView);
		TextView title = (TextView) contentView.findViewById(R.id.dialogTitle);
		ImageView close = (ImageView)contentView.findViewById(R.id.closeDialog);
		TextView content = (TextView)contentView.findViewById(R.id.content);
		// The message joins string resources with money and balance wrapped in colored font tags.
		// It is trimmed and parsed by Html.fromHtml.
		String text = context.getString(R.string.bill_recharge007)+"<font size=1 color =#ef1842>"+money+context.getString(R.string.bill_recharge003)+"</font>"
		+context.getString(R.string.bill_recharge008)+context.getString(R.string.bill_recharge009)+"<font size=1 color =#ef1842>"+balance+"</font>"+ context.getString(R.string.bill_recharge010);
		content.setText(Html.fromHtml(text.trim()));
		
		TextView ok = (TextView) contentView.findViewById(R.id.dialogOk);
		// Close, confirm and back-key cancel each have their own listener. The confirm listener
		// also gets the amount.
		close.setOnClickListener(new CloseRechargeClickListener(context,rechargeDialog));
		ok.setOnClickListener(new RechargeOkClickListener(context,money,rechargeDialog));//立即充值
		rechargeDialog.setOnCancelListener(new RechargeCancelListener(context));
		rechargeDialog.show();
	}

	/**
	 * 锦标赛结束的dialog
	 * @param context
	 * @param matchInfo
	 * @param personalRanking
	 * @param type
	 * @param reverse
	 */
	public static void showRaceFinishDialog(Context context,MatchInfo matchInfo,PersonalRanking personalRanking,String type,String reverse) {
		// Not tracked in a field, so the duplicate guards and dismissAllDialogs do not cover it.
		Dialog finishDialog = new Dialog(context, R.style.MyDialog);
		View contentView = View.inflate(context, R.layout.dialog_race_match_finish, null);
		finishDialog.setContentView(contentView);
		TextView matchInfoTV = (TextView) contentView.findViewById(R.id.matchInfo);
		TextView myRankTV = (TextView) contentView.findViewById(R.id.myRank);
		TextView myScoreTV = (TextView) contentView.findViewById(R.id.myScore);
		TextView myQualificationTV = (TextView)contentView.findViewById(R.id.myAward);
		ImageView dialogClose = (ImageView)contentView.findViewById(R.id.closeDialog);
		// With host "A", guest "B" and scores {2,1}, an empty reverse gives "A2:1B". Any other
		// reverse gives "B1:2A", swapping both the names and the scores.
		String matchInfoContent = reverse.equals("") ? matchInfo.hostName+matchInfo.scores[0]+":"+matchInfo.scores[1]+matchInfo.guestName :
								  matchInfo.guestName+matchInfo.scores[1]+":"+matchInfo.scores[0]+matchInfo.hostName;
		matchInfoTV.setText(matchInfoContent);
		
		// Rank "-1" is shown as the rank_race010 text instead of a number.
		if(personalRanking.rank.equals("-1")){
			myRankTV.setText(context.getString(R.string.dialogOther029)+context.getString(R.string.rank_race010));// 排名
		}else{
			myRankTV.setText(context.getString(R.string.dialogOther029)+personalRanking.rank);// 排名
		}
		myScoreTV.setText(context.getString(R.string.dialogOther030)+personalRanking.score);// 得分
		
		// Type "1" always shows dialogOther037. Otherwise, awardCode "0" means dialogOther027, and
		// one or two awards are spelled out. Status "1" gives flag plus user_center002; status "2"
		// gives dialogOther032, flag, dialogOther033. Any other status adds nothing. With a
		// nonzero code and a list size other than 1 or 2, the layout's text is left unchanged.
		if(type.equals("1")){
			myQualificationTV.setText(context.getString(R.string.dialogOther037));
		}else{
			if (personalRanking.awardCode.equals("0")) {
				myQualificationTV.setText(context.getString(R.string.dialogOther027));
			}else if(personalRanking.awards.size() == 1){
				BetBaseInfo basic = personalRanking.awards.get(0);
				if (basic.status.equals("1")) {
					String reward1 = context.getString(R.string.dialogOther031)+basic.flag+context.getString(R.string.user_center002);
					myQualificationTV.setText(reward1);
				} else if(basic.status.equals("2")){
					String reward2 = context.getString(R.string.dialogOther031)+context.getString(R.string.dialogOther032)+basic.flag+context.getString(R.string.dialogOther033);
					myQualificationTV.setText(reward2);
				}
			}else if(personalRanking.awards.size() == 2){
				BetBaseInfo basic1 = personalRanking.awards.get(0);
				BetBaseInfo basic2 = personalRanking.awards.get(1);
				
				String reward3 = context.getString(R.string.dialogOther031);
				
				if (basic1.status.equals("1")) {
					reward3 += basic1.flag+context.getString(R.string.user_center002);
				} else if(basic1.status.equals("2")){
					reward3 += context.getString(R.string.dialogOther032)+basic1.flag+context.getString(R.string.dialogOther033);
				}
				
				// The two award phrases are joined by dialogOther044 with a space on each side.
				reward3 += " "+context.getString(R.string.dialogOther044)+" ";
				
				if (basic2.status.equals("1")) {
					reward3 += basic2.flag+context.getString(R.string.user_center002);
				} else if(basic2.status.equals("2")){
					reward3 += context.getString(R.string.dialogOther032)+basic2.flag+context.getString(R.string.dialogOther033);
				}
				
				myQualificationTV.setText(reward3);
			}
		}
		
		// The close icon only gets the dialog. Cancel also gets the context, and confirm also gets
		// the match so it can open it.
		dialogClose.setOnClickListener(new CloseFinishClickListener(finishDialog));
		contentView.findViewById(R.id.dialogCancel).setOnClickListener(new CancelFinishClickListener(context,finishDialog));
		contentView.findViewById(R.id.dialogOk).setOnClickListener(new ViewRaceClickListener(context,matchInfo,finishDialog));
		finishDialog.show();
	}

	/**
	 * 锦标赛未下注的dialog
	 * @param context
	 * @param title
	 * @param content
	 * @param cancelContext
	 * @param okContext
	 */
	public static void showRaceNotBetDialog(String type,final Context context,String title,String content,String cancelContext,String okContext,final String matchId,final String reverse,final String period,final String sportId) {
		// Skipped while a login-reward dialog or an earlier one of these is showing, so at most
		// one of them stacks on screen.
		if((continueLoginDialog != null && continueLoginDialog.isShowing()) || (notBetDialog != null && notBetDialog.isShowing())){
			return;
		}
		
		notBetDialog = new Dialog(context, R.style.MyDialog);
		View contentView = View.inflate(context, R.layout.dialog_race_not_bet, null);
		notBetDialog.setContentView(contentView);
		TextView titleTV = (TextView) contentView.findViewById(R.id.dialogTitle);
		TextView contentTV = (TextView) contentView.findViewById(R.id.content);
		TextView okBtn = (TextView) contentView.findViewById(R.id.dialogOk);
		TextView cancelBtn = (TextView)contentView.findViewById(R.id.dialogCancel);
		titleTV.setText(title);
		contentTV.setText(content);
		cancelBtn.setText(cancelContext);
		okBtn.setText(okContext);
		// The title color depends on whether type is "1".
		if(type.equals("1")){
			titleTV.setTextColor(Color.parseColor(""));
		}else{
			titleTV.setTextColor(Color.parseColor(""));
		}
		
		// Both listeners get the type, match id, reverse flag and sport id; only the confirm
		// listener also gets the period.
		cancelBtn.setOnClickListener(new NotBetCancelClickListener(type,context,matchId,reverse,sportId));
		okBtn.setOnClickListener(new NotBetOkClickListener(type,context,matchId,sportId,reverse,period));
		
		// For type "1" an outside tap cannot dismiss the dialog; other types keep the default.
		if(type.equals("1")){
			notBetDialog.setCanceledOnTouchOutside(false);
		}
		notBetDialog.show();
	}

	/**
	 * 离开时的dialog
	 * @param context
	 * @param title
	 * @param content
	 * @param cancelContext
	 * @param okContext
	 */
	public static void showNotBetDialog(Context context,String title,String content,String cancelContext,String okContext) {
		// This local shadows the static notBetDialog, so the dialog is neither seen by
		// showRaceNotBetDialog's guard nor closed by dismissAllDialogs.
		final Dialog notBetDialog = new Dialog(context, R.style.MyDialog);
		View contentView = View.inflate(context, R.layout.dialog_race_not_bet, null);
		notBetDialog.setContentView(contentView);
		TextView titleTV = (TextView) contentView.findViewById(R.id.dialogTitle);
		TextView contentTV = (TextView) contentView.findViewById(R.id.content);
		TextView okBtn = (TextView) contentView.findViewById(R.id.dialogOk);
		TextView cancelBtn = (TextView)contentView.findViewById(R.id.dialogCancel);
		titleTV.setText(title);
		contentTV.setText(content);
		cancelBtn.setText(cancelContext);
		okBtn.setText(okContext);
		
		// Cancel only closes the dialog; confirm also gets the context to act on.
		cancelBtn.setOnClickListener(new CloseNotBetClickListener(notBetDialog));
		okBtn.setOnClickListener(new ConfirmNotBetClickListener(context,notBetDialog));
		notBetDialog.show();
	}

	/**
	 * 跟注的dialog
	 * @param context
	 * @param planTitle
	 * @param time
	 * @param playDetail
	 * @param odds
	 * @param money
	 * @param playName
	 * @param type
	 * @param remark
	 */
	public static void showFollowBettingDialog(final Context context,String planTitle,String time,String playDetail,String odds,String money,String playName,String type,final String remark) {
		// Untracked and unguarded, so each call opens a new dialog.
		Dialog followDialog = new Dialog(context, R.style.MyDialog);
		View contentView = View.inflate(context, R.layout.dialog_race_mode_follow_betting, null);
		followDialog.setContentView(contentView);
		TextView time_tv = (TextView) contentView.findViewById(R.id.time);
		TextView planTitleTV = (TextView) contentView.findViewById(R.id.title);
		TextView playDetailTV = (TextView) contentView.findViewById(R.id.play_detail);
		TextView oddsTV = (TextView) contentView.findViewById(R.id.odds);
		TextView balanceTV = (TextView) contentView.findViewById(R.id.betting_score);
		TextView playTypeTV = (TextView) contentView.findViewById(R.id.play_type_name);
		TextView forBackMoney = (TextView)contentView.findViewById(R.id.forBackScore);
		Button followBetBtn = (Button)contentView.findViewById(R.id.follow_btn);
		
		planTitleTV.setText(planTitle);// 方案标题
		time_tv.setText(time);// 投注时间
		playDetailTV.setText(playDetail);// 投注信息
		oddsTV.setText(odds);// 赔率
		
		balanceTV.setText(context.getString(R.string.dialogBetting011)+money);// 注码
		playTypeTV.setText(playName);// 游戏名
		// Payout is odds × stake: odds "2.5" and money "40" give 100.0, shown as "100.00". Both
		// strings must be numeric.
		Double money_ = Double.parseDouble(money);
		double odds_ = Double.parseDouble(odds);
		double result = odds_*money_;// 算出中奖筹码
		forBackMoney.setText(context.getString(R.string.dialogBetting015)+" "+formatMoney(String.valueOf(result)));// 中奖筹码
		// FollowBetClickListener carries the remark and the dialog so it can close it.
		followBetBtn.setOnClickListener(new FollowBetClickListener(remark, context, followDialog));
		Window dialogWindow = followDialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		// Anchored to the top, unlike the bottom-anchored betting dialogs, but at full width like
		// them.
		dialogWindow.setGravity(Gravity.TOP);
		lp.width = LayoutParams.FILL_PARENT;
		dialogWindow.setAttributes(lp);
		followDialog.show();
	}

	public static void showContinueLoginDialog(final Context context,int code,String reward) {
		// If one is already showing, the call does nothing and the earlier dialog keeps its reward
		// text.
		if(continueLoginDialog != null && continueLoginDialog.isShowing()){
			
		}else{
			continueLoginDialog = new Dialog(context, R.style.MyDialog);
			View contentView = View.inflate(context, R.layout.dialog_continue_login, null);
			continueLoginDialog.setContentView(contentView);
			TextView title = (TextView) contentView.findViewById(R.id.title);
			TextView money = (TextView)contentView.findViewById(R.id.money);
			money.setText(reward);
			ImageView khfImg = (ImageView)contentView.findViewById(R.id.image);
			// Codes 1–6 each pick a matching title and image. Every other value, including 0,
			// negatives and 7 and up, falls to the seventh pair.
			switch (code) {
			case 1:
				title.setText(context.getString(R.string.dialogContinueLogin001));
				khfImg.setBackgroundResource(R.drawable.dialog_continue_login1);
				break;
			case 2:
				title.setText(context.getString(R.string.dialogContinueLogin002));
				khfImg.setBackgroundResource(R.drawable.dialog_continue_login2);
				break;
			case 3:
				title.setText(context.getString(R.string.dialogContinueLogin003));
				khfImg.setBackgroundResource(R.drawable.dialog_continue_login3);
				break;
			case 4:
				title.setText(context.getString(R.string.dialogContinueLogin004));
				khfImg.setBackgroundResource(R.drawable.dialog_continue_login4);
				break;
			case 5:
				title.setText(context.getString(R.string.dialogContinueLogin005));
				khfImg.setBackgroundResource(R.drawable.dialog_continue_login5);
				break;
			case 6:
				title.setText(context.getString(R.string.dialogContinueLogin006));
				khfImg.setBackgroundResource(R.drawable.dialog_continue_login6);
				break;

			default:
				title.setText(context.getString(R.string.dialogContinueLogin007));
				khfImg.setBackgroundResource(R.drawable.dialog_continue_login7);
				break;
			}
			
			Button okBtn = (Button)contentView.findViewById(R.id.btn_ok);
			okBtn.setOnClickListener(new LoginOkClickListener(context));
			// It can only be closed through its button or the back key.
			continueLoginDialog.setCanceledOnTouchOutside(false);
			continueLoginDialog.show();
		}
	}

	public static void showPhonePrefixPicker(Context context,final TextView displayView) {
		// Untracked; the item listener is given this dialog and the target view so a chosen prefix
		// can be written back.
		final Dialog prefixDialog = new Dialog(context,R.style.MyDialog);
		View contentView = View.inflate(context, R.layout.dialog_findpassword_prefix, null);
		prefixDialog.setContentView(contentView);
		ImageView search = (ImageView) contentView.findViewById(R.id.forSearch);

        TextView searchText = (TextView) contentView.findViewById(R.id.editTextSearch);
        ListView mListView = (ListView) contentView.findViewById(R.id.listView);
        // The adapter is passed to the item listener so it can look up the prefix at the clicked
        // position.
        final PhonePrefixAdapter mAdapter = new PhonePrefixAdapter(context);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new PrefixSelectClickListener(displayView,mAdapter,prefixDialog));

        Window dialogWindow = prefixDialog.getWindow();
	    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
	    // Bottom-anchored and full width, like the betting dialog.
	    dialogWindow.setGravity(Gravity.BOTTOM);
	    lp.width = LayoutParams.FILL_PARENT;
	    dialogWindow.setAttributes(lp);
	    prefixDialog.show();
	}
	
	// Truncates to three decimals, then formats with two
	static String formatMoney(String str) {
		// Empty or null input returns "0" without parsing; other input must be numeric or
		// parseDouble throws.
		if(TextUtils.isEmpty(str)){
			return "0";
		}
		
		Double d1 = Double.valueOf(Double.parseDouble(str));
		// The cast to long drops digits past the third decimal, rounding toward zero, and
		// DecimalFormat then rounds to two with HALF_EVEN. "185.4567" becomes 185456.7, then
		// 185456, then 185.456, then "185.46". "-1.2349" ends as "-1.23". The separator follows
		// the default locale, and values beyond long range saturate in the cast.
		String result = new DecimalFormat("######0.00").format( (double) (long) ( d1.doubleValue() * 1000) / 1000);
		return result;
	}

	public static void dismissAllDialogs() {
		// Each tracked dialog is dismissed and then nulled, so the next show call builds a fresh
		// one and the isShowing guards pass. Untracked dialogs stay open, and no adapter selection
		// is cleared here.
		if(bettingDialog != null){
			bettingDialog.dismiss();
			bettingDialog = null;
		}
		
		if(notBetDialog != null){
			notBetDialog.dismiss();
			notBetDialog = null;
		}
		
		if(brokenEncourageDialog != null){
			brokenEncourageDialog.dismiss();
			brokenEncourageDialog = null;
		}
		
		if(continueLoginDialog != null){
			continueLoginDialog.dismiss();
			continueLoginDialog = null;
		}
		
		if(continueBettingDialog != null){
			continueBettingDialog.dismiss();
			continueBettingDialog = null;
		}
	}
}
