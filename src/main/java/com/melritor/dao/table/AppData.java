package com.melritor.dao.table;

/**
 * Row of APP_DATA: whether the picture at path has its watermark removed.
 */
public class AppData {
    public String path;
    public boolean waterMark;

    public AppData(String path, boolean waterMark) {
        this.path = path;
        this.waterMark = waterMark;
    }

    public AppData() {
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getWaterMark() {
        return this.waterMark;
    }

    public void setWaterMark(boolean waterMark) {
        this.waterMark = waterMark;
    }
}
