package com.melritor.bean;

/**
 * A stored row that is known by an int id (a post, a followed user).
 */
public interface IdInterface {
    int getTagId();
}
