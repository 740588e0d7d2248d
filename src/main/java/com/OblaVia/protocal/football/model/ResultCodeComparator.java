/*
 * Orders result-code strings by their natural ascending string order; the MatchFb reference it
 * stores is never read in compare.
 */
package com.OblaVia.protocal.football.model;

import java.util.Comparator;

class ResultCodeComparator implements Comparator {

    final MatchFb owner;

    ResultCodeComparator(MatchFb matchFb) {
        owner = matchFb;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareCodes((String) o1, (String) o2);
    }

    public int compareCodes(String o1, String o2) {
        return o1.compareTo(o2);
    }

}
