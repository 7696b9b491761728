/*
 * Picks up to four artworks to suggest after the current one and stores them in a
 * GuideController's recommendList. loadRecommendData reads the "databean" entry of the public
 * dataMap and shuffles a copy of the full artwork list. It only takes names for which
 * ImageLoader.isArtworkSaved is false and that differ from the current name. For a daily-new
 * artwork it favors up to two names from the daily list, otherwise up to two from the current
 * category, then fills the rest from the other names. Nothing is set when the network checker
 * reports no connection, an input is missing or the full list is null.
 */
package com.melritor.mvp.model;

import android.content.Context;
import android.text.TextUtils;

import com.melritor.MyApp;
import com.melritor.base.BaseModel;
import com.melritor.bean.DataBean;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.view.GuideController;
import com.melritor.ui.view.NetworkStateChecker;
import com.melritor.ui.view.Logger;
import com.melritor.ui.view.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ColorModel extends BaseModel {

    /**
     * Supplies the DataBean under the key "databean"; if that key holds any other type,
     * loadRecommendData does nothing.
     */
    public Map<String, Object> dataMap;

    public NetworkStateChecker networkChecker;

    /**
     * Runs on the caller's thread and does a database lookup for each candidate name until the
     * quota is met. networkChecker must be set before the call, since it is read first without a
     * null check.
     */
    @SuppressWarnings("unchecked")
    public void loadRecommendData(String currentArtworkName, GuideController guideLayout) {
        if (!networkChecker.isAvailable()) {
            return;
        }

        Context context = MyApp.context;

        if (dataMap != null && ! TextUtils.isEmpty(currentArtworkName) && context != null){
            Object bean = dataMap.get("databean");
            if (bean instanceof DataBean) {
                List<String> recommendData = new ArrayList<>();

                DataBean dataBean = (DataBean) bean;

                List<String> allData = dataBean.mMainBean.mAllList;
                if (allData == null){
                    return;
                }
                // Shuffles a copy, so mMainBean.mAllList keeps its order while each call gets a
                // random pick order.
                allData = new ArrayList<>(allData);
                Collections.shuffle(allData);

                // Jigsaw names get no picks at all, but the empty list is still handed to
                // guideLayout below.
                if (!currentArtworkName.contains("jigsaw")) {

                    //是否是daily, 需要取出daily new工具类里面的相关数据
                    if (currentArtworkName.contains("dailynew")) {
                        // count is how many daily picks were made, at most two; a name already
                        // picked does not raise it.
                        int count = 0;
                        DailyNewBean dailyNewBean = dataBean.mDailyNewBean;
                        List<String> daily_data = dailyNewBean != null ? dailyNewBean.mDailyData : null;
                        if (daily_data != null){
                            // The daily list itself is shuffled, and the loop below walks that
                            // same list, so picks come in the shuffled order.
                            Collections.shuffle(daily_data);
                            for (String name : dataBean.mDailyNewBean.mDailyData) {
                                try {
                                    // A name is a candidate only if its saved-artwork check is
                                    // false; an exception from the lookup or the check skips just
                                    // this name.
                                    String artName = DataBaseManager.getInstance().getSavedArtworkName(name);
                                    boolean unLock = ImageLoader.isArtworkSaved(context, artName);
                                    if (!unLock && ! currentArtworkName.equals(name)) {
                                        if(!recommendData.contains(name)) {
                                            count ++;
                                            recommendData.add(name);
                                        }
                                        if (count >= 2) {
                                            break;
                                        }
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Turns count into the remaining quota: two daily picks leave 4-2=2 to
                        // fill here, and none leave 4.
                        count = 4-count;
                        int second_count = 0;
                        for (String name : allData) {
                            try {
                                String artname = DataBaseManager.getInstance().getSavedArtworkName(name);
                                int unLock = 0;
                                unLock = ImageLoader.isArtworkSaved(context, artname) ? 1: 0;
                                if (unLock == 0 && ! recommendData.contains(name) &&! currentArtworkName.equals(name)) {
                                    second_count ++;
                                    recommendData.add(name);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            // Checked after every name, added or not, so the loop stops as soon as
                            // the quota is met; if too few names qualify, fewer than four are
                            // picked.
                            if (second_count >= count){
                                break;
                            }
                        }

                    } else {
                        // Names are then split by whether they contain this category string:
                        // same-category names first, the others as filler.
                        String category_name = ImageLoader.getCategoryName(currentArtworkName);

                        int count = 0;
                        for (String name : allData) {
                            try {
                                if (name.contains(category_name)) {
                                    String artName = DataBaseManager.getInstance().getSavedArtworkName(name);
                                    int unLock = ImageLoader.isArtworkSaved(context, artName)? 1: 0;
                                    if (unLock == 0 && ! currentArtworkName.equals(name)) {
                                        if (!recommendData.contains(name)) {
                                            count++;
                                            recommendData.add(name);
                                        }
                                        // The break sits inside the candidate branch, so it only
                                        // fires right after a name qualified.
                                        if (count >= 2) {
                                            break;
                                        }
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        // Example: one same-category pick gives a quota of 4-1=3 other-category
                        // names, for four in all when enough qualify.
                        count = 4 - count;
                        int second_count = 0;
                        for (String name : allData) {
                            try {
                                // Same-category names were already considered, so only the others
                                // are taken here; recommendData.contains still guards against
                                // repeats.
                                if (!name.contains(category_name)) {
                                    String artname = DataBaseManager.getInstance().getSavedArtworkName(name);
                                    boolean unLock = ImageLoader.isArtworkSaved(context, artname);
                                    if (!unLock && !recommendData.contains(name) && !currentArtworkName.equals(name)) {
                                        second_count++;
                                        recommendData.add(name);
                                    }
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            if (second_count >= count) {
                                break;
                            }
                        }
                    }
                }

                StringBuilder builder = new StringBuilder();
                builder.append("current folder = ").append(currentArtworkName);

                // Logs each chosen name at debug level.
                for (String lastArt : recommendData) {
                    Logger.debug("recommendData = ",lastArt);
                }
                if (guideLayout != null) {
                    // Replaces the controller's list outright; with no controller the result is
                    // dropped.
                    guideLayout.recommendList = recommendData;
                }
            }
        }
    }

}
