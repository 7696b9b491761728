package com.melritor.dao.table;

/**
 * Row of IMAGE_REWARD: the path of a picture given as a reward.
 */
public class ImageReward {
    public Long id;
    public String path;

    public ImageReward(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    public ImageReward() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
