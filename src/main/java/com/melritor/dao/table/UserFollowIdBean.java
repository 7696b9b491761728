/*
 * Plain entity holding a nullable row id, a user id, a type and a database-name string, with both
 * public fields and accessors that read and write them directly. Through IdInterface it reports
 * userId, not id, as its tag id.
 */
package com.melritor.dao.table;

import com.melritor.bean.IdInterface;

public class UserFollowIdBean implements IdInterface {
    /**
     * Nullable on purpose: null means the row has no id yet, and the DAO then leaves the column
     * unbound on insert.
     */
    public Long id;
    public int userId;
    public int type;
    public String dataBaseName;

    /**
     * Returns userId rather than the row id, so two rows for the same user give the same tag id.
     */
    @Override
    public int getTagId() {
        return userId;
    }

    public UserFollowIdBean(Long id, int userId, int type, String dataBaseName) {
        this.id = id;
        this.userId = userId;
        this.type = type;
        this.dataBaseName = dataBaseName;
    }

    public String getDataBaseName() {
        return this.dataBaseName;
    }

    public Long getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * No-arg constructor leaves id and dataBaseName null and userId and type at 0.
     */
    public UserFollowIdBean() {
    }
}
