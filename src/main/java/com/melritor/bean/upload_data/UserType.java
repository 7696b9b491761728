package com.melritor.bean.upload_data;

/**
 * The user class that the behaviour upload answers ("new", "active", "vip").
 */
public class UserType {
    public String type;
}
