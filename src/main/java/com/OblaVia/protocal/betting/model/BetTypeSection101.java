package com.OblaVia.protocal.betting.model;

/**
 * Section play 101 (FTSM); the race screen tells it apart with instanceof.
 */
public class BetTypeSection101 extends BetTypeFtsm602 {

}
