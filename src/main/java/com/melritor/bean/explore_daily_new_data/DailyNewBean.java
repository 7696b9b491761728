package com.melritor.bean.explore_daily_new_data;

import android.content.SharedPreferences;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.MyApp;
import com.melritor.bean.all_data.MainDailyNewData;
import com.melritor.dao.data.DataBaseManager;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Daily pictures (daily_new_v20_0_9): one of listNew per day since start_time. disposeData makes
 * mDailyData (newest first, local paths), today's entry and the month-grouped list of earlier days
 * (each month's head, open, followed by its days).
 */
public class DailyNewBean {
    private static final String UNLOCKED = "daily_unlocked";

    /** Pictures given as an A/B test reward. */
    public static List<String> AnaTestRewardList = new ArrayList<>();
    /** Daily pictures that an ad unlocks, by path under dailynew/. */
    public static Map<String, String> mAdMaps = new HashMap<>();
    public static DailyNewEntity todayData;

    public String start_time;
    public String[] listNew;
    public transient List<String> mDailyData = new ArrayList<>();
    public transient List<MultiItemEntity> otherDataList = new ArrayList<>();

    public void disposeData() {
        mDailyData = new ArrayList<>();
        otherDataList = new ArrayList<>();
        todayData = null;
        if (listNew == null) {
            return;
        }
        long start;
        try {
            start = MainDailyNewData.DATE_FORMAT.parse(start_time).getTime();
        } catch (ParseException | NullPointerException e) {
            return;
        }
        long day = 24L * 3600 * 1000;
        long days = Math.min((System.currentTimeMillis() - start) / day + 1, listNew.length);
        DailyNewHeadEntity head = null;
        Calendar calendar = Calendar.getInstance();
        int month = -1;
        List<String> dailyHiddenList = DataBaseManager.getInstance().getDailyHiddenListData();
        for (int i = (int) days - 1; i >= 0; i--) {
            String path = DownloadPaths.cachePath(listNew[i]);
            long time = start + i * day;
            boolean hidden = dailyHiddenList.contains(path);
            if (!hidden) {
                mDailyData.add(path);
            }
            if (i == days - 1) {
                todayData = new DailyNewEntity(path, time, false, null);
                continue;
            }
            if (hidden) {
                continue;
            }
            calendar.setTimeInMillis(time);
            if (head == null || calendar.get(Calendar.MONTH) != month) {
                month = calendar.get(Calendar.MONTH);
                head = new DailyNewHeadEntity(time, false);
                head.setExpanded(true);
                otherDataList.add(head);
            }
            // the month shows open: its days follow its head in the list
            DailyNewEntity entry = new DailyNewEntity(path, time, false, head);
            head.addSubItem(entry);
            otherDataList.add(entry);
        }
    }

    /** Unlocks an earlier daily picture. */
    public static void dailyUnLock(String path) {
        SharedPreferences prefs = MyApp.getContext().getSharedPreferences(UNLOCKED, 0);
        HashSet<String> set = new HashSet<>(prefs.getStringSet(UNLOCKED, new HashSet<>()));
        set.add(path);
        prefs.edit().putStringSet(UNLOCKED, set).apply();
    }

    /** True when the picture was unlocked with dailyUnLock. */
    public static boolean hasLocked(String path) {
        return MyApp.getContext().getSharedPreferences(UNLOCKED, 0).getStringSet(UNLOCKED, new HashSet<>()).contains(path);
    }
}
