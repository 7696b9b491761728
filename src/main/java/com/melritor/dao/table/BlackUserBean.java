/*
 * Plain holder for one blocked-user record: the blocking user's id, the blocked user's id, name
 * and avatar, and two times, one kept as a Long and one as a String. Every value is stored and
 * returned exactly as given, with no checks or conversion.
 */
package com.melritor.dao.table;

/**
 * Row of BLACK_USER_BEAN: a user that userId has blocked.
 */
public class BlackUserBean {
    private Long id;
    private String userId;
    private String blackUserId;
    /**
     * blacklistTime is boxed and so may be null, while createTime is kept as text. Neither is
     * parsed or compared here.
     */
    private Long blacklistTime;
    private String createTime;
    private String avatar;
    private String userName;

    /**
     * Arguments follow field order with id first, and a null id is accepted.
     */
    public BlackUserBean(Long id, String userId, String blackUserId, Long blacklistTime, String createTime, String avatar, String userName) {
        this.id = id;
        this.userId = userId;
        this.blackUserId = blackUserId;
        this.blacklistTime = blacklistTime;
        this.createTime = createTime;
        this.avatar = avatar;
        this.userName = userName;
    }

    public BlackUserBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBlackUserId() {
        return this.blackUserId;
    }

    public void setBlackUserId(String blackUserId) {
        this.blackUserId = blackUserId;
    }

    public Long getBlacklistTime() {
        return this.blacklistTime;
    }

    public void setBlacklistTime(Long blacklistTime) {
        this.blacklistTime = blacklistTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
