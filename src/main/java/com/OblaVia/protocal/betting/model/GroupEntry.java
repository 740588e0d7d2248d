/*
 * Pairs one match, null until set, with its own whole-match play set.
 */
package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.betting.MatchInfo;

public class GroupEntry {
	public MatchInfo match = null;
	public WholeBet whole = new WholeBet();
}
