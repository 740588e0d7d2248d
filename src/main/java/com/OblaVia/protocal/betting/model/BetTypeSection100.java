package com.OblaVia.protocal.betting.model;

/**
 * Section play 100; the race screen tells it apart with instanceof.
 */
public class BetTypeSection100 extends BetType {

}
