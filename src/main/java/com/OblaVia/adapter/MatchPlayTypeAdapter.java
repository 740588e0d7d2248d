/*
 * Turns one match's betting response into a read-only list of play rows for a pinned-section list
 * view. setData stores the response, buildLists sorts its bet entries into per-group source lists,
 * and refreshLists copies the groups enabled by the filter flags into display lists and notifies
 * the list. getCount and getView then walk those display lists in one fixed order after two header
 * rows: the match summary at position 0 and the pinned filter bar at position 1, whose buttons
 * change the flags and call refreshLists again. In result mode the rows after the headers come
 * from the response's extras instead. The row builders call the views' disable methods, so rows
 * show odds without accepting selections.
 */
package com.OblaVia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.protocal.message.OrderListResponse;
import com.OblaVia.protocal.betting.model.BetType;
import com.OblaVia.protocal.betting.model.BetTypeBqc606;
import com.OblaVia.protocal.betting.model.BetTypeDxf603;
import com.OblaVia.protocal.betting.model.BetTypeF10611;
import com.OblaVia.protocal.betting.model.BetTypeF15610;
import com.OblaVia.protocal.betting.model.BetTypeF20609;
import com.OblaVia.protocal.betting.model.BetTypeFjo605;
import com.OblaVia.protocal.betting.model.BetTypeMt612;
import com.OblaVia.protocal.betting.model.BetTypeRfsf601;
import com.OblaVia.protocal.betting.model.BetTypeSf602;
import com.OblaVia.protocal.betting.model.BetTypeSy14607;
import com.OblaVia.protocal.betting.model.BetTypeSy7608;
import com.OblaVia.protocal.betting.model.BetTypeZfjo604;
import com.OblaVia.protocal.betting.model.ComboBetData;
import com.OblaVia.protocal.betting.model.HalfTimeBet;
import com.OblaVia.protocal.betting.MatchInfo;
import com.OblaVia.protocal.betting.model.SectionBet;
import com.OblaVia.views.BeforeSingleMatchItem1LinearLayout;
import com.OblaVia.views.HorizonScollView;
import com.OblaVia.views.PinnedSectionListView;
import com.OblaVia.views.SingleMatchItem2LinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonDXFLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonF20LinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonMTLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonRFSFLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonSFLinearLayout;
import com.OblaVia.views.bk.PlayTypeCommonZFJOLinearLayout;
import com.OblaVia.views.bk.PlayTypeDoubleMatchResuleLinearLayout;
import com.OblaVia.views.bk.PlayTypeFirstReachScoreLinearLayout;
import com.OblaVia.views.bk.PlayTypeLostAndWin14LinearLayout;
import com.OblaVia.views.bk.PlayTypeLostAndWin7LinearLayout;
import com.OblaVia.views.bk.PlayTypeOddAndEvenLinearLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * 滚球详细adapter
 */
public class MatchPlayTypeAdapter extends BaseAdapter implements
		PinnedSectionListView.PinnedItemChecker {
	/**
	 * Used for string resources and view construction, and cast to BaseActivity to build image
	 * URLs and to receive onListFirstShown, so it must be a BaseActivity.
	 */
	Context context;
	/**
	 * Last response passed to setData; while it is null getCount returns 0 and buildLists returns
	 * at once.
	 */
	private OrderListResponse matchData = null;// 原始数据

	/**
	 * Fixed at construction; decides in getView whether the results button returns to the full
	 * play view or switches to results.
	 */
	private boolean rankMode = false;// 是否排行榜模式

	/** 特殊玩法1 */
	private ArrayList<Object> specialPlaysType1 = new ArrayList<Object>();

	/** 特殊玩法2 */
	private ArrayList<Object> specialPlaysType2 = new ArrayList<Object>();
	/** 特殊玩法3 */
	private ArrayList<Object> specialPlaysType3 = new ArrayList<Object>();
	/** 特殊玩法4 */
	private ArrayList<Object> specialPlaysType4 = new ArrayList<Object>();
	/** 特殊玩法5 */
	private ArrayList<Object> specialPlaysType5 = new ArrayList<Object>();
	/** 特殊玩法6 */
	private ArrayList<Object> specialPlaysType6 = new ArrayList<Object>();
	/** 特殊玩法7 */
	private ArrayList<Object> specialPlaysType7 = new ArrayList<Object>();
	/** 特殊玩法8 */
	private ArrayList<Object> specialPlaysType8 = new ArrayList<Object>();
	/** 特殊玩法9 */
	private ArrayList<Object> specialPlaysType9 = new ArrayList<Object>();
	/** 特殊玩法10 */
	private ArrayList<Object> specialPlaysType10 = new ArrayList<Object>();

	// 主盘下注item
	private ArrayList<Object> mainPlays = new ArrayList<Object>();
	/** 半场下注项-1 */
	private ArrayList<Object> halfTimePlays1 = new ArrayList<Object>();
	/** 半场下注项-2 */
	private ArrayList<Object> halfTimePlays2 = new ArrayList<Object>();

	/** 模式下注项1 */
	private ArrayList<Object> basicPlaysType1 = new ArrayList<Object>();

	/** 模式下注项2 */
	private ArrayList<Object> basicPlaysType2 = new ArrayList<Object>();
	/** 模式下注项3 */
	private ArrayList<Object> basicPlaysType3 = new ArrayList<Object>();
	/** 模式下注项4 */
	private ArrayList<Object> basicPlaysType4 = new ArrayList<Object>();
	/** 模式下注项5 */
	private ArrayList<Object> basicPlaysType5 = new ArrayList<Object>();

	/** 模式下注项6 */
	private ArrayList<Object> basicPlaysType6 = new ArrayList<Object>();
	/** 模式下注项7 */
	private ArrayList<Object> basicPlaysType7 = new ArrayList<Object>();

	/** 模式下注项8 */
	private ArrayList<Object> basicPlaysType8 = new ArrayList<Object>();
	/** 模式下注项9 */
	private ArrayList<Object> basicPlaysType9 = new ArrayList<Object>();
	/** 模式下注项10 */
	private ArrayList<Object> basicPlaysType10 = new ArrayList<Object>();

	// 中间穿插的特殊玩法
	private ArrayList<Object> specialGroup1 = new ArrayList<Object>();
	/**
	 * Groups 2 to 10 mirror specialPlaysType2 to 10 as group 1 mirrors specialPlaysType1;
	 * refreshLists fills them only while showSpecialPlays is set, and each non-empty group adds
	 * exactly one first-reach row after its matching basicItems block.
	 */
	private ArrayList<Object> specialGroup2 = new ArrayList<Object>();
	private ArrayList<Object> specialGroup3 = new ArrayList<Object>();
	private ArrayList<Object> specialGroup4 = new ArrayList<Object>();
	private ArrayList<Object> specialGroup5 = new ArrayList<Object>();
	private ArrayList<Object> specialGroup6 = new ArrayList<Object>();
	private ArrayList<Object> specialGroup7 = new ArrayList<Object>();
	private ArrayList<Object> specialGroup8 = new ArrayList<Object>();
	private ArrayList<Object> specialGroup9 = new ArrayList<Object>();
	private ArrayList<Object> specialGroup10 = new ArrayList<Object>();

	/** 显示时的替换用，主盘下注item */
	private ArrayList<Object> mainItems = new ArrayList<Object>();
	/** 显示时的替换用，半场下注项-1 */
	private ArrayList<Object> halfTimeItems1 = new ArrayList<Object>();
	/** 显示时的替换用，半场下注项-2 */
	private ArrayList<Object> halfTimeItems2 = new ArrayList<Object>();
	/**
	 * Display copies of basicPlaysType1 to 10, filled only while showSpecialPlays is set; getView
	 * renders each entry as its own row, labelled by its group number through applyPlayTypeName.
	 */
	private ArrayList<Object> basicItems1 = new ArrayList<Object>();
	private ArrayList<Object> basicItems2 = new ArrayList<Object>();
	private ArrayList<Object> basicItems3 = new ArrayList<Object>();
	private ArrayList<Object> basicItems4 = new ArrayList<Object>();
	private ArrayList<Object> basicItems5 = new ArrayList<Object>();

	private ArrayList<Object> basicItems6 = new ArrayList<Object>();
	private ArrayList<Object> basicItems7 = new ArrayList<Object>();
	private ArrayList<Object> basicItems8 = new ArrayList<Object>();
	private ArrayList<Object> basicItems9 = new ArrayList<Object>();
	private ArrayList<Object> basicItems10 = new ArrayList<Object>();

	/** 显示时的替换用，源Item 赛果 */
	private ArrayList<BetType> resultSource = new ArrayList<BetType>();
	/**
	 * Display copy of resultSource, filled by refreshLists only when showResults is set; getView
	 * reads it at position minus 2.
	 */
	private ArrayList<BetType> resultItems = new ArrayList<BetType>();

	/**
	 * Team names, icons, scores, match id and current section; taken from the response item and
	 * kept from an earlier setData when a later response carries no item.
	 */
	public MatchInfo matchInfo = null;
	/**
	 * Per-section scores from the response status; each entry of rows is read as a host value at
	 * index 0 and a guest value at index 1.
	 */
	private ComboBetData oddsInfo = null;

	// 初始化图片并配置
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Team icons are cached in memory and on disk, and the default team icon is shown while
	 * loading, for an empty URI and on failure.
	 */
	private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.showImageOnLoading(R.drawable.team_icon_default)
			.showImageForEmptyUri(R.drawable.team_icon_default)
			.showImageOnFail(R.drawable.team_icon_default).build();

	/**
	 * Filter flags read by refreshLists: main, half-time and special groups are copied into the
	 * display lists only while their flag is set. All three start on, so the first refresh shows
	 * every play group.
	 */
	boolean showMainPlays = true;
	boolean showHalfTimePlays = true;
	boolean showSpecialPlays = true;
	/**
	 * Starts off; the results button in the non-rank layout sets it and the rank-mode results
	 * button clears it.
	 */
	boolean showResults = false;

	/**
	 * Chooses which layout getCount and getView use; refreshLists resets it to false and sets it
	 * again only when showResults is set, so the values click handlers assign before calling
	 * refreshLists are overwritten.
	 */
	private boolean resultMode = false;// 显示结果

	/**
	 * Cached when position 0 is bound and used as labels by the play rows below it; until then
	 * they keep their initial value.
	 */
	private String homeTeamName = "";
	private String awayTeamName = "";
	/**
	 * Holds the last normal-mode count computed by getCount.
	 */
	private int itemCount = 0;
	/** 玩法分类，根据类型显示不同的玩法名称 */
	private String[] otherTypeNamesGroup018, otherTypeNamesGroup031,
			dxfTypeNames, zfjoTypeNames, otherTypeNamesGroup001;

	/**
	 * Loads the play-type name tables once, so the context must already resolve string resources.
	 */
	public MatchPlayTypeAdapter(Context c, boolean rank) {
		context = c;
		rankMode = rank;
		// Must run after context is assigned, because every table is read from its resources.
		Initialization();
	}

	/** 初始化各玩法分类名称 */
	private void Initialization() {
		// Each name table has 13 entries indexed by applyPlayTypeName: 0 for main plays, 1 and 2
		// for the two half-time groups, and 3 to 12 for section groups 1 to 10. This table labels
		// BetTypeSf602 rows.
		otherTypeNamesGroup018 = new String[] {
				context.getString(R.string.basketballOtherPlayType018),
				context.getString(R.string.basketballOtherPlayType019),
				context.getString(R.string.basketballOtherPlayType020),
				context.getString(R.string.basketballOtherPlayType021),
				context.getString(R.string.basketballOtherPlayType022),
				context.getString(R.string.basketballOtherPlayType023),
				context.getString(R.string.basketballOtherPlayType024),
				context.getString(R.string.basketballOtherPlayType025),
				context.getString(R.string.basketballOtherPlayType026),
				context.getString(R.string.basketballOtherPlayType027),
				context.getString(R.string.basketballOtherPlayType028),
				context.getString(R.string.basketballOtherPlayType029),
				context.getString(R.string.basketballOtherPlayType030) };

		// Labels for BetTypeRfsf601 rows, indexed the same way.
		otherTypeNamesGroup031 = new String[] {
				context.getString(R.string.basketballOtherPlayType031),
				context.getString(R.string.basketballOtherPlayType032),
				context.getString(R.string.basketballOtherPlayType033),
				context.getString(R.string.basketballOtherPlayType034),
				context.getString(R.string.basketballOtherPlayType035),
				context.getString(R.string.basketballOtherPlayType036),
				context.getString(R.string.basketballOtherPlayType037),
				context.getString(R.string.basketballOtherPlayType038),
				context.getString(R.string.basketballOtherPlayType039),
				context.getString(R.string.basketballOtherPlayType040),
				context.getString(R.string.basketballOtherPlayType041),
				context.getString(R.string.basketballOtherPlayType042),
				context.getString(R.string.basketballOtherPlayType043) };
		// Labels for BetTypeDxf603 rows, indexed the same way.
		dxfTypeNames = new String[] {
				context.getString(R.string.basketballPlayTypeDXF001),
				context.getString(R.string.basketballPlayTypeDXF002),
				context.getString(R.string.basketballPlayTypeDXF003),
				context.getString(R.string.basketballPlayTypeDXF004),
				context.getString(R.string.basketballPlayTypeDXF005),
				context.getString(R.string.basketballPlayTypeDXF006),
				context.getString(R.string.basketballPlayTypeDXF005),
				context.getString(R.string.basketballPlayTypeDXF008),
				context.getString(R.string.basketballPlayTypeDXF009),
				context.getString(R.string.basketballPlayTypeDXF010),
				context.getString(R.string.basketballPlayTypeDXF011),
				context.getString(R.string.basketballPlayTypeDXF012),
				context.getString(R.string.basketballPlayTypeDXF013) };
		// Labels for BetTypeZfjo604 rows, indexed the same way.
		zfjoTypeNames = new String[] {
				context.getString(R.string.basketballPlayTypeZFJO001),
				context.getString(R.string.basketballPlayTypeZFJO002),
				context.getString(R.string.basketballPlayTypeZFJO003),
				context.getString(R.string.basketballPlayTypeZFJO004),
				context.getString(R.string.basketballPlayTypeZFJO005),
				context.getString(R.string.basketballPlayTypeZFJO006),
				context.getString(R.string.basketballPlayTypeZFJO005),
				context.getString(R.string.basketballPlayTypeZFJO008),
				context.getString(R.string.basketballPlayTypeZFJO009),
				context.getString(R.string.basketballPlayTypeZFJO010),
				context.getString(R.string.basketballPlayTypeZFJO011),
				context.getString(R.string.basketballPlayTypeZFJO012),
				context.getString(R.string.basketballPlayTypeZFJO013) };
		// Labels for BetTypeFjo605 rows, used by buildOddEvenView with the same indexing.
		otherTypeNamesGroup001 = new String[] {
				context.getString(R.string.basketballOtherPlayType001),
				context.getString(R.string.basketballOtherPlayType005),
				context.getString(R.string.basketballOtherPlayType006),
				context.getString(R.string.basketballOtherPlayType007),
				context.getString(R.string.basketballOtherPlayType008),
				context.getString(R.string.basketballOtherPlayType009),
				context.getString(R.string.basketballOtherPlayType011),
				context.getString(R.string.basketballOtherPlayType012),
				context.getString(R.string.basketballOtherPlayType013),
				context.getString(R.string.basketballOtherPlayType014),
				context.getString(R.string.basketballOtherPlayType015),
				context.getString(R.string.basketballOtherPlayType016),
				context.getString(R.string.basketballOtherPlayType017) };
	}

	// 填充赛事数据和下注项
	public void setData(OrderListResponse data) {
		// Only the source lists are cleared here; the display lists are rebuilt by refreshLists at
		// the end, which keeps the current filter flags across updates.
		matchData = data;
		// 清理下注项缓存
		mainPlays.clear();
		halfTimePlays1.clear();
		halfTimePlays2.clear();
		basicPlaysType1.clear();
		basicPlaysType2.clear();
		basicPlaysType3.clear();
		basicPlaysType4.clear();
		basicPlaysType5.clear();
		basicPlaysType6.clear();
		basicPlaysType7.clear();
		basicPlaysType8.clear();
		basicPlaysType9.clear();
		basicPlaysType10.clear();
		specialPlaysType1.clear();

		// 特殊玩法重新处理
		specialPlaysType2.clear();
		specialPlaysType3.clear();
		specialPlaysType4.clear();
		specialPlaysType5.clear();
		specialPlaysType6.clear();
		specialPlaysType7.clear();
		specialPlaysType8.clear();
		specialPlaysType9.clear();
		specialPlaysType10.clear();

		// matchInfo, oddsInfo and resultSource are overwritten only when the new response carries
		// them, so a partial update keeps the previous values, and a null data clears the play
		// lists but leaves these three as they were.
		if (data != null && data.item != null) {
			matchInfo = data.item;
		}
		if (data != null && data.status != null) {
			oddsInfo = data.status;
		}
		// resultSource is replaced as a whole, never merged; a null or empty extras list keeps the
		// previous results.
		if (data != null && data.extras != null && data.extras.size() > 0) {
			resultSource.clear();
			resultSource.addAll(data.extras);
		}
		// Order matters: buildLists fills the source lists that refreshLists copies from, and
		// refreshLists ends with notifyDataSetChanged.
		buildLists();
		refreshLists();
	}

	/**
	 * 将赛事数据分散到各类item
	 */
	private void buildLists() {
		// With no response every source list stays empty and getCount reports 0 rows.
		if (matchData == null)
			return;

		// Main plays are taken from detail.betTypes in their given order.
		if (matchData.detail != null && matchData.detail.betTypes != null
				&& matchData.detail.betTypes.size() > 0) {
			mainPlays.addAll(matchData.detail.betTypes);
		}

		if (matchData.infos != null && matchData.infos.size() > 0) {
			// Half-time entries are routed by mode "1" or "2"; other modes are dropped, repeated
			// modes append in response order, and mode must be non-null because equals is called
			// on it.
			for (HalfTimeBet m : matchData.infos) {
				if (m.mode.equals("1") && m.selections != null
						&& m.selections.size() > 0) {
					halfTimePlays1.addAll(m.selections);
				}
				if (m.mode.equals("2") && m.selections != null
						&& m.selections.size() > 0) {
					halfTimePlays2.addAll(m.selections);
				}
			}
		}

		// Each section's mode "1" to "10" selects one basic/special pair; a section with another
		// mode or with no selections contributes nothing. For example, a mode "3" section holding
		// a BetTypeDxf603 and a BetTypeF15610 adds the first to basicPlaysType3 and the second to
		// specialPlaysType3.
		if (matchData.metas != null && matchData.metas.size() > 0) {
			for (SectionBet m : matchData.metas) {
				if (m.selections != null && m.selections.size() > 0) {
					if (m.mode.equals("1")) {
						splitBySubtype(m.selections, basicPlaysType1,
								specialPlaysType1);
					}
					if (m.mode.equals("2")) {
						splitBySubtype(m.selections, basicPlaysType2,
								specialPlaysType2);
					}
					if (m.mode.equals("3")) {
						splitBySubtype(m.selections, basicPlaysType3,
								specialPlaysType3);
					}
					if (m.mode.equals("4")) {
						splitBySubtype(m.selections, basicPlaysType4,
								specialPlaysType4);
					}
					if (m.mode.equals("5")) {
						splitBySubtype(m.selections, basicPlaysType5,
								specialPlaysType5);
					}
					if (m.mode.equals("6")) {
						splitBySubtype(m.selections, basicPlaysType6,
								specialPlaysType6);
					}
					if (m.mode.equals("7")) {
						splitBySubtype(m.selections, basicPlaysType7,
								specialPlaysType7);
					}
					if (m.mode.equals("8")) {
						splitBySubtype(m.selections, basicPlaysType8,
								specialPlaysType8);
					}
					if (m.mode.equals("9")) {
						splitBySubtype(m.selections, basicPlaysType9,
								specialPlaysType9);
					}
					if (m.mode.equals("10")) {
						splitBySubtype(m.selections, basicPlaysType10,
								specialPlaysType10);
					}
				}
			}
		}
	}

	/** 根据玩法的子类拆分为普通项和特殊项 */
	private void splitBySubtype(ArrayList<Object> selections,
			ArrayList<Object> normalPlays, ArrayList<Object> specialPlays) {
		// Keeps selection order; the three first-reach classes go to specialPlays, which getView
		// later shows combined in one row, and every other entry goes to normalPlays, one row
		// each.
		for (Object sel : selections) {
			if (sel instanceof BetTypeF10611 || sel instanceof BetTypeF15610
					|| sel instanceof BetTypeF20609) {
				specialPlays.add(sel);
			} else {
				normalPlays.add(sel);
			}
		}
	}

	@Override
	public int getCount() {
		// In result mode the count is the two headers plus one row per result. Otherwise it is the
		// two headers, one row per main, half-time and basic item, and one extra row for each
		// non-empty special group. Example: 2 main, 1 first-half, 0 second-half, 3 basicItems1 and
		// a non-empty specialGroup1 give 2+2+1+0+3+1 = 9.
		int count = 0;
		if (matchData != null) {
			if (resultMode) {
				// resultItems is non-empty only after a refresh with showResults on; otherwise
				// only the two headers are counted.
				count = resultItems.size() + 2;
			} else {
				// The terms follow the same block order getView walks, so a change to one must be
				// mirrored in the other.
				itemCount = 2
						+ mainItems.size()
						+ halfTimeItems1.size()
						+ halfTimeItems2.size()
						+ basicItems1.size()
						+ ((specialGroup1.size() > 0) ? 1 : 0)
						+ basicItems2.size()
						+ ((specialGroup2.size() > 0) ? 1 : 0)
						+ basicItems3.size()
						+ ((specialGroup3.size() > 0) ? 1 : 0)
						+ basicItems4.size()
						+ ((specialGroup4.size() > 0) ? 1 : 0)
						+ basicItems5.size()
						+ ((specialGroup5.size() > 0) ? 1 : 0)
						+ basicItems6.size()
						+ ((specialGroup6.size() > 0) ? 1 : 0)
						+ basicItems7.size()
						+ ((specialGroup7.size() > 0) ? 1 : 0)
						+ basicItems8.size()
						+ ((specialGroup8.size() > 0) ? 1 : 0)
						+ basicItems9.size()
						+ ((specialGroup9.size() > 0) ? 1 : 0)
						+ basicItems10.size()
						+ ((specialGroup10.size() > 0) ? 1 : 0);
				count = itemCount;
			}
		}
		return count;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int index, View convertView, ViewGroup arg2) {
		// A new view is built on every call and convertView is not reused, so each row reflects
		// the lists as they are now.
		View thisView = null;
		if (index == 0)// 比赛主要信息
		{
			thisView = (BeforeSingleMatchItem1LinearLayout) new BeforeSingleMatchItem1LinearLayout(
					context);
			((BeforeSingleMatchItem1LinearLayout) thisView).setSimpleMode(true);
			// Team names are cached here for the rows below; the score reads scores[0] and
			// scores[1], so scores must hold at least two entries.
			if (matchInfo != null) {
				homeTeamName = matchInfo.homeTeamName;
				awayTeamName = matchInfo.awayTeamName;
				// 主客队名称
				((BeforeSingleMatchItem1LinearLayout) thisView).hostName
						.setText(matchInfo.awayTeamName);
				((BeforeSingleMatchItem1LinearLayout) thisView).guestName
						.setText(matchInfo.homeTeamName);
				((BeforeSingleMatchItem1LinearLayout) thisView).leagueText
						.setText(matchInfo.leagueName);
				((BeforeSingleMatchItem1LinearLayout) thisView).restTime
						.setText(matchInfo.scores[0] + " : " + matchInfo.scores[1]);
				// An empty icon name falls back to the default team icon as background; otherwise
				// the loader fetches the URL built by BaseActivity.getImageUrl with the cached
				// display options.
				if (!TextUtils.isEmpty(matchInfo.awayTeamIcon))
				{
					imageLoader
							.displayImage(((BaseActivity) context)
									.getImageUrl(matchInfo.awayTeamIcon),
									((BeforeSingleMatchItem1LinearLayout) thisView).hostIcon,
									displayOptions);
				} else {
					((BeforeSingleMatchItem1LinearLayout) thisView).hostIcon
							.setBackgroundResource(R.drawable.team_icon_default);
				}

				if (!TextUtils.isEmpty(matchInfo.homeTeamIcon))
				{

					imageLoader
							.displayImage(((BaseActivity) context)
									.getImageUrl(matchInfo.homeTeamIcon),
									((BeforeSingleMatchItem1LinearLayout) thisView).guestIcon,
									displayOptions);
				} else {
					((BeforeSingleMatchItem1LinearLayout) thisView).guestIcon
							.setBackgroundResource(R.drawable.team_icon_default);
				}
			}
		}

		else if (index == 1) // 玩法筛选栏
		{
			new SingleMatchItem2LinearLayout(context);
			SingleMatchItem2LinearLayout head = new SingleMatchItem2LinearLayout(
					context);
			thisView = head;
			// Team names and scores are filled only when matchInfo is set; the filter buttons
			// below are wired either way.
			if (matchInfo != null) {
				((SingleMatchItem2LinearLayout) thisView).homeNameText
						.setText(matchInfo.homeTeamName);
				((SingleMatchItem2LinearLayout) thisView).awayNameText
						.setText(matchInfo.awayTeamName);
				((SingleMatchItem2LinearLayout) thisView).homeScoreText
						.setText(matchInfo.scores[0]);
				((SingleMatchItem2LinearLayout) thisView).awayScoreText
						.setText(matchInfo.scores[1]);
				// 传入当前比赛期数

				int nowAddTime = 0;
				// Sections past the fourth are passed on as the extra-time count: currentSection
				// "6" gives 2, while "4" or lower gives 0. currentSection must parse as an
				// integer.
				if (Integer.parseInt(matchInfo.currentSection) - 4 > 0) {
					nowAddTime = Integer.parseInt(matchInfo.currentSection) - 4;
				}
				((SingleMatchItem2LinearLayout) thisView).scoreScrollView
						.setAddTimeSection(nowAddTime);
			}
			((SingleMatchItem2LinearLayout) thisView).mainPlaysButton
					.setSelected(showMainPlays);
			((SingleMatchItem2LinearLayout) thisView).halfTimePlaysButton
					.setSelected(showHalfTimePlays);
			((SingleMatchItem2LinearLayout) thisView).specialPlaysButton
					.setSelected(showSpecialPlays);
			((SingleMatchItem2LinearLayout) thisView).resultsButton
					.setSelected(showResults);
			// In rank mode the results button becomes a return-to-all button: its click turns
			// main, half-time and special plays on together and turns results off.
			if (rankMode) {
				((SingleMatchItem2LinearLayout) thisView).resultsButton
						.setVisibility(View.VISIBLE);
				((SingleMatchItem2LinearLayout) thisView).resultsButton
						.setBackgroundResource(R.drawable.rank_btn_background);
				((SingleMatchItem2LinearLayout) thisView).resultsButton
						.setText(context.getString(R.string.race_mode010));
				((SingleMatchItem2LinearLayout) thisView).resultsButton
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								resultMode = false;
								showMainPlays = true;
								showHalfTimePlays = true;
								showSpecialPlays = true;
								showResults = false;
								refreshLists();
							}
						});
			} else {
				((SingleMatchItem2LinearLayout) thisView).resultsButton
						.setVisibility(View.VISIBLE);
				((SingleMatchItem2LinearLayout) thisView).resultsButton
						.setBackgroundResource(R.drawable.btn_single_match_selector);
				((SingleMatchItem2LinearLayout) thisView).resultsButton.setText(context
						.getString(R.string.basketball003));
				((SingleMatchItem2LinearLayout) thisView).resultsButton
						.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								// Switches to results only; refreshLists sees showResults and sets
								// resultMode, so getCount and getView then read resultItems.
								MatchPlayTypeAdapter.this.showResults = true;
								MatchPlayTypeAdapter.this.showMainPlays = false;
								MatchPlayTypeAdapter.this.showHalfTimePlays = false;
								MatchPlayTypeAdapter.this.showSpecialPlays = false;
								MatchPlayTypeAdapter.this.refreshLists();
							}
						});
			}

			((SingleMatchItem2LinearLayout) thisView).mainPlaysButton
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							// Each of the three group buttons selects exactly one play group and
							// rebuilds the display lists, which also rebuilds this bar with the
							// new selected states.
							resultMode = false;
							showMainPlays = true;
							showHalfTimePlays = false;
							showSpecialPlays = false;
							refreshLists();
						}
					});
			((SingleMatchItem2LinearLayout) thisView).halfTimePlaysButton
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							resultMode = false;
							showMainPlays = false;
							showHalfTimePlays = true;
							showSpecialPlays = false;
							refreshLists();
						}
					});
			((SingleMatchItem2LinearLayout) thisView).specialPlaysButton
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							resultMode = false;
							showMainPlays = false;
							showHalfTimePlays = false;
							showSpecialPlays = true;
							refreshLists();
						}
					});

			// Section scores fill the header's scroll view: rows 0 to 3 go to the four sections
			// and rows 4 to 9 to six extra periods. Each value is written only if non-empty, and
			// missing rows leave their fields as the layout created them.
			if (oddsInfo != null) {
				// The same scroll view that received the extra-time count above.
				HorizonScollView hScrollView = ((SingleMatchItem2LinearLayout) thisView).scoreScrollView;
				if (!TextUtils.isEmpty(matchInfo.currentSection) && oddsInfo != null
						&& oddsInfo.rows != null && oddsInfo.rows.size() > 0) {
					if (oddsInfo.rows.get(0) != null
							&& oddsInfo.rows.get(0).size() > 0) {
						if (!TextUtils.isEmpty(oddsInfo.rows.get(0).get(0)))
							hScrollView.section1HostScore
									.setText(oddsInfo.rows.get(0).get(0));
						if (!TextUtils.isEmpty(oddsInfo.rows.get(0).get(1)))
							hScrollView.section1GuestScore
									.setText(oddsInfo.rows.get(0).get(1));
					}
					if (oddsInfo.rows.size() > 1
							&& oddsInfo.rows.get(1) != null
							&& oddsInfo.rows.get(1).size() > 0) {
						if (!TextUtils.isEmpty(oddsInfo.rows.get(1).get(0)))
							hScrollView.section2HostScore
									.setText(oddsInfo.rows.get(1).get(0));
						if (!TextUtils.isEmpty(oddsInfo.rows.get(1).get(1)))
							hScrollView.section2GuestScore
									.setText(oddsInfo.rows.get(1).get(1));
					}

					// Once a third row exists, half totals are summed from rows 0 and 1: rows[0] =
					// ("25", "20") and rows[1] = ("22", "24") give host 47 and guest 44. These
					// four entries must parse as integers.
					if (oddsInfo.rows.size() > 2) {
						if (oddsInfo.rows.get(2) != null
								&& oddsInfo.rows.get(2).size() > 0) {
							if (!TextUtils.isEmpty(oddsInfo.rows.get(2)
									.get(0)))
								hScrollView.section3HostScore
										.setText(oddsInfo.rows.get(2).get(0));
							if (!TextUtils.isEmpty(oddsInfo.rows.get(2)
									.get(1)))
								hScrollView.section3GuestScore
										.setText(oddsInfo.rows.get(2).get(1));
						}
						// Appending "" turns the integer sum into text for setText.
						hScrollView.halfHostScore.setText(Integer
								.parseInt(oddsInfo.rows.get(0).get(0))
								+ Integer.parseInt(oddsInfo.rows.get(1).get(0))
								+ "");
						hScrollView.halfGuestScore.setText(Integer
								.parseInt(oddsInfo.rows.get(0).get(1))
								+ Integer.parseInt(oddsInfo.rows.get(1).get(1))
								+ "");
					}

					if (oddsInfo.rows.size() > 3
							&& oddsInfo.rows.get(3) != null
							&& oddsInfo.rows.get(3).size() > 0) {
						if (!TextUtils.isEmpty(oddsInfo.rows.get(3).get(0)))
							hScrollView.section4HostScore
									.setText(oddsInfo.rows.get(3).get(0));
						if (!TextUtils.isEmpty(oddsInfo.rows.get(3).get(1)))
							hScrollView.section4GuestScore
									.setText(oddsInfo.rows.get(3).get(1));
					}

					// Rows 4 to 9 fill the extra-period fields add1 to add6 in order, each guarded
					// by the row count.
					if (oddsInfo.rows.size() > 4
							&& oddsInfo.rows.get(4) != null
							&& oddsInfo.rows.get(4).size() > 0) {
						if (!TextUtils.isEmpty(oddsInfo.rows.get(4).get(0)))
							hScrollView.add1HostScore
									.setText(oddsInfo.rows.get(4).get(0));
						if (!TextUtils.isEmpty(oddsInfo.rows.get(4).get(1)))
							hScrollView.add1GuestScore
									.setText(oddsInfo.rows.get(4).get(1));
					}

					if (oddsInfo.rows.size() > 5
							&& oddsInfo.rows.get(5) != null
							&& oddsInfo.rows.get(5).size() > 0) {
						if (!TextUtils.isEmpty(oddsInfo.rows.get(5).get(0)))
							hScrollView.add2HostScore
									.setText(oddsInfo.rows.get(5).get(0));
						if (!TextUtils.isEmpty(oddsInfo.rows.get(5).get(1)))
							hScrollView.add2GuestScore
									.setText(oddsInfo.rows.get(5).get(1));
					}

					if (oddsInfo.rows.size() > 6
							&& oddsInfo.rows.get(6) != null
							&& oddsInfo.rows.get(6).size() > 0) {
						if (!TextUtils.isEmpty(oddsInfo.rows.get(6).get(0)))
							hScrollView.add3HostScore
									.setText(oddsInfo.rows.get(6).get(0));
						if (!TextUtils.isEmpty(oddsInfo.rows.get(6).get(1)))
							hScrollView.add3GuestScore
									.setText(oddsInfo.rows.get(6).get(1));
					}

					if (oddsInfo.rows.size() > 7
							&& oddsInfo.rows.get(7) != null
							&& oddsInfo.rows.get(7).size() > 0) {
						if (!TextUtils.isEmpty(oddsInfo.rows.get(7).get(0)))
							hScrollView.add4HostScore
									.setText(oddsInfo.rows.get(7).get(0));
						if (!TextUtils.isEmpty(oddsInfo.rows.get(7).get(1)))
							hScrollView.add4GuestScore
									.setText(oddsInfo.rows.get(7).get(1));
					}

					if (oddsInfo.rows.size() > 8
							&& oddsInfo.rows.get(8) != null
							&& oddsInfo.rows.get(8).size() > 0) {
						if (!TextUtils.isEmpty(oddsInfo.rows.get(8).get(0)))
							hScrollView.add5HostScore
									.setText(oddsInfo.rows.get(8).get(0));
						if (!TextUtils.isEmpty(oddsInfo.rows.get(8).get(1)))
							hScrollView.add5GuestScore
									.setText(oddsInfo.rows.get(8).get(1));
					}

					if (oddsInfo.rows.size() > 9
							&& oddsInfo.rows.get(9) != null
							&& oddsInfo.rows.get(9).size() > 0) {
						if (!TextUtils.isEmpty(oddsInfo.rows.get(9).get(0)))
							hScrollView.add6HostScore
									.setText(oddsInfo.rows.get(9).get(0));
						if (!TextUtils.isEmpty(oddsInfo.rows.get(9).get(1)))
							hScrollView.add6GuestScore
									.setText(oddsInfo.rows.get(9).get(1));
					}

				}
			}

		} else {
			// Normal mode walks the display lists in getCount's order, shifting offset past each
			// block until the position falls inside one.
			if (!resultMode) {
				// offset counts rows after the two headers.
				int offset = index - 2;
				if (mainItems != null && mainItems.size() > 0
						&& offset < mainItems.size()) {
					// Main items pass through all three builders in turn; each builder returns a
					// new view when it recognises the bet class and otherwise returns the view it
					// was given, so the last matching builder wins. Mode 0 selects name index 0.
					BetType pb = (BetType) mainItems.get(offset);
					thisView = buildItemView(null, pb, 0, 0, 0);
					thisView = buildOddEvenView(thisView, pb, 0, 0, 0);
					thisView = buildDoubleMatchView(thisView, pb);
					return thisView;
				}

				// offset is recomputed from index for the half-time blocks; from the basic blocks
				// on it is decremented instead, which yields the same value.
				offset = index - 2 - mainItems.size();
				if (halfTimeItems1 != null && halfTimeItems1.size() > 0
						&& offset < halfTimeItems1.size()) {
					// Half-time rows use mode 1 with type 1 or 2, picking name index 1 or 2; they
					// do not go through buildDoubleMatchView.
					BetType hb1 = (BetType) halfTimeItems1.get(offset);
					thisView = buildItemView(null, hb1, 1, 1, 0);
					thisView = buildOddEvenView(thisView, hb1, 1, 1, 0);
					return thisView;
				}

				offset = index - 2 - mainItems.size() - halfTimeItems1.size();
				if (halfTimeItems2 != null && halfTimeItems2.size() > 0
						&& offset < halfTimeItems2.size()) {
					BetType hb2 = (BetType) halfTimeItems2.get(offset);
					thisView = buildItemView(null, hb2, 1, 2, 0);
					thisView = buildOddEvenView(thisView, hb2, 1, 2, 0);
					return thisView;
				}

				offset = offset - halfTimeItems2.size();
				if (basicItems1 != null && basicItems1.size() > 0
						&& offset < basicItems1.size()) {
					// Basic rows use mode 2 with their group number as metasPos, so group 1 is
					// labelled from name index 3.
					BetType mb = (BetType) basicItems1.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(null, mb, 2, 1, 1);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 1);
					return thisView;
				}

				// Continuing the getCount example (2 main, 1 first-half, 3 basicItems1,
				// specialGroup1 non-empty), index 8 gives offset 6, then 4, 3, 3, and 0 after
				// basicItems1, so it lands on the first-reach row.
				offset = offset - basicItems1.size();
				// A non-empty special group occupies exactly one row, right after its basic block,
				// and that row shows all of the group's first-reach entries.
				if (specialGroup1 != null && specialGroup1.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(null, specialGroup1, "1");
				}

				// The special row's slot is skipped only when that group contributed one, matching
				// the 0-or-1 term in getCount.
				offset = offset
						- ((specialGroup1 != null && specialGroup1.size() > 0) ? 1
								: 0);
				if (basicItems2 != null && basicItems2.size() > 0
						&& offset < basicItems2.size()) {
					BetType mb = (BetType) basicItems2.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(null, mb, 2, 1, 2);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 2);
					return thisView;
				}

				offset = offset - basicItems2.size();
				if (specialGroup2 != null && specialGroup2.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(null, specialGroup2, "2");
				}

				offset = offset
						- ((specialGroup2 != null && specialGroup2.size() > 0) ? 1
								: 0);
				if (basicItems3 != null && basicItems3.size() > 0
						&& offset < basicItems3.size()) {
					BetType mb = (BetType) basicItems3.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(null, mb, 2, 1, 3);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 3);
					return thisView;
				}

				offset = offset - basicItems3.size();
				if (specialGroup3 != null && specialGroup3.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(null, specialGroup3, "3");
				}

				offset = offset
						- ((specialGroup3 != null && specialGroup3.size() > 0) ? 1
								: 0);
				if (basicItems4 != null && basicItems4.size() > 0
						&& offset < basicItems4.size()) {
					BetType mb = (BetType) basicItems4.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(null, mb, 2, 1, 4);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 4);
					return thisView;
				}

				offset = offset - basicItems4.size();
				if (specialGroup4 != null && specialGroup4.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(null, specialGroup4, "4");
				}

				offset = offset
						- ((specialGroup4 != null && specialGroup4.size() > 0) ? 1
								: 0);
				if (basicItems5 != null && basicItems5.size() > 0
						&& offset < basicItems5.size()) {
					BetType mb = (BetType) basicItems5.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(null, mb, 2, 1, 5);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 5);
					return thisView;
				}

				offset = offset - basicItems5.size();
				if (specialGroup5 != null && specialGroup5.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(null, specialGroup5, "5");
				}

				offset = offset
						- ((specialGroup5 != null && specialGroup5.size() > 0) ? 1
								: 0);
				if (basicItems6 != null && basicItems6.size() > 0
						&& offset < basicItems6.size()) {
					BetType mb = (BetType) basicItems6.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(null, mb, 2, 1, 6);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 6);
					return thisView;
				}

				offset = offset - basicItems6.size();
				if (specialGroup6 != null && specialGroup6.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(null, specialGroup6, "6");
				}

				offset = offset
						- ((specialGroup6 != null && specialGroup6.size() > 0) ? 1
								: 0);
				if (basicItems7 != null && basicItems7.size() > 0
						&& offset < basicItems7.size()) {
					BetType mb = (BetType) basicItems7.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(null, mb, 2, 1, 7);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 7);
					return thisView;
				}

				offset = offset - basicItems7.size();
				if (specialGroup7 != null && specialGroup7.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(null, specialGroup7, "7");
				}

				offset = offset
						- ((specialGroup7 != null && specialGroup7.size() > 0) ? 1
								: 0);
				if (basicItems8 != null && basicItems8.size() > 0
						&& offset < basicItems8.size()) {
					BetType mb = (BetType) basicItems8.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(null, mb, 2, 1, 8);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 8);
					return thisView;
				}

				offset = offset - basicItems8.size();
				if (specialGroup8 != null && specialGroup8.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(null, specialGroup8, "8");
				}

				offset = offset
						- ((specialGroup8 != null && specialGroup8.size() > 0) ? 1
								: 0);
				// Groups 9 and 10 pass thisView into the builders; it is still null at this point,
				// so they build their rows the same way as the earlier groups.
				if (basicItems9 != null && basicItems9.size() > 0
						&& offset < basicItems9.size()) {
					BetType mb = (BetType) basicItems9.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(thisView, mb, 2, 1, 9);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 9);
					return thisView;
				}

				offset = offset - basicItems9.size();
				if (specialGroup9 != null && specialGroup9.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(thisView, specialGroup9,
							"9");
				}

				offset = offset
						- ((specialGroup9 != null && specialGroup9.size() > 0) ? 1
								: 0);
				if (basicItems10 != null && basicItems10.size() > 0
						&& offset < basicItems10.size()) {
					BetType mb = (BetType) basicItems10.get(offset);
					/**
					 * 模式下注项
					 * */
					thisView = buildItemView(thisView, mb, 2, 1, 10);
					thisView = buildOddEvenView(thisView, mb, 2, 1, 10);
					return thisView;
				}

				// getCount's total keeps every index inside one of the blocks walked above.
				offset = offset - basicItems10.size();
				if (specialGroup10 != null && specialGroup10.size() > 0
						&& offset == 0) {
					return buildFirstReachScoreView(thisView, specialGroup10,
							"10");
				}

			} else {
				// Result mode maps position index to resultItems[index - 2]. The checks below are
				// independent ifs, each building a read-only view for one bet class, and thisView
				// ends as the view of the last class that matched.
				if (resultItems != null && resultItems.size() > 0) {
					BetType b = resultItems.get(index - 2);
					// options[0] goes to team2 and options[1] to team1, with team2 labelled by the
					// home name and team1 by the away name.
					if (b instanceof BetTypeSf602) {
						PlayTypeCommonSFLinearLayout head = new PlayTypeCommonSFLinearLayout(
								context);
						head.setOddsEnabled(false);

						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0)))
								head.team2OddsView.setText(b.options.get(0));
							if (!TextUtils.isEmpty(b.options.get(1)))
								head.team1OddsView.setText(b.options.get(1));
						}
						head.typeNameView.setText(context
								.getString(R.string.basketball012));
						head.team2View.setText(homeTeamName
								+ " "
								+ context
										.getString(R.string.activity_playType001));
						head.team1View.setText(awayTeamName
								+ " "
								+ context
										.getString(R.string.activity_playType001));
						thisView = head;
					}
					// The handicap ratio is shown negated beside the away name and as given beside
					// the home name, inside a small white font tag rendered by Html.fromHtml.
					if (b instanceof BetTypeRfsf601) {
						PlayTypeCommonRFSFLinearLayout rfsfWm = new PlayTypeCommonRFSFLinearLayout(
								context);
						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0)))
								rfsfWm.team2OddsView.setText(b.options.get(0));
							if (!TextUtils.isEmpty(b.options.get(1)))
								rfsfWm.team1OddsView.setText(b.options.get(1));
						}
						rfsfWm.setOddsEnabled(false);
						String text2 = awayTeamName + " "
								+ "<font size=1 color =#ffffff>" + -b.ratio
								+ "</font>" + " "
								+ context.getString(R.string.activity_playType001);
						String text3 = homeTeamName + " "
								+ "<font size=1 color =#ffffff>" + b.ratio
								+ "</font>" + " "
								+ context.getString(R.string.activity_playType001);
						rfsfWm.team1View.setText(Html.fromHtml(text2.trim()));
						rfsfWm.team2View.setText(Html.fromHtml(text3.trim()));
						rfsfWm.typeNameView.setText(context
								.getString(R.string.activity_playType006));

						thisView = rfsfWm;
					}

					// Both sides show the same ratio, each followed by a different side word;
					// groupCode carries the ratio as text.
					if (b instanceof BetTypeDxf603) { // 大小分
						PlayTypeCommonDXFLinearLayout dxfCheckbox = new PlayTypeCommonDXFLinearLayout(
								context);
						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0)))
								dxfCheckbox.team1OddsView.setText(b.options.get(0));
							if (!TextUtils.isEmpty(b.options.get(1)))
								dxfCheckbox.team2OddsView.setText(b.options.get(1));
						}
						dxfCheckbox.setOddsEnabled(false);
						String text1 = b.ratio + " "
								+ "<font size=1 color =#ffffff>"
								+ context.getString(R.string.activity_playType002)
								+ "</font>";
						String text2 = b.ratio + " "
								+ "<font size=1 color =#ffffff>"
								+ context.getString(R.string.activity_playType003)
								+ "</font>";
						dxfCheckbox.team1View.setText(Html.fromHtml(text1.trim()));
						dxfCheckbox.team2View.setText(Html.fromHtml(text2.trim()));

						dxfCheckbox.groupCode = String.valueOf(b.ratio);
						dxfCheckbox.typeNameView.setText(context
								.getString(R.string.activity_playType007));
						thisView = dxfCheckbox;
					}

					// Needs matchInfo for the match id and current section stored in extraInfo.
					if (b instanceof BetTypeZfjo604) {

						PlayTypeCommonZFJOLinearLayout dsCheckbox = new PlayTypeCommonZFJOLinearLayout(
								context);
						dsCheckbox.extraInfo[0] = matchInfo.matchId;
						dsCheckbox.extraInfo[1] = matchInfo.currentSection;
						dsCheckbox.setOddsEnabled(false);
						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0)))
								dsCheckbox.team1Odds.setText(b.options.get(0));
							if (!TextUtils.isEmpty(b.options.get(1)))
								dsCheckbox.team2Odds.setText(b.options
										.get(1));
						}
						dsCheckbox.typeName.setText(context
								.getString(R.string.activity_playType008));
						dsCheckbox.team1Name.setText(context
								.getString(R.string.activity_playType011));
						dsCheckbox.team2Name.setText(context
								.getString(R.string.activity_playType012));
						thisView = dsCheckbox;
					}

					// Same match id and section pair as above; side is taken from the bet's name
					// and the odds map away-first like the Sf602 layout.
					if (b instanceof BetTypeF20609) {

						PlayTypeCommonF20LinearLayout dsCheckbox = new PlayTypeCommonF20LinearLayout(
								context);
						dsCheckbox.sideCodes[0] = matchInfo.matchId;
						dsCheckbox.sideCodes[1] = matchInfo.currentSection;
						dsCheckbox.setOddsEnabled(false);
						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0)))
								dsCheckbox.team2OddsView.setText(b.options.get(0));
							if (!TextUtils.isEmpty(b.options.get(1)))
								dsCheckbox.team1OddsView.setText(b.options
										.get(1));
						}
						dsCheckbox.side = b.name;
						dsCheckbox.typeNameView.setText(context
								.getString(R.string.activity_playType009));
						dsCheckbox.team1View.setText(awayTeamName);
						dsCheckbox.team2View.setText(homeTeamName);
						thisView = dsCheckbox;
					}
					// Uses fixed title and side words; options[0] and options[1] fill the two odds
					// in order.
					if (b instanceof BetTypeMt612) {

						PlayTypeCommonMTLinearLayout dsCheckbox = new PlayTypeCommonMTLinearLayout(
								context);
						dsCheckbox.setOddsEnabled(false);
						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0)))
								dsCheckbox.team1OddsView.setText(b.options.get(0));

							if (!TextUtils.isEmpty(b.options.get(1)))
								dsCheckbox.team2OddsView.setText(b.options
										.get(1));
						}
						dsCheckbox.typeNameView.setText(context
								.getString(R.string.activity_playType010));
						dsCheckbox.team1View.setText(context
								.getString(R.string.activity_playType013));
						dsCheckbox.team2View.setText(context
								.getString(R.string.activity_playType014));
						thisView = dsCheckbox;
					}

					// Four options map to home odd, home even, away odd and away even in that
					// order; each label puts the odds above the team name and side word. The items
					// are disabled only when options exist.
					if (b instanceof BetTypeFjo605) {

						PlayTypeOddAndEvenLinearLayout dsCheckbox = new PlayTypeOddAndEvenLinearLayout(
								context);
						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0))) {
								String text1 = "<font size=1 color =#ffffff>"
										+ b.options.get(0) + "</font>" + "<br>"
										+ homeTeamName
										+ "  "
										+ context
												.getString(R.string.activity_playType011);

								dsCheckbox.hostOddName.setText((Html.fromHtml(text1
										.trim())));
							}
							if (!TextUtils.isEmpty(b.options.get(1))) {
								String text2 = "<font size=1 color =#ffffff>"
										+ b.options.get(1) + "</font>" + "<br>"
										+ homeTeamName
										+ "  "
										+ context
												.getString(R.string.activity_playType012);
								dsCheckbox.hostEvenName.setText((Html.fromHtml(text2
										.trim())));
							}
							if (!TextUtils.isEmpty(b.options.get(2))) {
								String text3 = "<font size=1 color =#ffffff>"
										+ b.options.get(2) + "</font>" + "<br>"
										+ awayTeamName
										+ "  "
										+ context
												.getString(R.string.activity_playType011);
								dsCheckbox.guestOddName.setText((Html.fromHtml(text3
										.trim())));
							}
							if (!TextUtils.isEmpty(b.options.get(3))) {
								String text4 = "<font size=1 color =#ffffff>"
										+ b.options.get(3) + "</font>" + "<br>"
										+ awayTeamName
										+ "  "
										+ context
												.getString(R.string.activity_playType012);
								dsCheckbox.guestEvenName.setText((Html.fromHtml(text4
										.trim())));
							}

							dsCheckbox.setItemsEnabled(false);

						}
						// teamSide takes the bet's name whether or not options exist.
						dsCheckbox.teamSide = b.name;
						thisView = dsCheckbox;
					}
					// Fourteen options alternate host and guest across seven bands: even indexes
					// fill hostOdds1 to 7 and odd indexes guestOdds1 to 7, so options[4] goes to
					// hostOdds3 and options[5] to guestOdds3. selectedValues needs matchInfo
					// already set.
					if (b instanceof BetTypeSy14607)
					{
						PlayTypeLostAndWin14LinearLayout head = new PlayTypeLostAndWin14LinearLayout(
								context);
						head.selectedValues[0] = matchInfo.matchId;
						head.selectedValues[1] = matchInfo.currentSection;
						head.guestName.setText(awayTeamName);
						head.hostName.setText(homeTeamName);
						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0))) {
								head.hostOdds1.setText(b.options.get(0));
							}
							if (!TextUtils.isEmpty(b.options.get(1))) {
								head.guestOdds1.setText(b.options.get(1));
							}
							if (!TextUtils.isEmpty(b.options.get(2))) {
								head.hostOdds2.setText(b.options.get(2));
							}
							if (!TextUtils.isEmpty(b.options.get(3))) {
								head.guestOdds2.setText(b.options.get(3));

							}
							if (!TextUtils.isEmpty(b.options.get(4))) {
								head.hostOdds3.setText(b.options.get(4));

							}
							if (!TextUtils.isEmpty(b.options.get(5))) {
								head.guestOdds3.setText(b.options.get(5));

							}
							if (!TextUtils.isEmpty(b.options.get(6))) {
								head.hostOdds4.setText(b.options.get(6));

							}
							if (!TextUtils.isEmpty(b.options.get(7))) {
								head.guestOdds4.setText(b.options.get(7));

							}
							if (!TextUtils.isEmpty(b.options.get(8))) {
								head.hostOdds5.setText(b.options.get(8));

							}
							if (!TextUtils.isEmpty(b.options.get(9))) {
								head.guestOdds5.setText(b.options.get(9));

							}
							if (!TextUtils.isEmpty(b.options.get(10))) {
								head.hostOdds6.setText(b.options.get(10));

							}
							if (!TextUtils.isEmpty(b.options.get(11))) {
								head.guestOdds6.setText(b.options.get(11));

							}
							if (!TextUtils.isEmpty(b.options.get(12))) {
								head.hostOdds7.setText(b.options.get(12));

							}
							if (!TextUtils.isEmpty(b.options.get(13))) {
								head.guestOdds7.setText(b.options.get(13));

							}
						}
						head.setButtonsEnabled(false);
						thisView = head;
					}
					// Seven options fill odds1 to odds7 in order.
					if (b instanceof BetTypeSy7608)
					{
						PlayTypeLostAndWin7LinearLayout head = new PlayTypeLostAndWin7LinearLayout(
								context);
						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0))) {

								head.odds1.setText(b.options.get(0));
							}
							if (!TextUtils.isEmpty(b.options.get(1))) {
								head.odds2.setText(b.options.get(1));
							}
							if (!TextUtils.isEmpty(b.options.get(2))) {
								head.odds3.setText(b.options.get(2));
							}
							if (!TextUtils.isEmpty(b.options.get(3))) {
								head.odds4.setText(b.options.get(3));

							}
							if (!TextUtils.isEmpty(b.options.get(4))) {
								head.odds5.setText(b.options.get(4));

							}
							if (!TextUtils.isEmpty(b.options.get(5))) {
								head.odds6.setText(b.options.get(5));

							}
							if (!TextUtils.isEmpty(b.options.get(6))) {
								head.odds7.setText(b.options.get(6));

							}

						}
						head.setButtonsEnabled(false);
						thisView = head;
					}

					// Six options fill odds1Text to odds6Text in order; the odds are disabled only
					// when options exist.
					if (b instanceof BetTypeBqc606) {
						PlayTypeDoubleMatchResuleLinearLayout hl = new PlayTypeDoubleMatchResuleLinearLayout(
								context);

						if (b.options != null && b.options.size() > 0) {
							if (!TextUtils.isEmpty(b.options.get(0)))
								hl.odds1Text.setText(b.options.get(0));
							if (!TextUtils.isEmpty(b.options.get(1))) {
								hl.odds2Text.setText(b.options.get(1));
							}
							if (!TextUtils.isEmpty(b.options.get(2))) {
								hl.odds3Text.setText(b.options.get(2));
							}
							if (!TextUtils.isEmpty(b.options.get(3))) {
								hl.odds4Text.setText(b.options.get(3));
							}
							if (!TextUtils.isEmpty(b.options.get(4))) {
								hl.odds5Text.setText(b.options.get(4));
							}
							if (!TextUtils.isEmpty(b.options.get(5))) {
								hl.odds6Text.setText(b.options.get(5));
							}
							hl.setOddsEnabled(false);
						}
						thisView = hl;
					}
				}
			}
		}
		// Tells the hosting BaseActivity once, on the first getView call after construction, that
		// the list has started rendering; firstBind is never set back, so later setData calls do
		// not repeat it.
		if (firstBind) {
			((BaseActivity) context).onListFirstShown();
			firstBind = false;
		}
		return thisView;
	}

	/**
	 * Builds the row for Sf602, Rfsf601, Dxf603, Zfjo604 and Mt612; any other class returns
	 * ansView unchanged, which lets getView chain it with buildOddEvenView and
	 * buildDoubleMatchView. mode, type and metasPos only choose the label through
	 * applyPlayTypeName.
	 */
	private View buildItemView(View ansView, BetType b, int mode, int type,
			int metasPos) {
		if (b instanceof BetTypeSf602) {
			PlayTypeCommonSFLinearLayout head = new PlayTypeCommonSFLinearLayout(
					context);
			// ansView is replaced as soon as the class matches, so any view passed in is
			// discarded.
			ansView = head;
			head.setOddsEnabled(false);
			if (b.options != null && b.options.size() > 0) {
				if (!TextUtils.isEmpty(b.options.get(0)))
					head.team2OddsView.setText(b.options.get(0));
				if (!TextUtils.isEmpty(b.options.get(1)))
					head.team1OddsView.setText(b.options.get(1));
			}
			// applyPlayTypeName sets the text on the given TextView and returns the same instance,
			// so the reassignment leaves the field pointing at the same view.
			head.typeNameView = applyPlayTypeName(head.typeNameView, mode, otherTypeNamesGroup018,
					type, metasPos);
			head.team2View.setText(homeTeamName + " "
					+ context.getString(R.string.activity_playType001));
			head.team1View.setText(awayTeamName + " "
					+ context.getString(R.string.activity_playType001));

		}
		if (b instanceof BetTypeRfsf601) {
			PlayTypeCommonRFSFLinearLayout rfsfWm = new PlayTypeCommonRFSFLinearLayout(
					context);
			ansView = rfsfWm;
			if (b.options != null && b.options.size() > 0) {
				if (!TextUtils.isEmpty(b.options.get(0)))
					rfsfWm.team2OddsView.setText(b.options.get(0));
				if (!TextUtils.isEmpty(b.options.get(1)))
					rfsfWm.team1OddsView.setText(b.options.get(1));
			}
			rfsfWm.setOddsEnabled(false);

			// Same handicap text as in result mode: the ratio negated for the away side and as
			// given for the home side.
			String text2 = awayTeamName + " " + "<font size=1 color =#ffffff>"
					+ -b.ratio + "</font>" + " "
					+ context.getString(R.string.activity_playType001);
			String text3 = homeTeamName + " " + "<font size=1 color =#ffffff>"
					+ b.ratio + "</font>" + " "
					+ context.getString(R.string.activity_playType001);
			rfsfWm.team1View.setText(Html.fromHtml(text2.trim()));
			rfsfWm.team2View.setText(Html.fromHtml(text3.trim()));

			rfsfWm.typeNameView = applyPlayTypeName(rfsfWm.typeNameView, mode, otherTypeNamesGroup031,
					type, metasPos);
		}

		if (b instanceof BetTypeDxf603) { // 大小分
			PlayTypeCommonDXFLinearLayout dxfCheckbox = new PlayTypeCommonDXFLinearLayout(
					context);
			ansView = dxfCheckbox;
			if (b.options != null && b.options.size() > 0) {
				if (!TextUtils.isEmpty(b.options.get(0)))
					dxfCheckbox.team1OddsView.setText(b.options.get(0));
				if (!TextUtils.isEmpty(b.options.get(1)))
					dxfCheckbox.team2OddsView.setText(b.options.get(1));
			}
			dxfCheckbox.setOddsEnabled(false);
			// Both sides carry the same ratio and differ only in the side word after it.
			String text1 = b.ratio + " " + "<font size=1 color =#ffffff>"
					+ context.getString(R.string.activity_playType002)
					+ "</font>";
			String text2 = b.ratio + " " + "<font size=1 color =#ffffff>"
					+ context.getString(R.string.activity_playType003)
					+ "</font>";
			dxfCheckbox.team1View.setText(Html.fromHtml(text1.trim()));
			dxfCheckbox.team2View.setText(Html.fromHtml(text2.trim()));

			dxfCheckbox.typeNameView = applyPlayTypeName(dxfCheckbox.typeNameView, mode, dxfTypeNames,
					type, metasPos);

		}

		if (b instanceof BetTypeZfjo604) {
			PlayTypeCommonZFJOLinearLayout dsCheckbox = new PlayTypeCommonZFJOLinearLayout(
					context);
			ansView = dsCheckbox;
			dsCheckbox.setOddsEnabled(false);
			if (b.options != null && b.options.size() > 0) {
				if (!TextUtils.isEmpty(b.options.get(0)))
					dsCheckbox.team1Odds.setText(b.options.get(0));
				if (!TextUtils.isEmpty(b.options.get(1)))
					dsCheckbox.team2Odds.setText(b.options.get(1));
			}

			dsCheckbox.typeName = applyPlayTypeName(dsCheckbox.typeName, mode,
					zfjoTypeNames, type, metasPos);
			dsCheckbox.team1Name.setText(context
					.getString(R.string.activity_playType011));
			dsCheckbox.team2Name.setText(context
					.getString(R.string.activity_playType012));

		}

		if (b instanceof BetTypeMt612) {
			PlayTypeCommonMTLinearLayout mLinearLayout = new PlayTypeCommonMTLinearLayout(
					context);
			ansView = mLinearLayout;
			// Mt612 rows use a fixed title instead of the per-group name tables, and any odds
			// present are drawn in white.
			mLinearLayout.typeNameView
					.setText(context.getString(R.string.activity_playType010));
			mLinearLayout.team1View
					.setText(context.getString(R.string.activity_playType013));
			mLinearLayout.team2View
					.setText(context.getString(R.string.activity_playType014));

			mLinearLayout.setOddsEnabled(false);
			if (b.options != null && b.options.size() > 0) {
				if (!TextUtils.isEmpty(b.options.get(0))) {
					mLinearLayout.team1OddsView.setText(b.options.get(0));
					mLinearLayout.team1OddsView.setTextColor(Color.WHITE);
				}

				if (!TextUtils.isEmpty(b.options.get(1))) {
					mLinearLayout.team2OddsView.setText(b.options.get(1));
					mLinearLayout.team2OddsView.setTextColor(Color.WHITE);
				}
			}

		}

		return ansView;
	}

	/**
	 * Handles only BetTypeFjo605, labelled from otherTypeNamesGroup001; other classes pass ansView
	 * through. Here the side word comes first, then the odds, then the team name on a second line,
	 * unlike the result-mode layout.
	 */
	private View buildOddEvenView(View ansView, BetType b, int mode, int type,
			int metasPos) {
		if (b instanceof BetTypeFjo605) {
			PlayTypeOddAndEvenLinearLayout dsCheckbox = new PlayTypeOddAndEvenLinearLayout(
					context);
			ansView = dsCheckbox;
			dsCheckbox.typeName = applyPlayTypeName(dsCheckbox.typeName, mode,
					otherTypeNamesGroup001, type, metasPos);
			if (b.options != null && b.options.size() > 0) {
				if (!TextUtils.isEmpty(b.options.get(0))) {
					String text1 = context
							.getString(R.string.activity_playType011)
							+ "<font size=1 color =#ffffff>"
							+ b.options.get(0)
							+ "</font>"
							+ "<br>"
							+ homeTeamName;

					dsCheckbox.hostOddName.setText((Html.fromHtml(text1.trim())));
				}
				if (!TextUtils.isEmpty(b.options.get(1))) {
					String text2 = context
							.getString(R.string.activity_playType012)
							+ " "
							+ "<font size=1 color =#ffffff>"
							+ b.options.get(1)
							+ "</font>"
							+ "<br>"
							+ homeTeamName;
					dsCheckbox.hostEvenName.setText((Html.fromHtml(text2.trim())));
				}
				if (!TextUtils.isEmpty(b.options.get(2))) {
					String text3 = context
							.getString(R.string.activity_playType011)
							+ " "
							+ "<font size=1 color =#ffffff>"
							+ b.options.get(2)
							+ "</font>" + "<br>" + awayTeamName;
					dsCheckbox.guestOddName.setText((Html.fromHtml(text3.trim())));
				}
				if (!TextUtils.isEmpty(b.options.get(3))) {
					String text4 = context
							.getString(R.string.activity_playType012)
							+ " "
							+ "<font size=1 color =#ffffff>"
							+ b.options.get(3)
							+ "</font>" + "<br>" + awayTeamName;
					dsCheckbox.guestEvenName.setText((Html.fromHtml(text4.trim())));
				}

				// Items are disabled only when options exist.
				dsCheckbox.setItemsEnabled(false);

			}
		}
		return ansView;
	}

	/**
	 * Handles only BetTypeBqc606 and is called only for main items; it reads matchInfo for the id
	 * and section, so matchInfo must be set.
	 */
	private View buildDoubleMatchView(View ansView, BetType b) {
		if (b instanceof BetTypeBqc606) {
			PlayTypeDoubleMatchResuleLinearLayout hl = new PlayTypeDoubleMatchResuleLinearLayout(
					context);
			ansView = hl;
			hl.extraInfo[0] = matchInfo.matchId;
			hl.extraInfo[1] = matchInfo.currentSection;
			if (b.options != null && b.options.size() > 0) {
				if (!TextUtils.isEmpty(b.options.get(0)))
					hl.odds1Text.setText(b.options.get(0));
				if (!TextUtils.isEmpty(b.options.get(1))) {
					hl.odds2Text.setText(b.options.get(1));
				}
				if (!TextUtils.isEmpty(b.options.get(2))) {
					hl.odds3Text.setText(b.options.get(2));
				}
				if (!TextUtils.isEmpty(b.options.get(3))) {
					hl.odds4Text.setText(b.options.get(3));
				}
				if (!TextUtils.isEmpty(b.options.get(4))) {
					hl.odds5Text.setText(b.options.get(4));
				}
				if (!TextUtils.isEmpty(b.options.get(5))) {
					hl.odds6Text.setText(b.options.get(5));
				}
				hl.setOddsEnabled(false);
			}
		}
		return ansView;
	}

	/**
	 * 先到得分玩法
	 * */
	private View buildFirstReachScoreView(View ansView, ArrayList<Object> type,
			String scoreFrom) {
		// Builds one combined row for a whole special group; scoreFrom is the group number and
		// selects the title prefix.
		PlayTypeFirstReachScoreLinearLayout head = new PlayTypeFirstReachScoreLinearLayout(
				context);
		head.hostName.setText(homeTeamName);
		head.guestName.setText(awayTeamName);
		// The title is the section name followed by a fixed suffix, so group "3" shows
		// basketballScoreForm004 followed by activity_playType015.
		String scoreFormName = getScoreFormName(scoreFrom);
		head.typeName.setText(scoreFormName
				+ context.getString(R.string.activity_playType015));
		// The double cast through the raw ArrayList is unchecked, so every element must be a
		// BetType at run time. Each class fills and disables its own row: F10611 row 1, F15610 row
		// 2, F20609 row 3; a class missing from the group leaves its row as the layout created it.
		for (BetType m : (ArrayList<BetType>) (ArrayList) type) {
			if (m instanceof BetTypeF10611) {
				head.host10Odds.setTextColor(Color.WHITE);
				head.guest10Odds.setTextColor(Color.WHITE);
				head.neither10Odds.setTextColor(Color.WHITE);
				head.setRowEnabled(1, false);
				if (m.options != null && m.options.size() > 0) {
					if (!TextUtils.isEmpty(m.options.get(0)))
						head.host10Odds.setText(m.options.get(0));
					if (!TextUtils.isEmpty(m.options.get(1)))
						head.guest10Odds.setText(m.options.get(1));
					// The third odds value is optional and read only when a third entry exists.
					if (m.options.size() > 2) {
						if (!TextUtils.isEmpty(m.options.get(2)))
							head.neither10Odds.setText(m.options.get(2));
					}
				}
			}
			if (m instanceof BetTypeF15610) {
				head.host15Odds.setTextColor(Color.WHITE);
				head.guest15Odds.setTextColor(Color.WHITE);
				head.neither15Odds.setTextColor(Color.WHITE);
				head.setRowEnabled(2, false);
				if (m.options != null && m.options.size() > 0) {
					if (!TextUtils.isEmpty(m.options.get(0)))
						head.host15Odds.setText(m.options.get(0));
					if (!TextUtils.isEmpty(m.options.get(1)))
						head.guest15Odds.setText(m.options.get(1));
					if (m.options.size() > 2) {
						if (!TextUtils.isEmpty(m.options.get(2)))
							head.neither15Odds.setText(m.options.get(2));
					}
				}
			}
			if (m instanceof BetTypeF20609) {
				head.host20Odds.setTextColor(Color.WHITE);
				head.guest20Odds.setTextColor(Color.WHITE);
				head.neither20Odds.setTextColor(Color.WHITE);
				head.setRowEnabled(3, false);
				if (m.options != null && m.options.size() > 0) {
					if (!TextUtils.isEmpty(m.options.get(0)))
						head.host20Odds.setText(m.options.get(0));
					if (!TextUtils.isEmpty(m.options.get(1)))
						head.guest20Odds.setText(m.options.get(1));
					if (m.options.size() > 2) {
						if (!TextUtils.isEmpty(m.options.get(2)))
							head.neither20Odds.setText(m.options.get(2));
					}
				}
			}
		}
		return head;
	}

	public String getScoreFormName(String scoreFrom) {
		// Maps group numbers "1" to "10" to their section names; any other value yields an empty
		// name, and null throws because equals is called on it.
		String formName = "";
		if (scoreFrom.equals("1")) {
			formName = context
					.getString(R.string.basketballScoreForm001);
		} else if (scoreFrom.equals("2")) {
			formName = context
					.getString(R.string.basketballScoreForm002);
		} else if (scoreFrom.equals("3")) {
			formName = context
					.getString(R.string.basketballScoreForm004);
		} else if (scoreFrom.equals("4")) {
			formName = context
					.getString(R.string.basketballScoreForm005);
		} else if (scoreFrom.equals("5")) {
			formName = context
					.getString(R.string.basketballScoreForm006);
		} else if (scoreFrom.equals("6")) {
			formName = context
					.getString(R.string.basketballScoreForm007);
		} else if (scoreFrom.equals("7")) {
			formName = context
					.getString(R.string.basketballScoreForm008);
		} else if (scoreFrom.equals("8")) {
			formName = context
					.getString(R.string.basketballScoreForm009);
		} else if (scoreFrom.equals("9")) {
			formName = context
					.getString(R.string.basketballScoreForm010);
		} else if (scoreFrom.equals("10")) {
			formName = context
					.getString(R.string.basketballScoreForm011);
		}
		return formName;
	}

	@Override
	public boolean isItemViewPinned(int index) {
		// Only position 1, the filter bar, is reported as pinned to PinnedSectionListView.
		return index == 1;
	}

	@Override
	public int getViewTypeCount() { // 有两类视图
		return 2;
	}

	@Override
	public int getItemViewType(int type) { // 返回普通类型为0，pinnedItemType为1
		// Matches isItemViewPinned: position 1 is type 1 and every other row type 0, covered by
		// getViewTypeCount's 2.
		return type == 1 ? 1 : 0;
	}

	/** 判断是否是初次绑定 */
	private boolean firstBind = true;

	/** 按模式、半场序号和时段位置设置玩法名称 */
	private TextView applyPlayTypeName(TextView tx, int mode, String[] names,
			int type, int metasPos) {
		// Mode 0 picks names[0]; mode 1 picks names[1] for type 1 and names[2] otherwise; mode 2
		// picks names[metasPos + 2] for metasPos 1 to 10, so basicItems4 gives names[6]. Any other
		// mode or metasPos leaves the text untouched.
		switch (mode) {
		case 0:
			tx.setText(names[0]);
			break;

		case 1:
			if (type == 1) {
				tx.setText(names[1]);
			} else {
				tx.setText(names[2]);
			}
			break;
		// 模式下注项
		case 2:
			switch (metasPos) {
			case 1:
				tx.setText(names[3]);
				break;
			case 2:
				tx.setText(names[4]);
				break;
			case 3:
				tx.setText(names[5]);
				break;
			case 4:
				tx.setText(names[6]);
				break;
			case 5:
				tx.setText(names[7]);
				break;
			case 6:
				tx.setText(names[8]);
				break;
			case 7:
				tx.setText(names[9]);
				break;
			case 8:
				tx.setText(names[10]);
				break;

			case 9:
				tx.setText(names[11]);
				break;
			case 10:
				tx.setText(names[12]);
				break;
			}
			break;

		}
		return tx;
	}

	/** 刷新下注项列表 */
	final void refreshLists() {
		// resultMode is cleared first and set again only if showResults is on, so after a refresh
		// it follows the flags rather than the value a click handler assigned.
		resultMode = false;
		// Every display list is emptied before refilling, so a group whose flag is off ends up
		// empty and adds nothing to getCount.
		mainItems.clear();
		halfTimeItems1.clear();
		halfTimeItems2.clear();
		basicItems1.clear();
		basicItems2.clear();
		basicItems3.clear();
		basicItems4.clear();
		basicItems5.clear();

		basicItems6.clear();
		basicItems7.clear();
		basicItems8.clear();
		basicItems9.clear();
		basicItems10.clear();

		specialGroup1.clear();
		specialGroup2.clear();
		specialGroup3.clear();
		specialGroup4.clear();
		specialGroup5.clear();

		specialGroup6.clear();
		specialGroup7.clear();
		specialGroup8.clear();
		specialGroup9.clear();
		specialGroup10.clear();

		resultItems.clear();

		// Only references are copied; the source lists stay intact, so toggling filters needs no
		// new response.
		if (showMainPlays) {
			mainItems.addAll(mainPlays);
		}
		if (showHalfTimePlays) {
			halfTimeItems1.addAll(halfTimePlays1);
			halfTimeItems2.addAll(halfTimePlays2);

		}
		// The special flag drives both the basic section rows and their first-reach groups.
		if (showSpecialPlays) {
			basicItems1.addAll(basicPlaysType1);
			basicItems2.addAll(basicPlaysType2);
			basicItems3.addAll(basicPlaysType3);
			basicItems4.addAll(basicPlaysType4);
			basicItems5.addAll(basicPlaysType5);

			basicItems6.addAll(basicPlaysType6);
			basicItems7.addAll(basicPlaysType7);
			basicItems8.addAll(basicPlaysType8);
			basicItems9.addAll(basicPlaysType9);
			basicItems10.addAll(basicPlaysType10);

			specialGroup1.addAll(specialPlaysType1);
			specialGroup2.addAll(specialPlaysType2);
			specialGroup3.addAll(specialPlaysType3);
			specialGroup4.addAll(specialPlaysType4);
			specialGroup5.addAll(specialPlaysType5);

			specialGroup6.addAll(specialPlaysType6);
			specialGroup7.addAll(specialPlaysType7);
			specialGroup8.addAll(specialPlaysType8);
			specialGroup9.addAll(specialPlaysType9);
			specialGroup10.addAll(specialPlaysType10);
		}

		// Results are added alongside any groups the other flags enabled, but in result mode
		// getCount and getView read only resultItems.
		if (showResults) {
			resultMode = true;
			resultItems.addAll(resultSource);
		}

		// Makes the list call getCount and getView again, rebuilding every row including the
		// filter bar, whose buttons then reflect the new flags.
		notifyDataSetChanged();
	}

}
