/*
 * Carries one DIY jigsaw picture as plain strings and one flag: two path strings, a post id,
 * whether the picture is the user's own, and the picture itself as Base64 text in imageData. No
 * field is checked or derived; the bean only keeps what its setters were given.
 */
package com.melritor.bean.upload_data;

/**
 * A DIY jigsaw picture in the backup; imageData is the picture in Base64.
 */
public class UploadDiyJigsawPicBean {
    private String bigPath;
    private String netPath;
    private String postId;
    private boolean mySelf;
    private String imageData;

    public String getBigPath() {
        return bigPath;
    }

    public void setBigPath(String bigPath) {
        this.bigPath = bigPath;
    }

    public String getNetPath() {
        return netPath;
    }

    public void setNetPath(String netPath) {
        this.netPath = netPath;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public boolean isMySelf() {
        return mySelf;
    }

    public void setMySelf(boolean mySelf) {
        this.mySelf = mySelf;
    }

    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }
}
