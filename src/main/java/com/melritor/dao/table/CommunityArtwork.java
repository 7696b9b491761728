/*
 * Plain data holder for one COMMUNITY_ARTWORK row, filled and read by CommunityArtworkDao through
 * the all-arguments constructor and the setters; type holds one of the two constants declared at
 * the top.
 */
package com.melritor.dao.table;

public class CommunityArtwork {
    //从别人的社区中收藏的作品
    public static final int COMMUNITY_FROM_OTHER = 1;
    //自己发布到社区中的作品
    public static final int COMMUNITY_PUBLISH = 2;
    private Long id;

    private String path;

    private String dataBaseName;

    private int type;//参见CommunityArtwork

    private String postUrl;

    private String postId;

    /**
     * Parameter order matches the column ordinals 0 to 5 that CommunityArtworkDao.readEntity
     * passes in.
     */
    public CommunityArtwork (Long id, String path, String dataBaseName, int type, String postUrl, String postId) {
        this.id = id;
        this.path = path;
        this.dataBaseName = dataBaseName;
        this.type = type;
        this.postUrl = postUrl;
        this.postId = postId;
    }
    /**
     * Leaves id null and type 0, so a new object counts as not yet stored.
     */
    public CommunityArtwork() {
    }
    public String getDataBaseName() {
        return this.dataBaseName;
    }
    public Long getId() {
        return this.id;
    }
    public String getPath() {
        return this.path;
    }
    public String getPostId() {
        return this.postId;
    }
    public String getPostUrl() {
        return this.postUrl;
    }
    public int getType() {
        return this.type;
    }
    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setPath(String path) {
        this.path = path;
    }
    public void setPostId(String postId) {
        this.postId = postId;
    }
    public void setPostUrl(String postUrl) {
        this.postUrl = postUrl;
    }
    public void setType(int type) {
        this.type = type;
    }
}
