/*
 * Holds bonus ids, achievement badges, categories, bonus task pictures and monthly entries for the
 * data layer. parseStringData rebuilds most of them from JSON strings with Jackson, logging and
 * keeping the prior value when a list fails to parse. bonusDataFixed can then derive bonus ids
 * from artwork paths if none were loaded, and fillAchieveData replaces the badge map.
 */
package com.melritor.dao.data;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.melritor.bean.DataBean;
import com.melritor.bean.RewardBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.bean.task_pic_data.TaskPic;
import com.melritor.dao.AppUserUtils;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.table.AchieveBadge;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.DownloadPaths;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class AchieveAndCategoryAndBonusData {
    // 按时间倒序
    static public int  compareByTimeDesc(TaskPic a, TaskPic b) {
        // Descending by time: a later b puts b first. The long values are compared directly.
        return Long.compare(b.time, a.time);
    }

    public AchieveAndCategoryAndBonusData() {
    }

    List<Integer> bonusId = new ArrayList<>();
    Map<String, AchieveBadge> achieveBadgeMaps = new HashMap<>();

    /* 更新BonusData */
    public boolean bonusDataFixed(DataBean data, Collection<ArtWork> artWorks) {
        // Runs only when no bonus ids are held; it returns true and replaces the list only if some
        // artwork path contains DownloadPaths.BONUS, otherwise it returns false and changes
        // nothing.
        if (bonusId != null && bonusId.size() == 0) {
            List<String> paths = new ArrayList<>();
            if (artWorks != null) {
                for (ArtWork artWork : artWorks) {
                    if (artWork.path.contains(DownloadPaths.BONUS)) {
                        paths.add(artWork.path);
                    }
                }
            }
            // The set merges ids that several paths share; the list then takes the set's unordered
            // iteration order.
            Set<Integer> bonusIdSet = new HashSet<>();
            if (paths.size() > 0) {
                // collect the ids of the bonuses whose reward images are present
                for (String path : paths) {
                    // Each path stops at the first bean whose reward image equals it or whose
                    // imgList holds it; a non-numeric id makes parseInt throw out of the method.
                    for (BonusBean bean : data.mBonusData.data) {
                        if (bean.reward == null) {
                            continue;
                        }
                        if (path.equals(bean.reward.img)) {
                            bonusIdSet.add(Integer.parseInt(bean.id));
                            break;
                        }
                        if (bean.reward.imgList.contains(path)) {
                            bonusIdSet.add(Integer.parseInt(bean.id));
                            break;
                        }
                    }
                }
                bonusId.clear();
                bonusId.addAll(bonusIdSet);
                return true;
            }
        }
        return false;
    }

    List<String> dailyBuyMonths;

    public void fillAchieveData(List<AchieveBadge> newData) {
        // A null list leaves the map as is; an empty one clears it, and a repeated id keeps the
        // last badge.
        if (newData == null) return;
        achieveBadgeMaps.clear();
        for (AchieveBadge badge : newData) {
            achieveBadgeMaps.put(badge.getAchieveId(), badge);
        }
    }

    List<TaskPic> bonusTaskPic;
    List<String> categoryList = new ArrayList<>();

    public void parseStringData(ObjectMapper objectMapper, String bonusId, String categoryJson, String taskPicJson, String dailyJson) {
        // The parameter shadows the field. Clearing first means an empty or unparseable input
        // leaves no old ids behind.
        if (this.bonusId != null) this.bonusId.clear();
        if (!TextUtils.isEmpty(bonusId)) {
            try {
                this.bonusId = objectMapper.readValue(bonusId, objectMapper.getTypeFactory().constructParametricType(List.class, Integer.class));
            } catch (IOException e) {
                AppLogger.error("pwl", "bonus init error", e);
            }
        }
        // An empty category string falls back to the default JSON; if parsing fails, the previous
        // categoryList stays.
        if (TextUtils.isEmpty(categoryJson)) categoryJson = AppUserUtils.getDefaultCategoryJson();
        try {
            categoryList = objectMapper.readValue(categoryJson, objectMapper.getTypeFactory().constructParametricType(List.class, String.class));
        } catch (Exception e) {
            AppLogger.error("pwl", "categoryList init error", e);
        }

        // A null string yields an empty list, but a string that fails to parse leaves the previous
        // list in place.
        if (taskPicJson != null) {
            try {
                bonusTaskPic = objectMapper.readValue(taskPicJson, objectMapper.getTypeFactory().constructParametricType(List.class, TaskPic.class));
                if (bonusTaskPic != null && bonusTaskPic.size() > 0) {
                    // Entries sharing a path collapse to the last one read before sorting: p at 5,
                    // p at 9 and q at 7 become p at 9 then q at 7.
                    Map<String, TaskPic> map = new HashMap<>();
                    for(TaskPic taskPic : bonusTaskPic) {
                        map.put(taskPic.path, taskPic);
                    }
                    bonusTaskPic = new ArrayList<>(map.values());
                }
                Collections.sort(bonusTaskPic, (a, b) -> compareByTimeDesc(a, b));
                AppLogger.info("pwl", "bonusTaskPic " + Arrays.toString(bonusTaskPic.toArray()));
            } catch (Exception e) {
                AppLogger.error("pwl", "AchieveAndCategoryAndBonusData parse task Pic error ",e);
            }
        } else {
            bonusTaskPic = new ArrayList<>();
        }

        // Same null-versus-failure handling as the task pictures.
        if (dailyJson != null) {
            try {
                dailyBuyMonths = objectMapper.readValue(dailyJson, objectMapper.getTypeFactory().constructParametricType(List.class, String.class));
            } catch (Exception e) {
                AppLogger.error("pwl", "AchieveAndCategoryAndBonusData parse dailyBuyMonths error ",e);
            }
        } else {
            dailyBuyMonths = new ArrayList<>();
        }
    }
}
