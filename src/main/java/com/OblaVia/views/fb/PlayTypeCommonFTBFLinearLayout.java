/*
 * A football betting widget in which the user picks a host score and a guest score on two stepped
 * SeekBars and sees the odds for that pair. The caller fills hostLabels, guestLabels, oddsList and
 * the team names, then calls refreshView. Each bar listener turns a snapped progress value into a
 * step from 1 to 6. updateScore then turns the two steps into the score text and reads the
 * matching odds from a 6 × 6 table. selectOption copies the chosen score, its odds and its table
 * key into the BetItem given by setSubOrder, then opens the betting dialog.
 */
package com.OblaVia.views.fb;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.protocal.bettype.BetSlip.BetItem;
import com.OblaVia.utils.BettingDialogs;

import java.util.ArrayList;

public class PlayTypeCommonFTBFLinearLayout extends LinearLayout {

	public TextView typeName;
	
	public TextView hostName;
	public TextView guestName;
	public SeekBar hostBar;
	public SeekBar guestBar;
	public ImageView selectedIcon;
	public RelativeLayout itemLayout;

	public TextView hostLabel1, hostLabel2, hostLabel3, hostLabel4, hostLabel5, hostLabel6;
	public TextView guestLabel1, guestLabel2, guestLabel3, guestLabel4, guestLabel5, guestLabel6;
	public TextView score, odds;
	public TextView text1;
	public String playName = "";
	public String[] bets = new String[2];
	/** The same array under the name adapter_fb.FbMatchAdapter uses. */
	public String[] sideFlags = bets;
	public String key = "";
	
	/**
	 * Must be set through setSubOrder before selectOption runs, because selectOption writes its
	 * fields directly.
	 */
	private BetItem subOrder = null;
	
	public void setSubOrder(BetItem subOrder){
		this.subOrder = subOrder;
	}
	
	public PlayTypeCommonFTBFLinearLayout(Context context) {
		super(context);
		initViews(context);
	}

	public PlayTypeCommonFTBFLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews(context);
	}

	public PlayTypeCommonFTBFLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context mContext) {
		// Inflating with this as root attaches the layout's children to this LinearLayout, so
		// every findViewById below searches inside this widget.
		View view = View.inflate(mContext, R.layout.play_type_fb_item6, this);

		typeName = (TextView) view.findViewById(R.id.typeName);
		hostName = (TextView) view.findViewById(R.id.hostName);
		guestName = (TextView) view.findViewById(R.id.guestName);
		hostBar = (SeekBar) view.findViewById(R.id.hostBar);
		guestBar = (SeekBar) view.findViewById(R.id.guestBar);

		hostLabel1 = (TextView) view.findViewById(R.id.hostName_text1);
		hostLabel2 = (TextView) view.findViewById(R.id.hostName_text2);
		hostLabel3 = (TextView) view.findViewById(R.id.hostName_text3);
		hostLabel4 = (TextView) view.findViewById(R.id.hostName_text4);
		hostLabel5 = (TextView) view.findViewById(R.id.hostName_text5);
		hostLabel6 = (TextView) view.findViewById(R.id.hostName_text6);

		guestLabel1 = (TextView) view.findViewById(R.id.guestName_text1);
		guestLabel2 = (TextView) view.findViewById(R.id.guestName_text2);
		guestLabel3 = (TextView) view.findViewById(R.id.guestName_text3);
		guestLabel4 = (TextView) view.findViewById(R.id.guestName_text4);
		guestLabel5 = (TextView) view.findViewById(R.id.guestName_text5);
		guestLabel6 = (TextView) view.findViewById(R.id.guestName_text6);

		text1 = (TextView) view.findViewById(R.id.text1);

		odds = (TextView) view.findViewById(R.id.odds);
		score = (TextView) view.findViewById(R.id.score);

		selectedIcon = (ImageView) view.findViewById(R.id.img1);
		itemLayout = (RelativeLayout) view.findViewById(R.id.item1);
		
		itemLayout.setOnClickListener(new FtbfItemClickListener(this, mContext));

		hostBar.setOnSeekBarChangeListener(new ProgressListenerG(this));

		guestBar.setOnSeekBarChangeListener(new ProgressListenerH(this));
	}

	// when locked, disabled odds keep their text
	public boolean locked = false;
	/**
	 * Table key of the cell last read by getOdds, from "1" to "36"; selectOption sends it as
	 * scoreA. It keeps its old value when getOdds finds oddsList empty.
	 */
	private String oddsKey = "1";
	int hostBarValue = 5;
	int guestBarValue = 5;
	/**
	 * These are the 1-based row (host) and column (guest) of the score table, changed only by the
	 * bar listeners. Both start at 1, so the first cell is current before either bar moves.
	 */
	int hostIndex = 1;
	int guestIndex = 1;

	/**
	 * Each label list is read at positions 0..5 and oddsList at 0..35, so a non-empty list must
	 * hold at least that many entries.
	 */
	public ArrayList<String> hostLabels = new ArrayList<String>();
	public ArrayList<String> guestLabels = new ArrayList<String>();
	public ArrayList<String> oddsList = new ArrayList<String>();
	public String hostTeam = "";
	public String guestTeam = "";

	/**
	 * Fills the widget from the lists and returns it to the first score pair. Both bars go back to
	 * 5, the first step; a bar that was elsewhere fires its listener, which sets its index to 1
	 * and calls updateScore. The score and odds text are then written from the first entries
	 * directly, so they show the first cell even when no listener fired.
	 */
	public void refreshView() {
		if (hostLabels != null && hostLabels.size() > 0) {
			hostLabel1.setText(hostLabels.get(0));
			hostLabel2.setText(hostLabels.get(1));
			hostLabel3.setText(hostLabels.get(2));
			hostLabel4.setText(hostLabels.get(3));
			hostLabel5.setText(hostLabels.get(4));
			hostLabel6.setText(hostLabels.get(5));
		}

		if (guestLabels != null && guestLabels.size() > 0) {
			guestLabel1.setText(guestLabels.get(0));
			guestLabel2.setText(guestLabels.get(1));
			guestLabel3.setText(guestLabels.get(2));
			guestLabel4.setText(guestLabels.get(3));
			guestLabel5.setText(guestLabels.get(4));
			guestLabel6.setText(guestLabels.get(5));
		}

		text1.setText(hostTeam + " VS " + guestTeam);

		hostName.setText(hostTeam);
		guestName.setText(guestTeam);

		hostBar.setProgress(5);
		guestBar.setProgress(5);

		if (hostLabels != null && hostLabels.size() > 0 && guestLabels != null && guestLabels.size() > 0) {
			score.setText(hostLabels.get(0) + ":" + guestLabels.get(0));
		}
		// The odds become tappable only when the table is unlocked and the first odds parse to at
		// least 1.01.
		if (oddsList != null && oddsList.size() > 0) {
			odds.setText(oddsList.get(0));
			if (!locked && isValidOdds(oddsList.get(0))) {
				setActive(true);
			} else {
				setActive(false);
			}
		}
	}

	/**
	 * Maps a raw bar progress to a step in bands of 20: below 20 gives 1, 20..39 gives 2, and so
	 * on up to 80..99, which gives 5; 100 or more gives 6. For example, a release at 47 gives 3.
	 */
	int getLevel(int value) {
		int result = 1;
		if (value < 20) {
			result = 1;
		} else if (value >= 20 && value < 40) {
			result = 2;
		} else if (value >= 40 && value < 60) {
			result = 3;
		} else if (value >= 60 && value < 80) {
			result = 4;
		} else if (value >= 80 && value < 100) {
			result = 5;
		} else {
			result = 6;
		}
		return result;
	}

	/**
	 * Moves a bar to the centre value of a step, 20 × (step − 1) + 5, that is 5, 25, 45, 65, 85 or
	 * 105. These are the only values the bar listeners act on; a step outside 1..6 leaves the bar
	 * where it is.
	 */
	void setBarProgress(int arg, SeekBar seekBar) {
		switch (arg) {
		case 1:
			seekBar.setProgress(5);
			break;
		case 2:
			seekBar.setProgress(25);
			break;
		case 3:
			seekBar.setProgress(45);
			break;
		case 4:
			seekBar.setProgress(65);
			break;
		case 5:
			seekBar.setProgress(85);
			break;
		case 6:
			seekBar.setProgress(105);
			break;
		}
	}

	/**
	 * Recomputes the score text and odds from the current hostIndex and guestIndex, then enables
	 * the item only for valid odds while unlocked.
	 */
	final void updateScore() {
		String hostLabel = getLabel(hostIndex, 1);
		String guestLabel = getLabel(guestIndex, 2);

		score.setText(hostLabel + ":" + guestLabel);

		odds.setText(getOdds());
		if (!locked && isValidOdds(getOdds())) {
			setActive(true);
		} else {
			setActive(false);
		}
	}

	/**
	 * Returns the label at the 1-based index, from hostLabels when arg is 1 and from guestLabels
	 * for any other arg; returns "-" when that list is empty.
	 */
	private String getLabel(int index, int arg) {
		if (arg == 1) {
			if (hostLabels != null && hostLabels.size() > 0) {
				return hostLabels.get(index - 1);
			} else {
				return "-";
			}
		} else {
			if (guestLabels != null && guestLabels.size() > 0) {
				return guestLabels.get(index - 1);
			} else {
				return "-";
			}

		}
	}

	// odds are stored row by row: six guest scores for each host score
	private String getOdds() {
		// The cell is (hostIndex − 1) × 6 + (guestIndex − 1), and the key is that cell plus one,
		// as text. For host 2 and guest 3 it reads oddsList.get(8) and stores key "9". An empty
		// list returns "-".
		if (oddsList != null && oddsList.size() > 0) {
			switch (hostIndex) {
			case 1:
				if (guestIndex == 1) {
					oddsKey = "1";
					return oddsList.get(0);
				} else if (guestIndex == 2) {
					oddsKey = "2";
					return oddsList.get(1);
				} else if (guestIndex == 3) {
					oddsKey = "3";
					return oddsList.get(2);
				} else if (guestIndex == 4) {
					oddsKey = "4";
					return oddsList.get(3);
				} else if (guestIndex == 5) {
					oddsKey = "5";
					return oddsList.get(4);
				} else if (guestIndex == 6) {
					oddsKey = "6";
					return oddsList.get(5);
				}
			case 2:
				if (guestIndex == 1) {
					oddsKey = "7";
					return oddsList.get(6);
				} else if (guestIndex == 2) {
					oddsKey = "8";
					return oddsList.get(7);
				} else if (guestIndex == 3) {
					oddsKey = "9";
					return oddsList.get(8);
				} else if (guestIndex == 4) {
					oddsKey = "10";
					return oddsList.get(9);
				} else if (guestIndex == 5) {
					oddsKey = "11";
					return oddsList.get(10);
				} else if (guestIndex == 6) {
					oddsKey = "12";
					return oddsList.get(11);
				}
			case 3:
				if (guestIndex == 1) {
					oddsKey = "13";
					return oddsList.get(12);
				} else if (guestIndex == 2) {
					oddsKey = "14";
					return oddsList.get(13);
				} else if (guestIndex == 3) {
					oddsKey = "15";
					return oddsList.get(14);
				} else if (guestIndex == 4) {
					oddsKey = "16";
					return oddsList.get(15);
				} else if (guestIndex == 5) {
					oddsKey = "17";
					return oddsList.get(16);
				} else if (guestIndex == 6) {
					oddsKey = "18";
					return oddsList.get(17);
				}
			case 4:
				if (guestIndex == 1) {
					oddsKey = "19";
					return oddsList.get(18);
				} else if (guestIndex == 2) {
					oddsKey = "20";
					return oddsList.get(19);
				} else if (guestIndex == 3) {
					oddsKey = "21";
					return oddsList.get(20);
				} else if (guestIndex == 4) {
					oddsKey = "22";
					return oddsList.get(21);
				} else if (guestIndex == 5) {
					oddsKey = "23";
					return oddsList.get(22);
				} else if (guestIndex == 6) {
					oddsKey = "24";
					return oddsList.get(23);
				}
			case 5:
				if (guestIndex == 1) {
					oddsKey = "25";
					return oddsList.get(24);
				} else if (guestIndex == 2) {
					oddsKey = "26";
					return oddsList.get(25);
				} else if (guestIndex == 3) {
					oddsKey = "27";
					return oddsList.get(26);
				} else if (guestIndex == 4) {
					oddsKey = "28";
					return oddsList.get(27);
				} else if (guestIndex == 5) {
					oddsKey = "29";
					return oddsList.get(28);
				} else if (guestIndex == 6) {
					oddsKey = "30";
					return oddsList.get(29);
				}
			case 6:
				if (guestIndex == 1) {
					oddsKey = "31";
					return oddsList.get(30);
				} else if (guestIndex == 2) {
					oddsKey = "32";
					return oddsList.get(31);
				} else if (guestIndex == 3) {
					oddsKey = "33";
					return oddsList.get(32);
				} else if (guestIndex == 4) {
					oddsKey = "34";
					return oddsList.get(33);
				} else if (guestIndex == 5) {
					oddsKey = "35";
					return oddsList.get(34);
				} else if (guestIndex == 6) {
					oddsKey = "36";
					return oddsList.get(35);
				}
			}
		}
		return "-";
	}

	/**
	 * Enabling is re-checked against the text already in the odds view, so setActive(true) on text
	 * such as "-" still disables the item. Disabling paints the odds white and makes the item
	 * unclickable.
	 */
	public void setActive(boolean enable) {
		if (enable && isValidOdds(odds.getText().toString())) {
			itemLayout.setEnabled(true);
			odds.setTextColor(Color.parseColor("#FFE900"));
		} else {
			itemLayout.setEnabled(false);
			odds.setTextColor(Color.WHITE);

			if (!locked) {
				odds.setText("-");
			}

		}
	}

	/**
	 * Only id 1 builds a bet, though multiple, oddsType and handicap are written for any id.
	 * scoreA gets the key left by the last getOdds call, selection gets the displayed score and
	 * scoreB gets the odds. The item is marked as selected before the dialog opens.
	 */
	public void selectOption(Context context, int id, boolean isLogo) {
		subOrder.multiple = "2";
		subOrder.oddsType = "0";
		subOrder.handicap = "0";
		switch (id) {
		case 1:
			subOrder.matchId = "713";
			subOrder.note = playName;
			subOrder.scoreA = oddsKey;
			subOrder.hasScore = true;
			subOrder.selection = score.getText().toString();
			subOrder.scoreB = getOdds();
			itemLayout.setBackgroundResource(R.drawable.btn_play_type_select);
			selectedIcon.setVisibility(View.VISIBLE);
			BettingDialogs.showBettingDialog(context, typeName.getText().toString(), score.getText().toString(), subOrder, isLogo,true);
			break;
		default:
			break;
		}
	}

	// listener for the guest score bar
	class ProgressListenerH implements SeekBar.OnSeekBarChangeListener {
		PlayTypeCommonFTBFLinearLayout my = null;

		public ProgressListenerH(PlayTypeCommonFTBFLinearLayout my) {
			this.my = my;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Only the six step centres are acted on, so while the bar is dragged across other
			// values guestIndex does not change. Calling setBarProgress with the value the bar
			// already has leaves progress unchanged, so this method is not entered again.
			switch (progress) {
			case 5:
				guestIndex = 1;
				setBarProgress(1, seekBar);
				updateScore();
				break;
			case 25:
				guestIndex = 2;
				setBarProgress(2, seekBar);
				updateScore();
				break;
			case 45:
				guestIndex = 3;
				setBarProgress(3, seekBar);
				updateScore();
				break;
			case 65:
				guestIndex = 4;
				setBarProgress(4, seekBar);
				updateScore();
				break;
			case 85:
				guestIndex = 5;
				setBarProgress(5, seekBar);
				updateScore();
				break;
			case 105:
				guestIndex = 6;
				setBarProgress(6, seekBar);
				updateScore();
				break;
			default:
				break;
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Snaps the released bar to its step centre. Releasing at 47 gives step 3 and progress
			// 45, which fires onProgressChanged and sets guestIndex to 3.
			setBarProgress(getLevel(seekBar.getProgress()), seekBar);
		}
	}

	// listener for the host score bar
	class ProgressListenerG implements SeekBar.OnSeekBarChangeListener {
		PlayTypeCommonFTBFLinearLayout my = null;

		public ProgressListenerG(PlayTypeCommonFTBFLinearLayout my) {
			this.my = my;
		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			switch (progress) {
			case 5:
				hostIndex = 1;
				setBarProgress(1, seekBar);
				updateScore();
				break;
			case 25:
				hostIndex = 2;
				setBarProgress(2, seekBar);
				updateScore();
				break;
			case 45:
				hostIndex = 3;
				setBarProgress(3, seekBar);
				updateScore();
				break;
			case 65:
				hostIndex = 4;
				setBarProgress(4, seekBar);
				updateScore();
				break;
			case 85:
				hostIndex = 5;
				setBarProgress(5, seekBar);
				updateScore();
				break;
			case 105:
				hostIndex = 6;
				setBarProgress(6, seekBar);
				updateScore();
				break;
			default:
				break;
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			// Same snapping as for the guest bar: releasing at 90 gives step 5, progress 85 and
			// hostIndex 5.
			setBarProgress(getLevel(seekBar.getProgress()), seekBar);
		}
	}

	/**
	 * Odds are valid only when they parse as a number of at least 1.01, so "1.00" gives false and
	 * "1.01" gives true. "-", empty text, null or any other string that does not parse is caught
	 * and gives false.
	 */
	public boolean isValidOdds(String odds) {
		try {
			double d = Double.parseDouble(odds);

			return !(d < 1.01);
		} catch (Exception ex) {
			return false;
		}
	}
}
