package com.OblaVia.protocal.betting.model;

/**
 * One order line of a match (orderInfo); the race screens also use it as a bet option.
 */
public class OrderItem {
    public String description = "";
    public String codePlay = "";
    public String codeMoney = "";
    public String selected = "";
    public String time = "";
    public String playSet = "0";
    public String sp = "";

    public String title = "";
    public String itemId = "";
    public String matchId = "";
    public String matchName = "";
    public String hostName = "";
    public String leagueName = "";
    public String playType = "";
    public String oddsType = "";
    public String odds = "";
    public String optionIndex = "";
    public String scoreA = "";
    public String scoreB = "";
}
