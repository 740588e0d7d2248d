/*
 * Groups one day's MatchSelections with title, date, venue and tag text, and maps the weekday code
 * to a Chinese day character.
 */
package com.OblaVia.protocal.betting;

import java.io.Serializable;
import java.util.ArrayList;

public class DayMatches implements Serializable {

	public ArrayList<MatchSelections> groups = new ArrayList<MatchSelections>(3);
    public String title = "";
    public String subtitle = "";
    public String weekday = "";
    public String date = "";
    public String venue = "";
    public ArrayList<String> tags = new ArrayList<String>(4);
    public String remark = "";
    
    public String getWeekdayName() {
        // "1" through "7" map to Monday through Sunday; any other value, including the empty
        // default, gives an empty string. A null weekday throws, because equals is called on it.
        return weekday.equals("1")?"一":
               weekday.equals("2")?"二":
               weekday.equals("3")?"三":
               weekday.equals("4")?"四":
               weekday.equals("5")?"五":
               weekday.equals("6")?"六":
               weekday.equals("7")?"日":
               "";
    }
}
