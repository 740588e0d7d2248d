/*
 * Lets the user pick a subset of leagues from a grid and hands that subset back to the caller.
 * onCreate reads the league list, the sport and the earlier choice from the intent, seeds
 * selectedFlags from them, then builds the grid. LeagueAdapter and SelectItemClickListener both
 * read and write selectedFlags, which is the only record of what is chosen. The bulk actions (all,
 * inverse, preset leagues) change the flags and repaint only the cells now on screen; getView
 * paints the other cells from the flags as they scroll in. clickOk turns the flags back into a set
 * of trimmed names for the result.
 */
package com.OblaVia.ui.select;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.OblaVia.R;
import com.OblaVia.common.BaseActivity;
import com.OblaVia.utils.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public class MatchForSelectActivity extends BaseActivity implements View.OnClickListener {
	private TextView selectAllView;
	private TextView selectInverseView;
	private TextView leagueView;
	private GridView gridView;
	private ListAdapter adapter;
	/**
	 * Holds one flag per position in leagues, so only the first 100 leagues can be tracked; it is
	 * package-private because SelectItemClickListener toggles it directly.
	 */
	boolean[] selectedFlags = new boolean[100];
	private ArrayList<String> leagues = new ArrayList<String>();
	private String sport = "";
	/**
	 * Holds the five preset league names that the league button in onClick looks for.
	 */
	String[] leagueNames;
	/**
	 * Holds the names chosen before this screen opened; onCreate replaces it with the intent
	 * extra, which may be null.
	 */
	private HashSet<String> selectedSet = new HashSet<String>();

	private int screenWidth = 0;

	private void loadLeagueNames() {
		leagueNames = new String[] { getString(R.string.for_select_008), getString(R.string.for_select_009),
				getString(R.string.for_select_010), getString(R.string.for_select_011), getString(R.string.for_select_012) };
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v4_competition_select);
		loadLeagueNames();
		// leagues must be loaded before initSelection and initViews, because both size their loops
		// by it.
		leagues = (ArrayList<String>) this.getIntent().getExtras().get("leagues");
		sport = this.getIntent().getStringExtra("sport");
		selectedSet.clear();
		selectedSet = (HashSet<String>) this.getIntent().getExtras().get("hashset");
		readScreenWidth();
		// 选中全部初始，或者选中HashSet中包含的item
		initSelection();
		initViews();
	}

	/**
	 * A non-empty incoming set selects just the matching leagues, and a null or empty set selects
	 * all of them. Matching goes through indexOf, so a name listed twice marks only its first
	 * position: leagues [A, B, A] with set {A} marks position 0 and leaves position 2 clear.
	 */
	private void initSelection() {
		if (selectedSet != null && selectedSet.size() > 0) {
			setAllSelected(false);
			for (String name : leagues) {
				if (selectedSet.contains(name)) {
					int pos = leagues.indexOf(name);
					selectedFlags[pos] = true;
				}
			}
		} else {
			setAllSelected(true);
		}
	}

	/** 从hashset中把数据装入arraylist，并排序 **/
	public ArrayList<String> sortedList(HashSet<String> hashSet) {
		ArrayList<String> names = new ArrayList<String>();
		Iterator<?> it = hashSet.iterator();
		while (it.hasNext()) {
			names.add((String) it.next());
		}
		Collections.sort(names);
		return names;
	}

	private void initViews() {
		selectAllView = (TextView) findViewById(R.id.tv_selectAll);
		selectInverseView = (TextView) findViewById(R.id.tv_selectInverse);
		leagueView = (TextView) findViewById(R.id.tv_league);
		gridView = (GridView) findViewById(R.id.competition_gv);

		// The preset-league button is shown only when the sport extra is empty.
		if (sport.equals("")) {
			leagueView.setVisibility(View.VISIBLE);
		} else {
			leagueView.setVisibility(View.GONE);
		}
		adapter = new LeagueAdapter();
		gridView.setAdapter(adapter);

		selectAllView.setOnClickListener(this);
		selectInverseView.setOnClickListener(this);
		leagueView.setOnClickListener(this);

		gridView.setOnItemClickListener(new SelectItemClickListener(this));
	}

	private void setAllSelected(boolean flag) {
		for (int i = 0; i < leagues.size(); i++) {
			selectedFlags[i] = flag;
		}
	}

	private void readScreenWidth() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
	}

	/**
	 * Builds each cell as a centred white TextView whose background follows selectedFlags. getItem
	 * and getItemId carry no data, so click handling works from the position alone.
	 */
	private class LeagueAdapter extends BaseAdapter {
		public int getCount() {
			return leagues.size();
		}

		@Override
		public Object getItem(int pos) {
			return null;
		}

		@Override
		public long getItemId(int pos) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			// Reuses the recycled view when the grid offers one; otherwise it creates a new
			// TextView.
			if (convertView == null) {
				v = new TextView(MatchForSelectActivity.this);
			} else {
				v = convertView;
			}

			if (v instanceof TextView) {
				TextView item = (TextView) v;
				item.setText(leagues.get(position));
				item.setWidth(DensityUtil.dipToPx(MatchForSelectActivity.this, 50));
				item.setHeight(DensityUtil.dipToPx(MatchForSelectActivity.this, 40));
				item.setTextColor(Color.WHITE);
				item.setTextSize(15);
				if (selectedFlags[position]) {
					item.setBackgroundResource(R.drawable.for_select_select2);
				} else {
					item.setBackgroundResource(R.drawable.for_select_unselect);
				}
				item.setGravity(android.view.Gravity.CENTER);
			}
			return v;
		}
	}

	/**
	 * Leaves with result code 200 and no data, so any flag changes are discarded.
	 */
	public void clickCancel(View v) {
		setResult(200);
		finish();
	}

	public void clickOk(View v) {
		Intent intent = new Intent();
		selectedSet.clear();
		for (int i = 0; i < leagues.size(); i++) {
			if (selectedFlags[i]) {
				// Names are trimmed before they go into the set, so " A " and "A" end up as one
				// entry.
				String target = leagues.get(i).trim();
				selectedSet.add(target);
			}
		}
		// An empty selection is refused with a toast and the screen stays open. Otherwise the set
		// goes back under infoBack with result code 150.
		if (selectedSet.size() == 0) {
			// A duration of 0 is Toast.LENGTH_SHORT.
			Toast.makeText(this, getString(R.string.for_select_007), 0).show();
		} else {
			intent.putExtra("flag", false);
			intent.putExtra("infoBack", selectedSet);
			setResult(150, intent);
			finish();
		}
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_selectAll:
			// clearSelectedState runs first, so only one of the three buttons shows as selected at
			// a time.
			clearSelectedState();
			selectAllView.setSelected(true);
			selectAll();
			break;
		case R.id.tv_selectInverse:
			clearSelectedState();
			selectInverseView.setSelected(true);
			invertSelection();
			break;
		case R.id.tv_league:
			clearSelectedState();
			leagueView.setSelected(true);
			ArrayList<Integer> selectLeagues = new ArrayList<Integer>();
			// Example: with leagues [X, P1, Y, P3], where P1 and P3 are preset names, positions 1
			// and 3 are collected and the flags become [false, true, false, true]. Preset names
			// that are not in leagues are skipped.
			for (int i = 0; i < 5; i++) {
				if (leagues.contains(leagueNames[i])) {
					selectLeagues.add(leagues.indexOf(leagueNames[i]));
				}
			}
			setAllSelected(false);
			for (int ix : selectLeagues) {
				selectedFlags[ix] = true;
			}
			refreshItems();
			break;
		default:
		}
	}

	private void clearSelectedState() {
		selectAllView.setSelected(false);
		selectInverseView.setSelected(false);
		leagueView.setSelected(false);
	}

	/**
	 * Paints one cell from its flag; it is package-private so SelectItemClickListener can repaint
	 * the cell that was tapped.
	 */
	final void updateItemBackground(TextView item, int position) {
		// items scrolled out of the grid have no child view
		if (item == null) {
			return;
		}
		if (selectedFlags[position]) {
			item.setBackgroundResource(R.drawable.for_select_select2);
		} else {
			item.setBackgroundResource(R.drawable.for_select_unselect);
		}
	}

	private void selectAll() {
		for (int i = 0; i < leagues.size(); i++) {
			// getChildAt counts from the first visible cell, so subtracting
			// getFirstVisiblePosition maps a league position to its on-screen child. With first
			// visible 6 and i 8 this gives child 2. Positions outside the visible range give null,
			// and updateItemBackground skips them.
			TextView item = (TextView) gridView.getChildAt(i - gridView.getFirstVisiblePosition());
			selectedFlags[i] = true;
			updateItemBackground(item, i);
		}
	}

	private void invertSelection() {
		for (int i = 0; i < leagues.size(); i++) {
			TextView item = (TextView) gridView.getChildAt(i - gridView.getFirstVisiblePosition());
			selectedFlags[i] = !selectedFlags[i];
			updateItemBackground(item, i);
		}
	}

	/**
	 * Repaints the visible cells after the flags were changed without touching any views, as the
	 * preset-league action does.
	 */
	private void refreshItems() {
		for (int i = 0; i < leagues.size(); i++) {
			TextView item = (TextView) gridView.getChildAt(i - gridView.getFirstVisiblePosition());
			updateItemBackground(item, i);
		}
	}
}
