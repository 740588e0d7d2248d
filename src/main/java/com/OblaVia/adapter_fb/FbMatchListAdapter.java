/*
 * Adapts one football match's betting data into a read-only list for a pinned-section list view.
 * setData splits the response into source lists, namely whole-match bet types, first-half and
 * second-half types, section types, and pre-match types. refreshLists then copies them into
 * display lists according to four show flags and calls notifyDataSetChanged. getView builds a
 * match header at position 0 and a pinned toggle bar at position 1. Every later position maps by
 * offset arithmetic into one of the display lists and gets a freshly built, disabled odds layout.
 * The header row caches the team names that the odds rows reuse.
 */
package com.OblaVia.adapter_fb;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.message.ExtendedListResponse;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.BetTypeFtacs712;
import com.OblaVia.protocal.betting.model.BetTypeFtbf713;
import com.OblaVia.protocal.betting.model.BetTypeFtbqc705;
import com.OblaVia.protocal.betting.model.BetTypeFtbts706;
import com.OblaVia.protocal.betting.model.BetTypeFtdxf704;
import com.OblaVia.protocal.betting.model.BetTypeFtjqjo711;
import com.OblaVia.protocal.betting.model.BetTypeFtrfsf701;
import com.OblaVia.protocal.betting.model.BetTypeFtsf707;
import com.OblaVia.protocal.betting.model.BetTypeFtsf708;
import com.OblaVia.protocal.betting.model.BetTypeFtsf710;
import com.OblaVia.protocal.betting.model.BetTypeFtspf702;
import com.OblaVia.protocal.betting.model.BetTypeFtssc703;
import com.OblaVia.protocal.betting.model.BetTypeFts602;
import com.OblaVia.protocal.betting.model.BetTypeFtsm602;
import com.OblaVia.protocal.betting.model.BetTypeFtst602;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.views.FbSingleMatchItem2LinearLayout;
import com.OblaVia.views.PinnedSectionListView;
import com.OblaVia.views.fb.FbBeforeSingleMatchItem1LinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTACSLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTBFLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTBQCLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTBTSLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTDXQLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTFPSLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTJQJOLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTRFSFLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTSFLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTSPFLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTSSCLinearLayout;
import com.OblaVia.views.fb.PlayTypeCommonFTTNGLinearLayout;
import com.OblaVia.views.fb.PlayTypeSectionFTSLinearLayout;
import com.OblaVia.views.fb.PlayTypeSectionFTSMLinearLayout;
import com.OblaVia.views.fb.PlayTypeSectionFTSTLinearLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * The list counts and views depend on refreshLists having run after the last flag change or
 * setData call, because getCount and getView read only the display lists and the expanded flag.
 */
public class FbMatchListAdapter extends BaseAdapter implements PinnedSectionListView.PinnedItemChecker {

	/**
	 * Holds the last response passed to setData. When it is null, getCount reports zero rows and
	 * buildLists adds nothing.
	 */
	private ExtendedListResponse matchData = null;
	/**
	 * Chosen once in the constructor. It decides whether the fourth toggle button gets the rank
	 * styling and listener or the ordinary pre-match expand styling and listener.
	 */
	private boolean selectMode = false;

	/**
	 * Source lists filled by buildLists from the response and cleared at the start of each setData
	 * call; they are never shown directly.
	 */
	private ArrayList<Object> mainItems = new ArrayList<Object>();
	private ArrayList<Object> typeOneItems = new ArrayList<Object>();
	private ArrayList<Object> typeTwoItems = new ArrayList<Object>();

	private ArrayList<Object> extraSourceItems = new ArrayList<Object>();

	/**
	 * Display lists that refreshLists fills from the source lists; getCount and getView index only
	 * these.
	 */
	private ArrayList<Object> mainList = new ArrayList<Object>();
	private ArrayList<Object> subListOne = new ArrayList<Object>();
	private ArrayList<Object> subListTwo = new ArrayList<Object>();
	private ArrayList<Object> extraList = new ArrayList<Object>();
	/**
	 * Unlike the other source lists, this one is replaced only when new data carries a non-empty
	 * pre-match list, so an update without pre-match bets keeps the previous entries.
	 */
	private ArrayList<BetType> expandedSource = new ArrayList<BetType>();
	private ArrayList<BetType> expandedList = new ArrayList<BetType>();

	/**
	 * Used to inflate every row and read strings. It is also cast to BaseActivity for image URLs
	 * and for the one-time list-shown callback, so it must be a BaseActivity.
	 */
	Context context;

	/**
	 * Set only from non-null response info, so an update without match info keeps the previous
	 * teams. The handicap and correct-score rows read it directly and need it to be non-null.
	 */
	public MatchInfo matchInfo = null;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Team icons are cached in memory and on disk, and the football default icon shows while
	 * loading, for an empty URI and on failure.
	 */
	private DisplayImageOptions imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
			.showImageOnLoading(R.drawable.team_icon_default_fb).showImageForEmptyUri(R.drawable.team_icon_default_fb)
			.showImageOnFail(R.drawable.team_icon_default_fb).build();

	public FbMatchListAdapter(Context context, boolean withButton) {
		super();
		this.context = context;
		this.selectMode = withButton;
	}

	/**
	 * Rebuilds the source lists from the response and then the display lists, so one call leaves
	 * the adapter consistent and notified.
	 */
	public void setData(ExtendedListResponse data) {
		this.matchData = data;
		mainItems.clear();
		typeOneItems.clear();
		typeTwoItems.clear();
		extraSourceItems.clear();

		if (data != null && data.matchInfo != null) {
			matchInfo = data.matchInfo;
		}

		if (data != null && data.beforeMatchBets != null && data.beforeMatchBets.size() > 0) {
			expandedSource.clear();
			expandedSource.addAll(data.beforeMatchBets);
		}

		buildLists();
		refreshLists();
	}

	/**
	 * Appends each bet group to its source list. A half entry is sorted by its half string, where
	 * "1" goes to the first-half list, "2" to the second, and any other value is dropped. All
	 * section entries are concatenated in order into one list.
	 */
	private void buildLists() {
		if (matchData == null) {
			return;
		}
		if (matchData.wholeMatch != null && matchData.wholeMatch.betTypes != null
				&& matchData.wholeMatch.betTypes.size() > 0) {
			mainItems.addAll(matchData.wholeMatch.betTypes);
		}

		if (matchData.halfTimeBets != null && matchData.halfTimeBets.size() > 0) {
			for (HalfTimeBet halfTimeBet : matchData.halfTimeBets) {
				if (halfTimeBet.half.equals("1") && halfTimeBet.betTypes != null && halfTimeBet.betTypes.size() > 0) {
					typeOneItems.addAll(halfTimeBet.betTypes);
				}

				if (halfTimeBet.half.equals("2") && halfTimeBet.betTypes != null && halfTimeBet.betTypes.size() > 0) {
					typeTwoItems.addAll(halfTimeBet.betTypes);
				}
			}
		}

		if (matchData.sectionBets != null && matchData.sectionBets.size() > 0) {
			for (SectionBet b : matchData.sectionBets) {
				extraSourceItems.addAll(b.betTypes);
			}
		}
	}

	/**
	 * In expanded mode only the two fixed rows plus the pre-match types count. Otherwise the two
	 * fixed rows and all four display lists are added, for example 2 + 3 + 2 + 1 + 4 = 12.
	 */
	@Override
	public int getCount() {
		if (matchData == null) {
			return 0;
		}
		if (expanded) {
			return 2 + expandedList.size();
		}
		itemCount = 2 + mainList.size() + subListOne.size() + subListTwo.size() + extraList
				.size();
		return itemCount;
	}

	/**
	 * Rows are not addressed by item or id; views are built straight from the display lists by
	 * position.
	 */
	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}


	/**
	 * Filled when the header row at position 0 is built and read by the toggle bar and most odds
	 * rows. Until that row has been built they stay empty strings.
	 */
	private String homeName = ""; // 主队
	private String awayName = ""; // 客队

	/**
	 * convertView is never reused, so each call creates a new layout.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		if (position == 0) {
			FbBeforeSingleMatchItem1LinearLayout item1 = new FbBeforeSingleMatchItem1LinearLayout(context);
			item1.setCompact(true);
			v = item1;
			if (null != matchInfo) {
				homeName = matchInfo.hostName;
				awayName = matchInfo.guestName;
				item1.guestName.setText(matchInfo.guestName);
				item1.hostName.setText(matchInfo.hostName);
				item1.league.setText(matchInfo.leagueName);
				// Shows score index 1 first, then index 0, with a colon between; scores must hold
				// at least two entries.
				item1.restTime.setText(String.valueOf(matchInfo.scores[1]) + " : " + matchInfo.scores[0]);

				// An empty icon name shows the plain default team icon as a background; otherwise
				// the URL is resolved by the activity and loaded with the options above.
				if (!TextUtils.isEmpty(matchInfo.guestIcon)) {
					imageLoader.displayImage(((BaseActivity) context).getImageUrl(matchInfo.guestIcon), item1.guestIcon, imageOptions);
				} else {
					item1.guestIcon.setBackgroundResource(R.drawable.team_icon_default);
				}

				if (!TextUtils.isEmpty(matchInfo.hostIcon)) {
					imageLoader.displayImage(((BaseActivity) context).getImageUrl(matchInfo.hostIcon), item1.hostIcon, imageOptions);
				} else {
					item1.hostIcon.setBackgroundResource(R.drawable.team_icon_default);
				}

			}
		} else if (position == 1) {
			// The toggle bar shows the names cached by the header row rather than reading
			// matchInfo again, so it relies on position 0 having been built earlier.
			FbSingleMatchItem2LinearLayout item2 = new FbSingleMatchItem2LinearLayout(context);
			v = item2;
			if (matchInfo != null) {
				item2.hostName.setText(homeName);
				item2.guestName.setText(awayName);
			}
			item2.addEventViews(context, matchData.events);

			// Each button's selected state mirrors its show flag, so the bar reflects what
			// refreshLists last included.
			item2.wholeMatchButton.setSelected(showMainGroup);
			item2.halfMatchButton.setSelected(showSubGroups);
			item2.currentSectionButton.setSelected(showExtraGroup);
			item2.beforeMatchButton.setSelected(showExpandedGroup);

			// In both modes the fourth button is made visible. Only its background, label and
			// click listener differ.
			if (selectMode) {
				item2.beforeMatchButton.setVisibility(View.VISIBLE);
				item2.beforeMatchButton.setBackgroundResource(R.drawable.rank_btn_background);
				item2.beforeMatchButton.setText(context.getString(R.string.race_mode010));
				item2.beforeMatchButton.setOnClickListener(new RankRaceItemClickListener(this));
			} else {
				item2.beforeMatchButton.setVisibility(View.VISIBLE);
				item2.beforeMatchButton.setBackgroundResource(R.drawable.btn_single_match_selector);
				item2.beforeMatchButton.setText(context.getString(R.string.basketball003));
				item2.beforeMatchButton.setOnClickListener(new ExpandedGroupToggleListener(this));
			}

			item2.wholeMatchButton.setOnClickListener(new MainGroupToggleListener(this));
			item2.halfMatchButton.setOnClickListener(new SubGroupsToggleListener(this));
			item2.currentSectionButton.setOnClickListener(new ExtraGroupToggleListener(this));

		} else if(!expanded) {
			final int mainIndex = position - 2;
			if (mainList != null && mainList.size() > 0 && mainIndex < mainList.size()) {
				// The last two arguments pick the type-name label in createOddsView: (0,0) for
				// whole match, (1,1) for first half, (1,2) for second half and (2,0) for
				// pre-match.
				return createOddsView(null, (BetType) mainList.get(mainIndex), 0, 0);
			}

			final int subOneIndex = position - 2 - mainList.size();
			if (subListOne != null && subListOne.size() > 0 && subOneIndex < subListOne.size()) {
				return createOddsView(null, (BetType) subListOne.get(subOneIndex), 1, 1);
			}

			final int subTwoIndex = position - 2 - mainList.size() - subListOne.size();
			if (subListTwo != null && subListTwo.size() > 0 && subTwoIndex < subListTwo.size()) {
				return createOddsView(null, (BetType) subListTwo.get(subTwoIndex), 1, 2);
			}

			final int extraIndex = subTwoIndex - subListTwo.size();
			if (extraList != null && extraList.size() > 0 && extraIndex < extraList.size()) {
				return createSectionView(null, (BetType) extraList.get(extraIndex));
			}
		}else {
			if (expandedList != null && expandedList.size() > 0) {
				// In expanded mode position 2 maps to pre-match index 0, and the count guarantees
				// position - 2 stays in range.
				v = createOddsView(null, expandedList.get(position - 2), 2, 0);
			}
		}
		// Notify the activity once, the first time a row is built
		if (headerPending) {
			((BaseActivity) context).onListShown();
			headerPending = false;
		}
		return v;
	}

	/**
	 * Builds a disabled layout for one section bet type. The odds slots filled depend on the type,
	 * and type.section is inserted between two label strings to form the title.
	 */
	private View createSectionView(View v, BetType type) {
		if (type instanceof BetTypeFts602) { // FTS
			PlayTypeSectionFTSLinearLayout layout = new PlayTypeSectionFTSLinearLayout(
					context);
			v = layout;
			// A non-empty odds list must hold at least as many entries as the layout has slots: 3
			// here, 6 for FTSM and 16 for FTST. Otherwise get throws. Empty strings leave a slot's
			// default text.
			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.odds1.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.odds2.setText(type.odds.get(1));
				}
				if (!TextUtils.isEmpty(type.odds.get(2))) {
					layout.odds3.setText(type.odds.get(2));
				}
			}


			layout.setItemsEnabled(false);
			layout.typeName.setText(context
					.getString(R.string.play_type_section_001)
					+ type.section
					+ context.getString(R.string.play_type_section_100));
			layout.text1.setText(homeName);
			layout.text2.setText(awayName);
			layout.text3.setText(context
					.getString(R.string.play_type_section_102));
		}
		// The type checks are independent ifs rather than else-ifs, so a type that matched more
		// than one would return the layout built last.
		if (type instanceof BetTypeFtsm602) { // FTSM
			PlayTypeSectionFTSMLinearLayout layout = new PlayTypeSectionFTSMLinearLayout(
					context);
			v = layout;
			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.odds1.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.odds2.setText(type.odds.get(1));
				}
				if (!TextUtils.isEmpty(type.odds.get(2))) {
					layout.odds3.setText(type.odds.get(2));
				}
				if (!TextUtils.isEmpty(type.odds.get(3))) {
					layout.odds4.setText(type.odds.get(3));
				}
				if (!TextUtils.isEmpty(type.odds.get(4))) {
					layout.odds5.setText(type.odds.get(4));
				}
				if (!TextUtils.isEmpty(type.odds.get(5))) {
					layout.odds6.setText(type.odds.get(5));
				}
			}

			layout.setItemsEnabled(false);

			layout.typeName.setText(context
					.getString(R.string.play_type_section_001)
					+ type.section
					+ context.getString(R.string.play_type_section_101));
		}
		if (type instanceof BetTypeFtst602) { // FTST
			PlayTypeSectionFTSTLinearLayout layout = new PlayTypeSectionFTSTLinearLayout(
					context);
			v = layout;
			if (type.odds != null && type.odds.size() > 0) {
				// The sixteen odds fill the buttons pairwise, with even indices in the first
				// column and odd indices in the second: index 2k goes to row k+1 column 1, and
				// 2k+1 to row k+1 column 2.
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.oddsButton1_1.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.oddsButton1_2.setText(type.odds.get(1));
				}
				if (!TextUtils.isEmpty(type.odds.get(2))) {
					layout.oddsButton2_1.setText(type.odds.get(2));
				}
				if (!TextUtils.isEmpty(type.odds.get(3))) {
					layout.oddsButton2_2.setText(type.odds.get(3));
				}
				if (!TextUtils.isEmpty(type.odds.get(4))) {
					layout.oddsButton3_1.setText(type.odds.get(4));
				}
				if (!TextUtils.isEmpty(type.odds.get(5))) {
					layout.oddsButton3_2.setText(type.odds.get(5));
				}
				if (!TextUtils.isEmpty(type.odds.get(6))) {
					layout.oddsButton4_1.setText(type.odds.get(6));
				}
				if (!TextUtils.isEmpty(type.odds.get(7))) {
					layout.oddsButton4_2.setText(type.odds.get(7));
				}
				if (!TextUtils.isEmpty(type.odds.get(8))) {
					layout.oddsButton5_1.setText(type.odds.get(8));
				}
				if (!TextUtils.isEmpty(type.odds.get(9))) {
					layout.oddsButton5_2.setText(type.odds.get(9));
				}
				if (!TextUtils.isEmpty(type.odds.get(10))) {
					layout.oddsButton6_1.setText(type.odds.get(10));
				}
				if (!TextUtils.isEmpty(type.odds.get(11))) {
					layout.oddsButton6_2.setText(type.odds.get(11));
				}
				if (!TextUtils.isEmpty(type.odds.get(12))) {
					layout.oddsButton7_1.setText(type.odds.get(12));
				}
				if (!TextUtils.isEmpty(type.odds.get(13))) {
					layout.oddsButton7_2.setText(type.odds.get(13));
				}
				if (!TextUtils.isEmpty(type.odds.get(14))) {
					layout.oddsButton8_1.setText(type.odds.get(14));
				}
				if (!TextUtils.isEmpty(type.odds.get(15))) {
					layout.oddsButton8_2.setText(type.odds.get(15));
				}
			}

			layout.setOddsEnabled(false);

			layout.typeName.setText(context
					.getString(R.string.play_type_section_001)
					+ type.section
					+ context.getString(R.string.play_type_section_002));
		}
		return v;
	}

	/**
	 * Builds a disabled layout for one common bet type. group and sub choose the label for the
	 * handicap, over/under, result and both-teams types: group 1 with sub 1 gives a first-half
	 * label, group 1 with any other sub gives a second-half label, and any other group, including
	 * 2 for pre-match, gives the whole-match label. A type matching no branch returns the v passed
	 * in, which is null from every caller.
	 */
	private View createOddsView(View v, BetType type, int group, int sub) {

		if (type instanceof BetTypeFtrfsf701) {
			PlayTypeCommonFTRFSFLinearLayout layout = new PlayTypeCommonFTRFSFLinearLayout(
					context);

			v = layout;

			layout.setOddsEnabled(false);
			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.team1OddsView.setText(type.odds.get(0));
				} 
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.team2OddsView.setText(type.odds.get(1));
				} 
			}

			if (group == 1) {
				if (sub == 1) {
					layout.typeNameView
							.setText(context.getString(R.string.play_type_name_fb_001));
				} else {
					layout.typeNameView
							.setText(context.getString(R.string.play_type_name_fb_002));
				}
			} else {
				layout.typeNameView
						.setText(context.getString(R.string.play_type_name_fb_000));

			}
			// The team names come from matchInfo, not the cached names, and each is followed by
			// the signed handicap in a font tag. The guest gets the negated ratio, so a ratio of
			// 0.5 shows host "+0.5" and guest "-0.5", and -1.0 shows host "-1.0" and guest "+1.0".
			layout.team1NameView.setText(Html
					.fromHtml(matchInfo.hostName + " "
							+ "<font size=1 color =#ffffff>" + formatSigned(type.ratio)
							+ "</font>"));
			layout.team2NameView.setText(Html
					.fromHtml(matchInfo.guestName + " "
							+ "<font size=1 color =#ffffff>"
							+ formatSigned(-type.ratio) + "</font>"));

		}

		if (type instanceof BetTypeFtdxf704) {
			PlayTypeCommonFTDXQLinearLayout layout = new PlayTypeCommonFTDXQLinearLayout(
					context);

			v = layout;

			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.odds1View.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.odds2View.setText(type.odds.get(1));
				}
			}
			layout.setOddsEnabled(false);

			// The over/under line is shown unsigned in white, for example ratio 2.5 shows "2.5".
			layout.middleText1View.setTextColor(Color.WHITE);

			if (group == 1) {
				if (sub == 1) {

					layout.typeNameView
							.setText(context.getString(R.string.play_type_name_fb_004));
				} else {

					layout.typeNameView
							.setText(context.getString(R.string.play_type_name_fb_005));
				}

			} else {

				layout.typeNameView
						.setText(context.getString(R.string.play_type_name_fb_003));
			}
			layout.middleText1View.setText(String.valueOf(type.ratio));
		}

		if (type instanceof BetTypeFtspf702) {
			PlayTypeCommonFTSPFLinearLayout layout = new PlayTypeCommonFTSPFLinearLayout(
					context);
			v = layout;

			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.odds1View.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					// The middle odds value goes into the middle text view, between the two team
					// odds.
					layout.middleText1View.setText(type.odds.get(1));
				}
				if (!TextUtils.isEmpty(type.odds.get(2))) {
					layout.odds2View.setText(type.odds.get(2));
				}
			}
			layout.setItemsEnabled(false);

			if (group == 1) {
				if (sub == 1) {
					layout.typeNameView
							.setText(context.getString(R.string.play_type_name_fb_007));
				} else {
					layout.typeNameView
							.setText(context.getString(R.string.play_type_name_fb_008));
				}

			} else {
				layout.typeNameView
						.setText(context.getString(R.string.play_type_name_fb_006));

			}
			layout.content1View.setText(homeName + " "
					+ context.getString(R.string.activity_playType001));
			layout.content2View.setText(awayName + " "
					+ context.getString(R.string.activity_playType001));
		}

		if (type instanceof BetTypeFtbf713) {
			PlayTypeCommonFTBFLinearLayout layout = new PlayTypeCommonFTBFLinearLayout(
					context);
			v = layout;

			// The score-grid layout takes host and guest labels from the type's two option lists
			// and the full odds list. refreshView runs only after all three lists are filled, then
			// the layout is locked and its bars disabled so nothing can be picked.
			layout.hostTeam = matchInfo.hostName;
			layout.guestTeam = matchInfo.guestName;
			layout.hostName.setText(matchInfo.hostName);
			layout.guestName.setText(matchInfo.guestName);

			layout.hostLabels.clear();
			layout.hostLabels.addAll(((BetTypeFtbf713) type).selections);
			layout.guestLabels.clear();
			layout.guestLabels.addAll(((BetTypeFtbf713) type).options2);

			layout.oddsList.clear();
			layout.oddsList.addAll(type.odds);
			layout.refreshView();

			layout.locked = true;
			layout.setActive(false);
			layout.hostBar.setEnabled(false);
			layout.guestBar.setEnabled(false);
		}

		if (type instanceof BetTypeFtssc703) {
			PlayTypeCommonFTSSCLinearLayout layout = new PlayTypeCommonFTSSCLinearLayout(
					context);
			v = layout;

			layout.setItemsEnabled(false);
			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.odds1View.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.odds2View.setText(type.odds.get(1));
				}
				if (!TextUtils.isEmpty(type.odds.get(2))) {
					layout.odds3View.setText(type.odds.get(2));
				}
			}
			// The layout carries the type's name as its play code, alongside the three captions
			// built from the cached team names.
			layout.playCode = type.name;

			layout.content1View.setText(homeName
					+ context.getString(R.string.play_type_fb_012));
			layout.content2View.setText(awayName
					+ context.getString(R.string.play_type_fb_012));
			layout.content3View.setText(homeName
					+ context.getString(R.string.play_type_fb_013)
					+ context.getString(R.string.play_type_fb_014)
					+ awayName
					+ context.getString(R.string.play_type_fb_013));
		}

		if (type instanceof BetTypeFtsf707) {
			PlayTypeCommonFTSFLinearLayout layout = new PlayTypeCommonFTSFLinearLayout(
					context);
			v = layout;
			layout.setOddsEnabled(false);
			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.team1OddsView.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.team2OddsView.setText(type.odds.get(1));
				}
			}

			layout.team1NameView.setText(homeName);
			layout.team2NameView.setText(awayName);
		}

		if (type instanceof BetTypeFtbqc705) {
			PlayTypeCommonFTBQCLinearLayout layout = new PlayTypeCommonFTBQCLinearLayout(
					context);
			v = layout;
			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.odds1.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.odds2.setText(type.odds.get(1));
				}
				if (!TextUtils.isEmpty(type.odds.get(2))) {
					layout.odds3.setText(type.odds.get(2));
				}
				if (!TextUtils.isEmpty(type.odds.get(3))) {
					layout.odds4.setText(type.odds.get(3));
				}
				if (!TextUtils.isEmpty(type.odds.get(4))) {
					layout.odds5.setText(type.odds.get(4));
				}
				if (!TextUtils.isEmpty(type.odds.get(5))) {
					layout.odds6.setText(type.odds.get(5));
				}
				if (!TextUtils.isEmpty(type.odds.get(6))) {
					layout.odds7.setText(type.odds.get(6));
				}
				if (!TextUtils.isEmpty(type.odds.get(7))) {
					layout.odds8.setText(type.odds.get(7));
				}
				if (!TextUtils.isEmpty(type.odds.get(8))) {
					layout.odds9.setText(type.odds.get(8));
				}
			}
			layout.setActive(false);
		}

		if (type instanceof BetTypeFtbts706) {
			PlayTypeCommonFTBTSLinearLayout layout = new PlayTypeCommonFTBTSLinearLayout(
					context);
			v = layout;

			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.team1Odds.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.team2Odds.setText(type.odds.get(1));
				}
			}
			if (group == 1) {
				if (sub == 1) {
					layout.typeName.setText(context
							.getString(R.string.play_type_name_fb_010));
				} else {
					layout.typeName.setText(context
							.getString(R.string.play_type_name_fb_011));
				}

			} else {
				layout.typeName
						.setText(context.getString(R.string.play_type_name_fb_009));

			}
			layout.setActive(false);

			layout.team1Label.setText(context.getString(R.string.activity_playType013));
			layout.team2Label.setText(context.getString(R.string.activity_playType014));
		}

		if (type instanceof BetTypeFtacs712) {
			PlayTypeCommonFTACSLinearLayout layout = new PlayTypeCommonFTACSLinearLayout(
					context);
			v = layout;
			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.odds1.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.odds2.setText(type.odds.get(1));
				}
				if (!TextUtils.isEmpty(type.odds.get(2))) {
					layout.odds3.setText(type.odds.get(2));
				}
				if (!TextUtils.isEmpty(type.odds.get(3))) {
					layout.odds4.setText(type.odds.get(3));
				}
				if (!TextUtils.isEmpty(type.odds.get(4))) {
					layout.odds5.setText(type.odds.get(4));
				}
				if (!TextUtils.isEmpty(type.odds.get(5))) {
					layout.odds6.setText(type.odds.get(5));
				}
				if (!TextUtils.isEmpty(type.odds.get(6))) {
					layout.odds7.setText(type.odds.get(6));
				}
				if (!TextUtils.isEmpty(type.odds.get(7))) {
					layout.odds8.setText(type.odds.get(7));
				}
			}
			layout.setItemsEnabled(false);
			layout.hostName.setText(homeName);
			layout.guestName.setText(awayName);
		}

		if (type instanceof BetTypeFtsf708) {
			PlayTypeCommonFTTNGLinearLayout layout = new PlayTypeCommonFTTNGLinearLayout(
					context);
			v = layout;
			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.odds1View.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.odds2View.setText(type.odds.get(1));
				}
				if (!TextUtils.isEmpty(type.odds.get(2))) {
					layout.odds3View.setText(type.odds.get(2));
				}
				if (!TextUtils.isEmpty(type.odds.get(3))) {
					layout.odds4View.setText(type.odds.get(3));
				}
			}
			layout.setItemsEnabled(false);
			layout.hostNameView.setText(homeName);
			layout.guestNameView.setText(awayName);
		}

		if (type instanceof BetTypeFtsf710) { // FPS
			PlayTypeCommonFTFPSLinearLayout layout = new PlayTypeCommonFTFPSLinearLayout(
					context);
			v = layout;

			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.odds1View.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.odds2View.setText(type.odds.get(1));
				}
			}
			layout.setOddsEnabled(false);
			// Like over/under, this layout shows the raw ratio in white with no sign added.
			layout.middleText1View.setText(String.valueOf(type.ratio));
			layout.middleText1View.setTextColor(Color.WHITE);
		}

		if (type instanceof BetTypeFtjqjo711) {
			PlayTypeCommonFTJQJOLinearLayout layout = new PlayTypeCommonFTJQJOLinearLayout(
					context);
			v = layout;
			if (type.odds != null && type.odds.size() > 0) {
				if (!TextUtils.isEmpty(type.odds.get(0))) {
					layout.team1OddsView.setText(type.odds.get(0));
				}
				if (!TextUtils.isEmpty(type.odds.get(1))) {
					layout.team2OddsView.setText(type.odds.get(1));
				}
			}
			layout.setOddsEnabled(false);
			layout.typeNameView
					.setText(context.getString(R.string.play_type_fb_019));

		}

		return v;
	}

	/**
	 * Maps a period string "1" through "10" to its score-form label and returns an empty string
	 * for any other value. period must not be null because equals is called on it.
	 */
	public String getScoreFormText(String period) {
		if (period.equals("1")) {
			 return context.getString(R.string.basketballScoreForm001);
		}else if (period.equals("2")) {
			return context.getString(R.string.basketballScoreForm002);
		}else if (period.equals("3")) {
			return context.getString(R.string.basketballScoreForm004);
		}else if (period.equals("4")) {
			return context.getString(R.string.basketballScoreForm005);
		}else if (period.equals("5")) {
			return context.getString(R.string.basketballScoreForm006);
		}else if (period.equals("6")) {
			return context.getString(R.string.basketballScoreForm007);
		}else if (period.equals("7")) {
			return context.getString(R.string.basketballScoreForm008);
		}else if (period.equals("8")) {
			return context.getString(R.string.basketballScoreForm009);
		}else if (period.equals("9")) {
			return context.getString(R.string.basketballScoreForm010);
		}else if (period.equals("10")) {
			return context.getString(R.string.basketballScoreForm011);
		} else {
			return  "";
		}
	}

	/**
	 * Only the toggle bar at position 1 stays pinned while the list scrolls.
	 */
	@Override
	public boolean isItemPinned(int position) {
		return position == 1;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * The toggle bar gets its own view type so the list never hands an odds row's view to it or
	 * the reverse, although getView ignores recycled views anyway.
	 */
	@Override
	public int getItemViewType(int position) {
		return position == 1 ? 1 : 0;
	}

	/**
	 * Picks a label from array by group. Group 0 uses index 0. Group 1 uses index 1 when sub is 1
	 * and index 2 otherwise. Group 2 uses index sub2 + 2 for sub2 from 1 to 10, so sub2 = 4 reads
	 * array[6]. Any other group or sub2 leaves the text unchanged, and array needs 13 entries to
	 * cover every case.
	 */
	private TextView setPlayTypeText(TextView t, int group, String[] array,
			int sub, int sub2) {
		switch (group) {
		case 0:
			t.setText(array[0]);
			break;
		case 1:
			if (sub == 1) {
				t.setText(array[1]);
			} else {
				t.setText(array[2]);
			}
			break;
		case 2:
			switch (sub2) {
			case 1:
				t.setText(array[3]);
				break;
			case 2:
				t.setText(array[4]);
				break;
			case 3:
				t.setText(array[5]);
				break;
			case 4:
				t.setText(array[6]);
				break;
			case 5:
				t.setText(array[7]);
				break;
			case 6:
				t.setText(array[8]);
				break;
			case 7:
				t.setText(array[9]);
				break;
			case 8:
				t.setText(array[10]);
				break;
			case 9:
				t.setText(array[11]);
				break;
			case 10:
				t.setText(array[12]);
			}
			break;
		}
		return t;
	}

	/**
	 * Show flags read only by refreshLists and by the toggle bar's selected states. By default the
	 * whole-match, half and section groups are shown and the pre-match group is hidden.
	 */
	boolean showMainGroup = true;
	boolean showSubGroups = true;
	boolean showExtraGroup = true;
	boolean showExpandedGroup = false;

	/**
	 * Set only by refreshLists when the pre-match group is shown. While true, getCount and getView
	 * use just the pre-match list, even though the other display lists are still filled.
	 */
	private boolean expanded = false;

	/**
	 * Holds the last non-expanded count computed by getCount.
	 */
	private int itemCount = 0;

	/**
	 * Clears all five display lists and refills each from its source when its flag is set. Whoever
	 * changes a show flag must call this for the list to change, because getCount and getView
	 * never read the flags for the odds rows.
	 */
	final void refreshLists() {
		expanded = false;
		mainList.clear();
		subListOne.clear();
		subListTwo.clear();
		extraList.clear();
		expandedList.clear();

		if (showMainGroup) {
			mainList.addAll(mainItems);
		}
		if (showSubGroups) {
			subListOne.addAll(typeOneItems);
			subListTwo.addAll(typeTwoItems);
		}
		if (showExtraGroup) {
			extraList.addAll(extraSourceItems);
		}
		if (showExpandedGroup) {
			expanded = true;
			expandedList.addAll(expandedSource);
		}
		notifyDataSetChanged();
	}

	/**
	 * Prefixes positive ratios with a plus sign and leaves zero and negatives as String.valueOf
	 * prints them, so 1.5 gives "+1.5", 0 gives "0.0" and -0.5 gives "-0.5".
	 */
	private String formatSigned(float ratio) {
		return ratio <= 0 ? String.valueOf(ratio) : "+" + String.valueOf(ratio);
	}

	/**
	 * Starts true so the activity's list-shown callback fires the first time getView reaches its
	 * final block, and is then cleared for good.
	 */
	private boolean headerPending = true;
}
