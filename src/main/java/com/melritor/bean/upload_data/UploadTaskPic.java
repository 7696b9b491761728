package com.melritor.bean.upload_data;

/**
 * A task picture in the backup: path and time in seconds.
 */
public class UploadTaskPic {
    public String path;
    public double time;

    public UploadTaskPic(String path, double time) {
        this.path = path;
        this.time = time;
    }
}
