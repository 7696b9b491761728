package com.melritor.bean.all_data;

/**
 * The home index (main_v3): its version, featured categories and category list.
 */
public class MainData {
    public int version;
    public CategoryBean[] features;
    public CategoryBean[] lists;
}
