/*
 * Plain entity keyed by a caller-supplied string postId, with an upload flag and a database name.
 */
package com.melritor.dao.table;

public class UserPostDraw {
    private String postId;
    /**
     * Primitive, so it defaults to false and the DAO always writes it as 0 or 1.
     */
    private boolean isUpload;
    private String dataBaseName;
    public UserPostDraw(String postId, boolean isUpload, String dataBaseName) {
        this.postId = postId;
        this.isUpload = isUpload;
        this.dataBaseName = dataBaseName;
    }
    /**
     * Leaves postId and dataBaseName null and isUpload false.
     */
    public UserPostDraw() {
    }
    public String getDataBaseName() {
        return this.dataBaseName;
    }
    public boolean getIsUpload() {
        return this.isUpload;
    }
    public String getPostId() {
        return this.postId;
    }
    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }
    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }
    public void setPostId(String postId) {
        this.postId = postId;
    }
}
