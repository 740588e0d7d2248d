package com.OblaVia.protocal.betting.model;

/**
 * Section play 002 (FTST); the race screen tells it apart with instanceof.
 */
public class BetTypeSection002 extends BetTypeFtst602 {

}
