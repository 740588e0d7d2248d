/*
 * Serializable holder for a competition's name, code, region, logo and note, together with its
 * list of DayMatches, one per day.
 */
package com.OblaVia.protocal.betting;

import java.io.Serializable;
import java.util.ArrayList;

public class Tournament implements Serializable {

	public String name = "";
    public String code = "";
    public String region = "";
    public ArrayList<DayMatches> days = new ArrayList<DayMatches>(14);
    public String logo = "";
    public String note = "";
    
}
