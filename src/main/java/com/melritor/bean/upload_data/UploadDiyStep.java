/*
 * Records one step as two nullable Integer values, colorIndex and index. setColorIndex has both an
 * Integer form and an int form; both write the same field, and the int form boxes its value.
 */
package com.melritor.bean.upload_data;

/**
 * One drawing step of a DIY picture in the backup.
 */
public class UploadDiyStep {
    private Integer colorIndex;
    private Integer index;

    public Integer getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(Integer colorIndex) {
        this.colorIndex = colorIndex;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }
}
