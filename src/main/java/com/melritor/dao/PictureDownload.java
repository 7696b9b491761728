/*
 * Holds one row of the PICTURE_DOWNLOAD table: an image name, which is the row key, and a start
 * time.
 */
package com.melritor.dao;

public class PictureDownload {
    public String imageName;
    /**
     * Stays -1 only when the no-argument constructor is used and nothing sets it.
     */
    public long startTime = -1L;

    public PictureDownload(String imageName, long startTime) {
        this.imageName = imageName;
        this.startTime = startTime;
    }

    public PictureDownload() {
    }

    public String getImageName() {
        return this.imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

}
