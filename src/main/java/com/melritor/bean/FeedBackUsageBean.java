package com.melritor.bean;

/**
 * The feedback topic of a tab: its index as the sent usage type, and the tab view.
 */
public class FeedBackUsageBean {
    public String usageType;
    public int viewId;

    public FeedBackUsageBean(int usageType, int viewId) {
        this.usageType = String.valueOf(usageType);
        this.viewId = viewId;
    }
}
