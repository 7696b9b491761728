package com.melritor.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A bonus reward: its name and colour, header backgrounds, pictures (img, imgs) and tool amounts.
 */
public class RewardBean {
    public String name;
    public String color;
    public String headBg;
    public String finalHeadBg;
    public String img;
    public String[] imgs;
    public String bomb;
    public String bucket;
    public String stick;
    public transient List<String> imgList = new ArrayList<>();

    /** Rebuilds imgList from the reward's pictures (imgs). */
    public void refreshData() {
        imgList.clear();
        if (imgs != null) {
            imgList.addAll(Arrays.asList(imgs));
        }
    }
}
