/*
 * Holds a serializable pair of a MatchInfo and a BetBaseInfo, both null until set. Each must be
 * null or itself serializable for the pair to serialize.
 */
package com.OblaVia.protocal.message;

import com.OblaVia.protocal.betting.model.BetBaseInfo;
import com.OblaVia.protocal.betting.MatchInfo;

import java.io.Serializable;

public class ItemPair implements Serializable {

    public MatchInfo item = null;

    public BetBaseInfo detail = null;
}
