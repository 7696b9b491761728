/*
 * Holds one stored post id marked as either a like (type 1, LIKE_TYPE) or a violation (type 2,
 * VIOLATION_TYPE), together with the database name it belongs to; PostIdBeanDao reads and writes
 * it.
 */
package com.melritor.dao.table;

import com.melritor.bean.IdInterface;

/**
 * 点赞和违规的id
 */
public class PostIdBean implements IdInterface {

    public static final int VIOLATION_TYPE = 2;
    public static final int LIKE_TYPE = 1;

    public Long id;

    public int postId;

    /**
     * 1 喜欢 2违规
     */
    public int type;

    public String dataBaseName;

    public PostIdBean() {
    }

    public PostIdBean(Long id, int postId, int type, String dataBaseName) {
        this.id = id;
        this.postId = postId;
        this.type = type;
        this.dataBaseName = dataBaseName;
    }

    public String getDataBaseName() {
        return dataBaseName;
    }

    public Long getId() {
        return id;
    }

    public int getPostId() {
        return postId;
    }

    /**
     * Returns postId as the id that IdInterface asks for, so code working through IdInterface sees
     * the post id, not the row id.
     */
    @Override
    public int getTagId() {
        return postId;
    }

    public int getType() {
        return type;
    }

    public void setDataBaseName(String dataBaseName) {
        this.dataBaseName = dataBaseName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
