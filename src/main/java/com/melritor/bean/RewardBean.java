package com.melritor.bean;

import com.gardebex.free_diy.view.DownloadPaths;

import java.util.ArrayList;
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

    /**
     * Rebuilds imgList from the reward's pictures (imgs, names in the bonus folder, as bg and
     * headBg are): each picture's local path, which the bonus page, its finished counts and the
     * picture clicks take as an artwork's path.
     */
    public void refreshData() {
        imgList.clear();
        if (imgs != null) {
            for (String name : imgs) {
                imgList.add(DownloadPaths.cachePath(DownloadPaths.bannerId + "/" + name));
            }
        }
    }
}
