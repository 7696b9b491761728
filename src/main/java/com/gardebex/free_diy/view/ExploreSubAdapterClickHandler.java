/*
 * Handles explore artwork clicks: for a RecycleExploreNewSubAdapter it records analytics events
 * and stores the clicked file name in the fragment's dataCache under keys chosen by the adapter's
 * item type. The same dataCache is then passed to MainActivity's global click handler, whose
 * boolean result becomes the click result. Clicks from any other adapter go straight to the global
 * handler without analytics.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.kt_activity.MainActivity;

/**
 * Records explore analytics for a clicked artwork, then hands the click to MainActivity.
 */
public final class ExploreSubAdapterClickHandler implements ArtWorkItemClickListener {

    public final ExploreFragment exploreFragment;

    public ExploreSubAdapterClickHandler(ExploreFragment exploreFragment) {
        this.exploreFragment = exploreFragment;
    }

    @Override
    public final boolean onItemClick(String fileName,
                                     RecyclerView.Adapter adapter,
                                     int position,
                                     boolean isArtWork) {
        ExploreFragment exploreFragment = this.exploreFragment;
        if (adapter instanceof RecycleExploreNewSubAdapter) {
            int itemType = ((RecycleExploreNewSubAdapter) adapter).itemData.getItemType();
            // Item types 1 to 4 each have a branch; any other type records nothing. The nested
            // inequality tests put type 1 in the outermost else and type 4 in the innermost if.
            if (itemType != 1) {
                if (itemType != 2) {
                    if (itemType != 3) {
                        if (itemType == 4) {
                            AndroidLogger.log("jigsaw_onclick analytics analytics_ji30_f");
                            Analytics.trackExploreEvent("analytics_ex_4_1");
                            exploreFragment.dataCache.put("analytics_ex_4_1_f", fileName);
                            exploreFragment.dataCache.put("analytics_ji30_f", fileName);
                        }
                    } else {
                        // Positions 0 to 2 also log the top event; position 5, for example, skips
                        // it.
                        if (position == 0 || position == 1 || position == 2) {
                            Analytics.trackTopEvent(-1, "analytics_to2", null);
                            exploreFragment.dataCache.put("analytics_to3", fileName);
                        }
                        // Non-artwork clicks also store the name under analytics_ad3, as the type
                        // 2 branch does.
                        if (!isArtWork) {
                            exploreFragment.dataCache.put("analytics_ad3", fileName);
                        }
                        Analytics.trackExploreEvent("analytics_ex_4");
                        exploreFragment.dataCache.put("analytics_ex_4_f", fileName);
                        Analytics.trackJigsawEvent("analytics_ji3");
                    }
                } else {
                    Analytics.trackExploreEvent("analytics_ex_3");
                    exploreFragment.dataCache.put("analytics_ex_3_f", fileName);
                    // Here only positions 0 and 1 log the new-item event, one position fewer than
                    // the type 3 branch.
                    if (position == 0 || position == 1) {
                        Analytics.trackNewEvent("analytics_ne6");
                        exploreFragment.dataCache.put("analytics_ne6_F", fileName);
                    }
                    if (!isArtWork) {
                        exploreFragment.dataCache.put("analytics_ad3", fileName);
                    }
                    Analytics.trackJigsawEvent("analytics_ji2");
                }
            } else {
                Analytics.trackExploreEvent("analytics_ex_2");
                exploreFragment.dataCache.put("analytics_ex_2_f", fileName);
                Analytics.trackJigsawEvent("analytics_ji1");
                // The daily-pic event gets the value extractFileName derives from fileName, while
                // the cache keeps fileName as given.
                AnalyticsEvents.track("daily_pic_click", Analytics.extractFileName(fileName));
                exploreFragment.dataCache.put("analytics_da5_F", fileName);
            }
        }
        // All puts above happen before this hand-off, so the global handler sees the keys stored
        // during this click.
        Cache<String, Object> params = exploreFragment.dataCache;
        return MainActivity.GlobalItemClickHandler.onGlobalItemClick(fileName, params, adapter, position, isArtWork);
    }
}
