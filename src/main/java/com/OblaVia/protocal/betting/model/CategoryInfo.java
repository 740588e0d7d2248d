/*
 * One named, coded category that holds its matches in a list, which starts empty and is never null
 * by default.
 */
package com.OblaVia.protocal.betting.model;

import com.OblaVia.protocal.betting.MatchInfo;

import java.util.ArrayList;

/**
 * 某一类型下的所有比赛，用列表保存以保持顺序
 */

public class CategoryInfo {
    public String name = "";
    public String code = "";
    public ArrayList<MatchInfo> matches =
            new ArrayList<MatchInfo>();
}
