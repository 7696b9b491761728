package com.melritor.bean.all_data;

import java.util.ArrayList;
import java.util.List;

/**
 * A category's detail file (folder/detail): its folder, name, version and picture paths relative
 * to the data root.
 */
public class ImageDetailBean {
    public String folder;
    public String name;
    public int version;
    public List<String> allList = new ArrayList<>();

    public void clear() {
        allList.clear();
    }
}
