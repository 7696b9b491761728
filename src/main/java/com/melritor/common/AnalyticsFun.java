/*
 * Replays analytics events that were parked in a shared key-value cache, then lets the caller
 * purge them. The cache is placed into mGlobalCache before use. analytics() reads every entry
 * whose key starts with "analytics_" and routes each one by its exact key to an AnalyticsManager
 * or AnalyticsManager1 call. It also records in isTop30 whether analytics_ex_4_f or analytics_to5
 * was seen. analytics() never removes entries; only clear() deletes them from the cache.
 */
package com.melritor.common;

import android.util.Pair;

import com.telbelix.vick.integration.cache.Cache;
import com.gardebex.ad_common.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsFun {
    /**
     * Reset to false at the start of each analytics() pass and set true only when that pass
     * replays analytics_ex_4_f or analytics_to5. It keeps its value after the pass until the next
     * one starts.
     */
    public boolean isTop30;
    /**
     * Must be assigned before analytics() or clear() runs. A null cache makes the key loop throw,
     * which is caught and printed, so nothing is replayed or removed.
     */
    public Cache<String, Object> mGlobalCache;

    // Replays the events cached under "analytics_" keys; some values hold two parts joined by '#'
    public void analytics() {
        isTop30 = false;
        List<Pair<String,String>> list = new ArrayList<>();
        // Entries are copied into a list first, and the dispatch below works on that list. Each
        // value is cast to String, so a non-String value throws here and ends collection early;
        // only pairs gathered before it are replayed.
        try {
            for (String key : mGlobalCache.keySet()) {
                if (key.startsWith("analytics_")) {
                    LogUtils.i("analyticsCache key " + key);
                    list.add(new Pair<>(key, (String) mGlobalCache.get(key)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One try wraps the whole loop, so a failure on any entry, such as a missing '#' part or a
        // null value, skips every entry after it in the list.
        try {
            if (list.size() > 0) {
                for (Pair<String,String> pair : list) {
                    // Matching is on the full key. A key with the prefix but no case here is
                    // logged above and then ignored.
                    switch (pair.first) {
                        case "analytics_ad3":
                            AnalyticsManager.analyticsAd(pair.first, pair.second);
                            break;
                        case "analytics_re1":
                            // The raw value becomes category name and file name joined by '_'. For
                            // example, if those helpers give "animal" and "cat01", the event
                            // parameter is "animal_cat01".
                            AnalyticsManager1.recommend_complete(AnalyticsManager.getCategoryName(pair.second)+ "_" + AnalyticsManager.getFileName(pair.second));
                            break;
                        case "analytics_ne6_F":
                            AnalyticsManager.analyticsExplore(pair.first, pair.second);
                            break;
                        case "analytics_ex_4_f":
                            isTop30 = true;
                            AnalyticsManager.analyticsExplore(pair.first, pair.second);
                            break;
                        case "analytics_h3":
                            AnalyticsManager.analyticsHome2();
                            break;
                        case "analytics_ne3":
                        case "analytics_ne5":
                            AnalyticsManager.analyticsNewArr(pair.first, pair.second);
                            break;
                        case "analytics_ta3":
                            // The halves are swapped on the way out: value "a#b" calls
                            // analyticsTab(key, "b", "a", 0). A value without '#' gives a
                            // one-element array, and d[1] throws.
                            String[] d = pair.second.split("#");
                            AnalyticsManager.analyticsTab(pair.first, d[1], d[0], 0);
                            break;
                        case "analytics_da10":
                            // Swapped like the tab case: "a#b" passes "b" and then "a".
                            d = pair.second.split("#");
                            AnalyticsManager.analyticsDaily2(pair.first, d[1], d[0]);
                            break;
                        case "analytics_bo23_f":
                            // Unlike the two cases above, the parts keep their order: "a#b" passes
                            // "a" and then "b".
                            d = pair.second.split("#");
                            AnalyticsManager.analyticsBonus1(pair.first, d[0], d[1]);
                            break;
                        case "analytics_bo22_f":
                            AnalyticsManager.analyticsBonus1(pair.first, pair.second, null);
                            break;
                        case "analytics_da3_F":
                            AnalyticsManager.analyticsDaily(pair.first, pair.second);
                            break;
                        case "analytics_da5_F":
                            String url = "";
                            boolean free = false;
                            // split drops trailing empty parts. So "u" and "u#" both give one part
                            // and free stays false. "u#x" gives two parts and free becomes true.
                            // Three or more parts leave url empty and free false.
                            d = pair.second.split("#");
                            if (d.length == 1) {
                                url = d[0];
                            } else if (d.length == 2) {
                                url = d[0];
                                free = true;
                            }
                            AnalyticsManager.analyticsDaily3(pair.first, url, free);
                            break;
                        case "analytics_to5":
                            isTop30 = true;
                            d = pair.second.split("#");
                            // The first part is passed as text and the second is parsed as an int:
                            // "p#7" gives ("analytics_to5", "p", 7). A non-numeric second part
                            // throws NumberFormatException and stops the rest of the replay.
                            AnalyticsManager.analyticsTop("analytics_to5", d[0], Integer.parseInt(d[1]));
                            break;
                        case "analytics_to3":
                        case "analytics_to3_1":
                            // These keys are replayed without their stored value, using null and
                            // -1 instead.
                            AnalyticsManager.analyticsTop(pair.first, null, -1);
                            break;
                        case "analytics_ex_6_F":
                        case "analytics_ex_3_f":
                        case "analytics_ex_2_f":
                        case "analytics_ex_4_1_f":
                            AnalyticsManager.analyticsExplore(pair.first, pair.second);
                            break;
                        case "analytics_ji30_f":
                            // Replayed under analytics_ji31, not under the cached key.
                            AnalyticsManager.analyticsJigsaw1("analytics_ji31", pair.second);
                            break;
                        case "analytics_ne8_F":
                            AnalyticsManager.analyticsNewArr(pair.first, pair.second);
                            break;
                    }
                }
                list.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every entry whose key starts with "analytics_" and leaves all other keys alone. Any
     * exception from the cache is printed and stops the removal at that point.
     */
    public void clear(){
        try {
            for (String key : mGlobalCache.keySet()) {
                if (key.startsWith("analytics_")) {
                    mGlobalCache.remove(key);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
