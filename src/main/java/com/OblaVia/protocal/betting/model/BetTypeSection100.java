package com.OblaVia.protocal.betting.model;

/**
 * Section play 100 (FTS); the race screen tells it apart with instanceof.
 */
public class BetTypeSection100 extends BetTypeFts602 {

}
