package com.melritor.bean.rank_data;

/**
 * A rank page: "local" or "global".
 */
public class RankItemBean {
    public String type;

    public RankItemBean(String type) {
        this.type = type;
    }
}
