package com.melritor.bean.all_data;

import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.JsonFileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * A home category: its folder and name from main_v3, and its pictures read from folder/detail.
 */
public class CategoryBean {
    public String folder;
    public String name;
    public ImageDetailBean image;
    public int total;

    /** Reads folder/detail and turns its entries into full local paths; a missing file gives an empty list. */
    public void checkDetail() {
        ImageDetailBean detail = JsonFileUtils.readJson(new File(DownloadPaths.cachePath(folder + "/detail")), ImageDetailBean.class);
        if (detail == null) {
            detail = new ImageDetailBean();
            detail.folder = folder;
        }
        ArrayList<String> paths = new ArrayList<>();
        if (detail.allList != null) {
            for (String path : detail.allList) {
                paths.add(DownloadPaths.cachePath(path));
            }
        }
        detail.allList = paths;
        image = detail;
    }

    public void initTotal() {
        total = image == null ? 0 : image.allList.size();
    }
}
