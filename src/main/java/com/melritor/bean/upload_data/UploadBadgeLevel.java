package com.melritor.bean.upload_data;

/**
 * A reached badge level in the backup: badge name, level, time in seconds and whether its reward was taken.
 */
public class UploadBadgeLevel {
    private String name;
    private int level;
    private double getDate;
    private Boolean isAward;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public double getGetDate() {
        return getDate;
    }

    public void setGetDate(double getDate) {
        this.getDate = getDate;
    }

    public Boolean getIsAward() {
        return isAward;
    }

    public void setAward(Boolean isAward) {
        this.isAward = isAward;
    }
}
