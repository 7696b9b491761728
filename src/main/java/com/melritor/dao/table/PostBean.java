/*
 * Holds one post: ids, creator nickname and avatar, favorite count, URL, several times kept as
 * text, status, tags and a few classification fields. Most accessors return fields as stored. The
 * nickname, avatar and URL getters turn null into an empty string, getImageType turns null into 0,
 * and getTagName creates an empty list on first call. The full constructor fills every field
 * except tagName, which exists only through setTagName or getTagName; tags are also held
 * separately as the tagJson string.
 */
package com.melritor.dao.table;

import java.util.ArrayList;

public class PostBean {

    /**
     * Five distinct int codes, 1 to 5; nothing in this class reads them.
     */
    public static final int MOST_LIKE_WEEK = 1;
    public static final int MOST_LIKE_MONTH = 2;
    public static final int MOST_LIKE_ALL = 3;
    public static final int FOR_YOU = 4;
    public static final int FOLLOW = 5;

    /**
     * Public, unlike the other fields, and a boxed Long, so it stays null after the no-argument
     * constructor until a value is assigned.
     */
    public Long id;
    private long postId;
    private long creatorId;
    private String nickName;
    private String avatar;
    private long favoritesCount;
    private String postUrl;
    private String onlineTime;
    private String createdTime;
    private String offlineTime;
    private String submitTime;
    private int postStatus;

    /**
     * Not a constructor parameter, so it starts null; nothing here converts between this list and
     * tagJson.
     */
    private ArrayList<String> tagName;
    private String tagJson;
    private String dataBaseName;
    private int type;
    private String userId;
    /**
     * Boxed so it can hold null, which getImageType reports as 0.
     */
    private Integer imageType;
    private String postBeanTag;

    /**
     * Takes every field except tagName, in declaration order; several long, int and String
     * parameters sit side by side, so arguments must be passed in exactly this position.
     */
    public PostBean(Long id, long postId, long creatorId, String nickName, String avatar, long favoritesCount,
            String postUrl, String onlineTime, String createdTime, String offlineTime, String submitTime, int postStatus,
            String tagJson, String dataBaseName, int type, String userId, Integer imageType, String postBeanTag) {
        this.id = id;
        this.postId = postId;
        this.creatorId = creatorId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.favoritesCount = favoritesCount;
        this.postUrl = postUrl;
        this.onlineTime = onlineTime;
        this.createdTime = createdTime;
        this.offlineTime = offlineTime;
        this.submitTime = submitTime;
        this.postStatus = postStatus;
        this.tagJson = tagJson;
        this.dataBaseName = dataBaseName;
        this.type = type;
        this.userId = userId;
        this.imageType = imageType;
        this.postBeanTag = postBeanTag;
    }
    /**
     * Leaves all references null and all numeric primitives 0.
     */
    public PostBean() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public long getPostId() {
        return this.postId;
    }
    public void setPostId(long postId) {
        this.postId = postId;
    }
    public long getCreatorId() {
        return this.creatorId;
    }
    public void setCreatorId(long creatorId) {
        this.creatorId = creatorId;
    }
    public String getNickName() {
        // Null is reported as "", so setNickName(null) followed by getNickName() returns "" and
        // callers need no null check.
        return nickName == null ? "" : this.nickName;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public String getAvatar() {
        return avatar == null ? "" : this.avatar;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public long getFavoritesCount() {
        return this.favoritesCount;
    }
    public void setFavoritesCount(long favoritesCount) {
        this.favoritesCount = favoritesCount;
    }
    public String getPostUrl() {
        return postUrl == null ? "" : this.postUrl;
    }
    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }
    /**
     * Times are kept as the strings given; no parsing or format check happens here.
     */
    public String getOnlineTime() {
        return this.onlineTime;
    }
    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }
    public String getCreatedTime() {
        return this.createdTime;
    }
    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }
    public String getOfflineTime() {
        return this.offlineTime;
    }
    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }
    public String getSubmitTime() {
        return this.submitTime;
    }
    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
    public int getPostStatus() {
        return this.postStatus;
    }
    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }
    public String getTagJson() {
        return this.tagJson;
    }
    public void setTagJson(String tagJson) {
        this.tagJson = tagJson;
    }
    public String getDataBaseName() {
        return this.dataBaseName;
    }
    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }
    public int getType() {
        return this.type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public Integer getImageType() {
        // Returns 0 when unset, so a stored null and a stored 0 look the same to callers.
        return imageType == null ? 0 : this.imageType;
    }
    public void setImageType(Integer imageType) {
        this.imageType = imageType;
    }

    public ArrayList<String> getTagName() {
        // The new list is stored in the field, so items a caller adds to the returned list are
        // kept and seen by later calls.
        if (tagName == null) {
            tagName = new ArrayList<>();
        }
        return tagName;
    }

    public void setTagName(ArrayList<String> tagName) {
        // Passing null clears it; the next getTagName call then creates and returns a new empty
        // list.
        this.tagName = tagName;
    }

    public String getPostBeanTag() {
        return this.postBeanTag;
    }

    public void setPostBeanTag(String postBeanTag) {
        this.postBeanTag = postBeanTag;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so null strings appear as null rather than the empty strings the
        // getters return; imageType and postBeanTag are not included.
        return "PostBean{" +
                "id=" + id +
                ", postId=" + postId +
                ", creatorId=" + creatorId +
                ", nickName='" + nickName + '\'' +
                ", avatar='" + avatar + '\'' +
                ", favoritesCount=" + favoritesCount +
                ", postUrl='" + postUrl + '\'' +
                ", onlineTime='" + onlineTime + '\'' +
                ", createdTime='" + createdTime + '\'' +
                ", offlineTime='" + offlineTime + '\'' +
                ", submitTime='" + submitTime + '\'' +
                ", postStatus=" + postStatus +
                ", tagName=" + tagName +
                ", tagJson='" + tagJson + '\'' +
                ", dataBaseName='" + dataBaseName + '\'' +
                ", type=" + type +
                ", userId='" + userId + '\'' +
                '}';
    }
}
