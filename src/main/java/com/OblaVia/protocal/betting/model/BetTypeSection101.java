package com.OblaVia.protocal.betting.model;

/**
 * Section play 101; the race screen tells it apart with instanceof.
 */
public class BetTypeSection101 extends BetType {

}
