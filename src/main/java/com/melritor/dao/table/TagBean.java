/*
 * Describes one tag by its name, usage count, origin (0 means fetched from the network, 1 means
 * from history) and a composite key string. The factory methods fill in the current user's
 * database details from DataBaseManager. Equality and hashing use tagName alone.
 */
package com.melritor.dao.table;

import com.melritor.dao.data.DataBaseManager;

public class TagBean {


    private String tagName;
    private long usageCount;
    /**
     * 0为网络获取，1为历史tag
     */
    private int tagType;

    /**
     * xxxx-name;
     * tagType与tagName以-隔开
     */
    private String tagTypeWithName;

    private String dataBaseName;

    /**
     * tagName stays null here, and equals, hashCode and contains all dereference it, so it must be
     * set before any of those are used.
     */
    public TagBean() {
        tagType = 0;
        tagTypeWithName = "";
    }

    public TagBean(String tagName, long usageCount, int tagType, String tagTypeWithName, String dataBaseName) {
        this.tagName = tagName;
        this.usageCount = usageCount;
        this.tagType = tagType;
        this.tagTypeWithName = tagTypeWithName;
        this.dataBaseName = dataBaseName;
    }

    /**
     * Builds the key from type, name and database name joined by dashes; for example, tagName cat
     * with database name db1 gives 1-cat-db1. dataBaseName, by contrast, is filled from
     * getUserTableName.
     */
    public static TagBean createHistoryTagBean(String tagName, long usageCount) {
        StringBuilder historyTagNameBuilder = new StringBuilder();
        historyTagNameBuilder.append(1).append("-").append(tagName).append("-").append(DataBaseManager.getInstance().getDatabaseName());
        return new TagBean(tagName, usageCount, 1, historyTagNameBuilder.toString(), DataBaseManager.getInstance().getUserTableName());
    }

    public static TagBean createNetworkTagBean(String tagName, long usageCount) {
        // Network tags get only the two-part key, for example 0-cat, with no database name
        // appended.
        return new TagBean(tagName, usageCount, 0, "0-" + tagName, DataBaseManager.getInstance().getUserTableName());
    }

    /**
     * A substring test on names: a tag named blackcat contains one named cat, but not the reverse.
     */
    public boolean contains(TagBean tagName2) {
        return tagName.contains(tagName2.tagName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TagBean tagBean = (TagBean) o;
        // Only tagName is compared, so a history tag and a network tag with the same name are
        // equal and collapse to one entry in a HashSet.
        return tagName.equals(tagBean.tagName);
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTagType() {
        return tagType;
    }

    public String getTagTypeWithName() {
        return tagTypeWithName;
    }

    public long getUsageCount() {
        return usageCount;
    }

    @Override
    public int hashCode() {
        return tagName.hashCode();
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTagTypeWithName(String tagTypeWithName) {
        this.tagTypeWithName = tagTypeWithName;
    }

    public void setUsageCount(long usageCount) {
        this.usageCount = usageCount;
    }

    @Override
    public String toString() {
        return "TagBean{" + "tagName='" + tagName + '\'' + ", usageCount=" + usageCount + ", tagType=" + tagType + ", tagTypeWithName='" + tagTypeWithName + '\'' + '}';
    }
}
