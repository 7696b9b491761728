package com.melritor.bean;

/**
 * The user's community state, kept as JSON in the user row: the paging cursors and last request
 * times of the feeds, data versions, ranks, and the daily publish and edit limits.
 */
public class UserCommunityProperty {
    public long currentId;
    public String postIdLastTime;
    public String postViolationTime;
    public String userFollowerLastTime;
    public String userFollowingLastTime;
    public long followRequestTime;
    public long forYouRequestTime;
    public long mostAllRequestTime;
    public long mostMonthRequestTime;
    public long mostWeekRequestTime;
    public long tagScoreUpdateTime;
    public long userDataVersion;
    public long notifyCountVersion;
    public long sysNotifyVersion;
    public long userNotifyVersion;
    public long localUserRank;
    public long globalUserRank;
    public boolean isUserInfoUpload;
    public long publishPostTime;
    public int dailyPublishPostCount;
    public long lastUserHeadModifierTime;
    public long lastUserNameModifierTime;
    public long analyticsTime;
    public long activeAnalyticsTime;
    public long activeAnalyticsTime2;
    public int createItemIndex;
}
