/*
 * Holds one badge's name, its running count and the time of its last change, with no logic of its
 * own. A new instance has a null name, a count of 0 and a time of 0.0 until the setters are
 * called.
 */
package com.melritor.bean.upload_data;

/**
 * A badge's running count in the backup.
 */
public class UploadBadgeCumulative {
    private String name;
    private int cumulative;
    private double updateDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCumulative() {
        return cumulative;
    }

    public void setCumulative(int cumulative) {
        this.cumulative = cumulative;
    }

    public double getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(double updateDate) {
        this.updateDate = updateDate;
    }
}
