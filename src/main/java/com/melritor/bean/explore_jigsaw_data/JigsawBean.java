/*
 * Holds the parsed jigsaw list and, once disposeData has run, per-picture lookups of ad-locked,
 * invite-locked and still-locked piece indexes, keyed by each picture's local path. Unlocks live
 * in one SharedPreferences string set, written by jigsawUnLock and read by hasLocked, where each
 * key is a picture path plus "_" plus a piece index. disposeData must run after the JSON fields
 * are filled and before the maps are read.
 */
package com.melritor.bean.explore_jigsaw_data;

import android.content.SharedPreferences;

import com.gardebex.free_diy.view.DownloadPaths;
import com.melritor.MyApp;
import com.melritor.bean.all_data.MainDailyNewData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Jigsaw pictures (jigsaw/detail_v2): each big picture (img) with the piece indexes that an ad
 * (lock) or an invite (invitedLock) unlocks; one picture per day since start_time.
 */
public class JigsawBean {
    private static final String UNLOCKED = "jigsaw_unlocked";

    public String start_time;
    public JigsawData[] data;
    public transient long diffDaysFromStart;
    public transient Map<String, List<Integer>> mLockIdsMap = new HashMap<>();
    public transient Map<String, List<Integer>> mInvitedLockIdsMap = new HashMap<>();
    /** Per picture, the ad-locked pieces that are still locked. */
    public transient Map<String, List<Integer>> mLockedMap = new HashMap<>();

    public void disposeData() {
        // The maps are rebuilt from scratch on each call, so a repeated call leaves no stale
        // entries behind.
        mLockIdsMap = new HashMap<>();
        mInvitedLockIdsMap = new HashMap<>();
        mLockedMap = new HashMap<>();
        try {
            long start = MainDailyNewData.DATE_FORMAT.parse(start_time).getTime();
            // This counts whole days since start_time, with the start day as 1 and never below 0.
            // For example, 36 hours after the start gives 36/24 = 1, plus 1 = 2. A start 48 hours
            // ahead gives -2 + 1 = -1, which is clamped to 0.
            diffDaysFromStart = Math.max(0, (System.currentTimeMillis() - start) / (24L * 3600 * 1000) + 1);
        } catch (ParseException | NullPointerException e) {
            // When start_time is missing or cannot be parsed, this falls back to the number of
            // listed pictures, or 0 when there is no data.
            diffDaysFromStart = data == null ? 0 : data.length;
        }
        if (data == null) {
            // An empty array keeps later loops over data from failing, and the maps stay empty.
            data = new JigsawData[0];
            return;
        }
        for (JigsawData item : data) {
            // the picture is listed, cut and coloured where it is saved (a second dispose finds it there)
            if (item.img != null && !item.img.startsWith(DownloadPaths.baseDir + "/")) {
                item.img = DownloadPaths.cachePath(item.img);
            }
            String path = item.img;
            List<Integer> lock = toList(item.lock);
            mLockIdsMap.put(path, lock);
            mInvitedLockIdsMap.put(path, toList(item.invitedLock));
            List<Integer> locked = new ArrayList<>();
            for (Integer id : lock) {
                // Only pieces with no stored unlock key stay in the locked list; for example,
                // piece 3 of picture P is dropped once "P_3" has been saved.
                if (!hasLocked(path + "_" + id)) {
                    locked.add(id);
                }
            }
            mLockedMap.put(path, locked);
        }
    }

    /**
     * A null array becomes an empty list, so every map entry built from it is a non-null list.
     */
    private static List<Integer> toList(int[] ids) {
        List<Integer> list = new ArrayList<>();
        if (ids != null) {
            for (int id : ids) {
                list.add(id);
            }
        }
        return list;
    }

    public static void jigsawUnLock(String path) {
        SharedPreferences prefs = MyApp.getContext().getSharedPreferences(UNLOCKED, 0);
        // The stored set is copied because Android requires that the set returned by getStringSet
        // not be modified; apply then saves the new set asynchronously.
        HashSet<String> set = new HashSet<>(prefs.getStringSet(UNLOCKED, new HashSet<>()));
        set.add(path);
        prefs.edit().putStringSet(UNLOCKED, set).apply();
    }

    /** True when the path was unlocked with jigsawUnLock. */
    public static boolean hasLocked(String path) {
        return MyApp.getContext().getSharedPreferences(UNLOCKED, 0).getStringSet(UNLOCKED, new HashSet<>()).contains(path);
    }

    public static class JigsawData {
        public String img;
        public int[] lock;
        public int[] invitedLock;
    }
}
