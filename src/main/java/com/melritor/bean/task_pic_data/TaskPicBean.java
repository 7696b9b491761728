package com.melritor.bean.task_pic_data;

import com.gardebex.free_diy.view.DownloadPaths;
import com.gardebex.free_diy.view.JsonFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The task reward pictures file: the paths of the pictures that daily tasks give.
 */
public class TaskPicBean {
    public List<String> path;
    /** The bonus task the gems page offers; null when the file has none. */
    public BonusTask mCurrentBonusTask;

    /** The local task pictures file; no pictures when it is missing. */
    public static TaskPicBean getLocalTaskBean() {
        TaskPicBean bean = JsonFileUtils.readJson(new File(DownloadPaths.baseDir, "task" + File.separator + "detail"), TaskPicBean.class);
        return bean == null ? new TaskPicBean() : bean;
    }

    public void disposeData() {
        if (path == null) {
            path = new ArrayList<>();
        }
    }
}
