/*
 * Holds home and away scores as strings, both starting empty.
 */
package com.OblaVia.protocal.bet;

/**
 * 主客队比分
 * 
 */
public class ScorePair {

	public String scoreHome = "";
	public String scoreAway = "";
}
