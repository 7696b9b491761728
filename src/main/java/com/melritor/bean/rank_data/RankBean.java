package com.melritor.bean.rank_data;

/**
 * One user's place in the rank (userRank 0: not ranked).
 */
public class RankBean {
    public long userRank;
    public int isSelf;
    public String nickName;
    public String nation;
    public String avatar;
    public int completedPicturesNum;
    public int badgesEarnedNum;
}
