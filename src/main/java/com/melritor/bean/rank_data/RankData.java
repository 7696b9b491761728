package com.melritor.bean.rank_data;

import java.util.List;

/**
 * The rank list and the asking user's own entry.
 */
public class RankData {
    public RankBean user;
    public List<RankBean> list;
}
