package com.melritor.bean.community_data;

import com.melritor.dao.table.UserLuminary;

import java.util.List;

/**
 * One page of the incremental user-info sync: the rows after the sent currentId, the id to send
 * next, and whether this page reached the latest data.
 */
public class UserLuminaryBean {
    private boolean latestFlag;
    private long currentId;
    private List<UserLuminary> list;

    public boolean isLatestFlag() {
        return latestFlag;
    }

    public long getCurrentId() {
        return currentId;
    }

    public List<UserLuminary> getList() {
        return list;
    }
}
