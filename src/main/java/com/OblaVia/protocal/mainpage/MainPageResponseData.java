/*
 * Home page response: shared response data, ordered banner and marquee lists, and a
 * string-to-string entrance map. All start empty, so callers can add to them without null checks.
 */
package com.OblaVia.protocal.mainpage;

import com.OblaVia.protocal.core.ResponseCommonData;
import com.OblaVia.protocal.football.model.IndexBanner;
import com.OblaVia.protocal.football.model.IndexMarquee;

import java.util.ArrayList;
import java.util.HashMap;

public class MainPageResponseData {

  public ResponseCommonData commonData = new ResponseCommonData();

  public ArrayList<IndexBanner> banners = new ArrayList<IndexBanner>();

  public ArrayList<IndexMarquee> marquees = new ArrayList<IndexMarquee>();

  public HashMap<String, String> entrances = new HashMap<String, String>();

  @Override
  public String toString() {
    // Builds the text from each member's own toString; the entrances part follows HashMap
    // iteration order, which is not insertion order.
    return "MainPageResponseData [commonData=" + commonData + ", banners="
        + banners + ", marquees=" + marquees + ", entrances=" + entrances
        + "]";
  }

}
