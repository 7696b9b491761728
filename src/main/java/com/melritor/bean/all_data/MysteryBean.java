package com.melritor.bean.all_data;

import com.gardebex.free_diy.view.DownloadPaths;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Mystery pictures (mystery/detail): lists_default always shows, lists_new unlocks one per
 * interval days from start_time; index picks the entry whose picture tags the mystery slot.
 */
public class MysteryBean {
    public String folder;
    public String name;
    public String start_time;
    public int index;
    public int interval = 1;
    public String[] lists_default;
    public String[] lists_new;
    public transient List<String> allData = new ArrayList<>();
    public transient String allTagImg;
    public transient long nextUpdateTime;

    /** Builds allData (newest first) as full local paths, the tag picture and the next unlock time. */
    public void disposeData() {
        allData = new ArrayList<>();
        String dir = DownloadPaths.cachePath(folder) + "/";
        if (lists_default != null) {
            for (String name : lists_default) {
                allData.add(0, dir + name);
            }
        }
        long day = 24L * 3600 * 1000 * Math.max(1, interval);
        if (lists_new != null) {
            try {
                long start = MainDailyNewData.DATE_FORMAT.parse(start_time).getTime();
                long periods = (System.currentTimeMillis() - start) / day + 1;
                long max = Math.min(Math.max(periods, 0), lists_new.length);
                for (int i = 0; i < max; i++) {
                    allData.add(0, dir + lists_new[i]);
                }
                nextUpdateTime = start + periods * day;
            } catch (ParseException | NullPointerException e) {
                nextUpdateTime = 0;
            }
        }
        allTagImg = allData.isEmpty() ? null : allData.get(Math.min(Math.max(index, 0), allData.size() - 1));
    }

    public void clear() {
        allData.clear();
        allTagImg = null;
    }
}
