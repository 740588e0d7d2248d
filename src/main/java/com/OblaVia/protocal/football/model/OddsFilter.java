/*
 * Holds odds-screen results as named groups of matches and builds new, filtered instances from
 * them. Each filter method walks the groups and their data lists and copies each group's name into
 * a fresh IndexRecord. It keeps the matches that pass its test and drops any group left empty, so
 * the receiver's groups are not modified. getNames builds a cached list of the distinct names
 * across all groups, and countSelections totals the matches in groups. A filtered result keeps the
 * default values for every field other than groups.
 */
package com.OblaVia.protocal.football.model;

import com.OblaVia.protocal.core.BaseProtocol;
import com.norvivel.core.util.CollectionUtils;
import com.norvivel.core.util.Lists;
import com.norvivel.core.util.StrUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class OddsFilter extends BaseProtocol {
	public int status = 0;
	public String type = "";

	public String title = "";
	public float ratio = 1.0F;
	/**
	 * Grouped matches read by every method here; the methods cast data items to MatchFb or
	 * BasketballMatch, so a group's contents must suit the method called on it.
	 */
	public ArrayList<IndexRecord> groups = new ArrayList<IndexRecord>(20);
	/**
	 * Filled on demand by getNames; once non-empty it is returned as is, so later changes to
	 * groups are not reflected in it.
	 */
	private ArrayList<String> names = Lists.newArrayList();
	/**
	 * Scratch list reused by filterByOddsFlag for each match's extra odds sets; after a call it
	 * still holds the sets of the last match that had extra odds.
	 */
	private ArrayList<ArrayList<Float>> oddsSets = new ArrayList<ArrayList<Float>>(3);
	private ArrayList<Float> odds = new ArrayList<Float>(3);

	public int total = 0;
	public int group = 0;
	public ArrayList<IndexRecord> records = new ArrayList<IndexRecord>(20);

	/**
	 * Scans every group only while the cached list is empty, gathers the non-blank names into a
	 * set to remove duplicates, then appends them to the cache and returns that same list object.
	 */
	public ArrayList<String> getNames() {
		Set set = new HashSet();
		if (CollectionUtils.isEmpty(this.names)) {
			Iterator groupIterator = this.groups.iterator();
			while (groupIterator.hasNext()) {
				IndexRecord group = (IndexRecord) groupIterator.next();
				Iterator itemIterator = group.data.iterator();
				while (itemIterator.hasNext()) {
					Object item = itemIterator.next();
					// A MatchFb item contributes its home name; any other item is cast to
					// BasketballMatch and contributes its league name, so an item of some third
					// type throws ClassCastException.
					String str = (item instanceof MatchFb) ? ((MatchFb) item).getHomeName() : ((BasketballMatch) item).getLeagueName();
					if (StrUtil.isNotBlank(str))
						set.add(str);
				}
			}
			// HashSet iteration order is unspecified, so the names come back in no fixed order; if
			// no non-blank name was found the cache stays empty and the next call scans again.
			this.names.addAll(set);
		}
		return this.names;
	}

	/**
	 * Keeps only football matches whose hasRemark reports true, grouped under their original group
	 * names; every item must be a MatchFb or the cast fails.
	 */
	public OddsFilter filterAvailable() {
		OddsFilter result = new OddsFilter();
		Iterator itA = this.groups.iterator();
		while (itA.hasNext()) {
			IndexRecord group = (IndexRecord) itA.next();
			IndexRecord filtered = new IndexRecord();
			filtered.name = group.name;
			Iterator itB = group.data.iterator();
			while (itB.hasNext()) {
				MatchFb match = (MatchFb) itB.next();
				// The result is checked for null before it is unboxed, and both null and false
				// drop the match.
				if ((match.hasRemark() == null) || (!(match).hasRemark())) {
					continue;
				}
				filtered.data.add(match);
			}
			// Groups with no surviving match are left out, so the result may contain fewer groups
			// than the source.
			if (CollectionUtils.isNotEmpty(filtered.data)) {
				result.groups.add(filtered);
			}
		}
		return result;
	}

	/**
	 * Keeps basketball matches whose league name appears in leagueNames; every item must be a
	 * BasketballMatch.
	 */
	public OddsFilter filterByNames(List<String> leagueNames) {
		OddsFilter result = new OddsFilter();
		Iterator itA = this.groups.iterator();
		while (itA.hasNext()) {
			IndexRecord group = (IndexRecord) itA.next();
			IndexRecord filtered = new IndexRecord();
			filtered.name = group.name;
			Iterator itB = group.data.iterator();
			while (itB.hasNext()) {
				BasketballMatch match = (BasketballMatch) itB.next();
				// A position of -1 or lower means the league is not listed, and the match is
				// skipped.
				if (CollectionUtils.getPosition(leagueNames, match.getLeagueName()) <= -1) {
					continue;
				}
				filtered.data.add(match);
			}
			if (CollectionUtils.isNotEmpty(filtered.data)) {
				result.groups.add(filtered);
			}
		}
		return result;
	}

	// range 1 keeps matches with odds at or below 1.6, range 2 those above it; range <= 0 keeps every listed match
	public OddsFilter filterByOdds(List<String> homeNames, int range, Integer mode, boolean adjustOdds, float factor) {
		OddsFilter result = new OddsFilter();
		int i = 0;
		Iterator itA = this.groups.iterator();
		while (itA.hasNext()) {
			IndexRecord group = (IndexRecord) itA.next();
			IndexRecord filtered = new IndexRecord();
			filtered.name = group.name;
			Iterator itB = group.data.iterator();
			while (itB.hasNext()) {
				MatchFb match = (MatchFb) itB.next();
				// The home-name check runs before any odds are read, so an unlisted team is
				// dropped whatever its odds.
				if (CollectionUtils.getPosition(homeNames, match.getHomeName()) <= -1)
					continue;
				boolean matched = false;
				if (range > 0) {
					// Mode 1 judges both win and lose odds in one of three ways: raw when
					// adjustOdds is false, scaled by per-position rates for a selected match, or
					// scaled by factor otherwise.
					if (mode.intValue() == 1) {
						if (!adjustOdds) {
			                // A match with neither odds list is skipped; when both lists are
			                // present, a position passes if either side passes, and when only one
			                // is present, that side alone decides.
			                if((match.getWinOdds()==null||match.getWinOdds().size()==0)&&(match.getLoseOdds()==null||match.getLoseOdds().size()==0))
			                	continue;
			                if(match.getWinOdds()!=null&&match.getWinOdds().size()>0&&match.getLoseOdds()!=null&&match.getLoseOdds().size()>0){
								// Positions 0 to 2 are read in order; a null entry in either list
								// ends the scan, and the first passing position sets matched.
								// Example with range 1: win odds 1.8 then 1.5 match at position 1.
								for (int j = 0; j < 3; j++) {
			                        Float f1 = match.getWinOdds().get(j);
			                        Float f2 = match.getLoseOdds().get(j);
			                        if (f1 == null) break;
			                        if (f2 == null) break;
			                        if ((range == 0) && ((f1 <= 1.6F) || (f2 <= 1.6F))) { matched = true; break; }
			                        if ((range == 1) && ((f1 <= 1.6F) || (f2 <= 1.6F))) { matched = true; break; }
			                        if ((range == 2) && ((f1 > 1.6F) || (f2 > 1.6F))) { matched = true; break; }
								}
			                }else if(match.getWinOdds()!=null&&match.getWinOdds().size()>0&&(match.getLoseOdds()==null||match.getLoseOdds().size()==0)){
			                	for (int j = 0; j < 3; j++) {
			                        Float f1 = match.getWinOdds().get(j);
			                        if (f1 == null) break;
			                        if ((range == 0) && (f1 <= 1.6F)) { matched = true; break; }
			                        if ((range == 1) && (f1 <= 1.6F)) { matched = true; break; }
			                        if ((range == 2) && (f1 > 1.6F)) { matched = true; break; }
								}
			                }else if((match.getWinOdds()==null||match.getWinOdds().size()==0)&&match.getLoseOdds()!=null&&match.getLoseOdds().size()>0){
			                	for (int j = 0; j < 3; j++) {
			                        Float f2 = match.getLoseOdds().get(j);
			                        if (f2 == null) break;
			                        if ((range == 0) && (f2 <= 1.6F)) { matched = true; break; }
			                        if ((range == 1) && (f2 <= 1.6F)) { matched = true; break; }
			                        if ((range == 2) && (f2 > 1.6F)) { matched = true; break; }
								}
			                }
						} else if (match.selected) {
			                if((match.getWinOdds()==null||match.getWinOdds().size()==0)&&(match.getLoseOdds()==null||match.getLoseOdds().size()==0))
			                	continue;
			                if(match.getWinOdds()!=null&&match.getWinOdds().size()>0&&match.getLoseOdds()!=null&&match.getLoseOdds().size()>0){
								for (int j = 0; j < 3; j++) {
			                        Float f1 = match.getWinOdds().get(j);
			                        if (f1 == null) break;
			                        Float f11 = (match.winRate.get(j) + 1.0F) * f1;
			                        Float f2 = match.getLoseOdds().get(j);
			                        if (f2 == null) break;
			                        Float f21 = (match.loseRate.get(j) + 1.0F) * f2;
			                        if (f11 == null) break;
			                        if (f21 == null) break;
			                        if ((range == 0) && ((f11 <= 1.6F) || (f21 <= 1.6F))) { matched = true; break; }
			                        if ((range == 1) && ((f11 <= 1.6F) || (f21 <= 1.6F))) { matched = true; break; }
			                        if ((range == 2) && ((f11 > 1.6F) || (f21 > 1.6F))) { matched = true; break; }
								}
			                }else if(match.getWinOdds()!=null&&match.getWinOdds().size()>0&&(match.getLoseOdds()==null||match.getLoseOdds().size()==0)){
			                	for (int j = 0; j < 3; j++) {
			                        Float f1 = match.getWinOdds().get(j);
			                        if (f1 == null) break;
			                        Float f11 = (match.winRate.get(j) + 1.0F) * f1;
			                        if (f11 == null) break;
			                        if ((range == 0) && (f11 <= 1.6F)) { matched = true; break; }
			                        if ((range == 1) && (f11 <= 1.6F)) { matched = true; break; }
			                        if ((range == 2) && (f11 > 1.6F)) { matched = true; break; }
								}
			                }else if((match.getWinOdds()==null||match.getWinOdds().size()==0)&&match.getLoseOdds()!=null&&match.getLoseOdds().size()>0){
			                	for (int j = 0; j < 3; j++) {
			                        Float f2 = match.getLoseOdds().get(j);
			                        if (f2 == null) break;
			                        Float f21 = (match.loseRate.get(j) + 1.0F) * f2;
			                        if (f21 == null) break;
			                        if ((range == 0) && (f21 <= 1.6F)) { matched = true; break; }
			                        if ((range == 1) && (f21 <= 1.6F)) { matched = true; break; }
			                        if ((range == 2) && (f21 > 1.6F)) { matched = true; break; }
								}
			                }
						} else {
			                if((match.getWinOdds()==null||match.getWinOdds().size()==0)&&(match.getLoseOdds()==null||match.getLoseOdds().size()==0))
			                	continue;
			                if(match.getWinOdds()!=null&&match.getWinOdds().size()>0&&match.getLoseOdds()!=null&&match.getLoseOdds().size()>0){
								for (int j = 0; j < 3; j++) {
			                        Float f1 = match.getWinOdds().get(j);
			                        Float f2 = match.getLoseOdds().get(j);
			                        if (f1 == null) break;
			                        if (f2 == null) break;
			                        // Scaling happens after the null checks, so factor only
			                        // affects present values. Example: 1.7 with factor 0.9 gives
			                        // 1.53, which passes range 1.
			                        f1 = f1 * factor;
			                        f2 = f2 * factor;
			                        if ((range == 0) && ((f1 <= 1.6F) || (f2 <= 1.6F))) { matched = true; break; }
			                        if ((range == 1) && ((f1 <= 1.6F) || (f2 <= 1.6F))) { matched = true; break; }
			                        if ((range == 2) && ((f1 > 1.6F) || (f2 > 1.6F))) { matched = true; break; }
								}
			                }else if(match.getWinOdds()!=null&&match.getWinOdds().size()>0&&(match.getLoseOdds()==null||match.getLoseOdds().size()==0)){
			                	for (int j = 0; j < 3; j++) {
			                        Float f1 = match.getWinOdds().get(j);
			                        if (f1 == null) break;
			                        f1 = f1 * factor;
			                        if ((range == 0) && (f1 <= 1.6F)) { matched = true; break; }
			                        if ((range == 1) && (f1 <= 1.6F)) { matched = true; break; }
			                        if ((range == 2) && (f1 > 1.6F)) { matched = true; break; }
								}
			                }else if((match.getWinOdds()==null||match.getWinOdds().size()==0)&&match.getLoseOdds()!=null&&match.getLoseOdds().size()>0){
			                	for (int j = 0; j < 3; j++) {
			                        Float f2 = match.getLoseOdds().get(j);
			                        if (f2 == null) break;
			                        f2 = f2 * factor;
			                        if ((range == 0) && (f2 <= 1.6F)) { matched = true; break; }
			                        if ((range == 1) && (f2 <= 1.6F)) { matched = true; break; }
			                        if ((range == 2) && (f2 > 1.6F)) { matched = true; break; }
								}
			                }
			                
						}
					} else if (mode.intValue() == 2) {
		                if(match.getWinOdds()==null||match.getWinOdds().size()==0)
		                	continue;
		                if(match.getLoseOdds()==null||match.getLoseOdds().size()==0)
		                	continue;
						for (int j = 0; j < 3; j++) {
			                Float f1 = match.getWinOdds().get(j);
			                if (f1 == null) break;
			                if ((range == 0) && (f1 <= 1.6F)) { matched = true; break; }
			                if ((range == 1) && (f1 <= 1.6F)) { matched = true; break; }
			                if ((range == 2) && (f1 > 1.6F)) { matched = true; break; }
						}
					} else if (mode.intValue() == 3) {
		                if(match.getWinOdds()==null||match.getWinOdds().size()==0)
		                	continue;
		                if(match.getLoseOdds()==null||match.getLoseOdds().size()==0)
		                	continue;
						for (int j = 0; j < 3; j++) {
			                Float f1 = match.getLoseOdds().get(j);
			                if (f1 == null) break;
			                if ((range == 0) && (f1 <= 1.6F)) { matched = true; break; }
			                if ((range == 1) && (f1 <= 1.6F)) { matched = true; break; }
			                if ((range == 2) && (f1 > 1.6F)) { matched = true; break; }
						}
					}
				}else{
					matched = true;
				}
				// A mode other than 1, 2 or 3 leaves matched false, so with a positive range every
				// such match is dropped.
				if (!matched)
					continue;
				// The counter runs across all groups and is written to the group after each added
				// match, so index ends as the running total. Example: groups keeping 2 and then 3
				// matches get index 2 and 5.
				i++;
				filtered.data.add(match);
				filtered.index = i;
			}
			if (CollectionUtils.isNotEmpty(filtered.data))
				result.groups.add(filtered);
		}
		return result;
	}

	/**
	 * Works like filterByOdds, but the odds test uses only the match's extra odds sets; the mode,
	 * adjustOdds and factor parameters are not read here.
	 */
	public OddsFilter filterByOddsFlag(List<String> homeNames, int range, Integer mode, boolean adjustOdds, float factor, boolean useExtraOdds) {
		OddsFilter oddsFilter = new OddsFilter();
		int i = 0;
		Iterator xitem = this.groups.iterator();
		while (xitem.hasNext()) {
			IndexRecord dst = (IndexRecord) xitem.next();
			IndexRecord src = new IndexRecord();
			src.name = dst.name;
			Iterator yitem = dst.data.iterator();
			while (yitem.hasNext()) {
				MatchFb match = (MatchFb) yitem.next();
				boolean matched = false;
				// As in filterByOdds, the home-name check runs first, before any odds are read.
				if (CollectionUtils.getPosition(homeNames, match.getHomeName()) <= -1)
					continue;
				if (range > 0) {
					// With a positive range a match can pass only when useExtraOdds is set and it
					// carries at least one extra odds set; otherwise matched stays false and the
					// match is dropped.
					if (useExtraOdds && (match.extraOdds != null) && (match.extraOdds.size() > 0)) {
						this.oddsSets.clear();
						this.oddsSets.addAll(match.extraOdds);
						Iterator set = this.oddsSets.iterator();
						while (set.hasNext()) {
							// Empty or null sets are skipped, and every set is read at positions 0
							// to 2.
							ArrayList<Float> values = (ArrayList) set.next();
							if ((values == null) || (values.size() <= 0))
								continue;
							// A break ends the scan of the current set only; the remaining sets
							// are still read, but matched never returns to false once set.
							for (int j = 0; j < 3; j++) {
								Float oddsfloat = values.get(j);
								if (oddsfloat == null) {
									break;
								}
								if ((range == 1) && (oddsfloat <= 1.6F)) {
									matched = true;
								} else {
									// Range 2 passes only above 1.6; for any range above 2 no
									// position passes, so the scan goes on until a null entry or
									// the third position.
									if ((range != 2) || (oddsfloat <= 1.6F))
										continue;
									matched = true;
								}
								break;
							}
						}
					}
				} else {
					matched = true;
				}
				if (!matched)
					continue;
				// As in filterByOdds, index ends as the running count of kept matches across all
				// groups so far.
				i++;
				src.data.add(match);
				src.index = i;
			}
			if (CollectionUtils.isNotEmpty(src.data))
				oddsFilter.groups.add(src);
		}
		return oddsFilter;
	}

	/**
	 * Adds the data sizes of all groups, giving the total number of matches held, which is zero
	 * when groups is empty.
	 */
	public int countSelections() {
		int i = 0;
		Iterator iterator = this.groups.iterator();
		while (iterator.hasNext()) {
			IndexRecord group = (IndexRecord) iterator.next();
			i += group.data.size();
		}
		return i;
	}
}
