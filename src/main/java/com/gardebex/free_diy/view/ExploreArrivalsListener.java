/*
 * Handles artwork clicks on the new-arrivals screen: it fires analytics events and writes the
 * clicked string into the activity's cache under several keys, then hands the click, that same
 * cache and the adapter, position and flag to the shared global click handler, whose answer it
 * returns.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.ui.activity.ExploreNewArrivalsActivity;
import com.melritor.ui.kt_activity.MainActivity;

public final class ExploreArrivalsListener implements ArtWorkItemClickListener {
    public final ExploreNewArrivalsActivity activity;

    public ExploreArrivalsListener(ExploreNewArrivalsActivity exploreNewArrivalsActivity) {
        this.activity = exploreNewArrivalsActivity;
    }

    @Override
    public final boolean onItemClick(String str, RecyclerView.Adapter adapter, int i, boolean z) {
        ExploreNewArrivalsActivity exploreNewArrivalsActivity = this.activity;
        // getClass() serves only as a null check, so a null activity throws before any event
        // fires.
        exploreNewArrivalsActivity.getClass();
        // Positions 0 and 1 add one event and one cache entry on top of the ones every click
        // records; a click at position 1 with z false fires two events and writes three entries.
        if (i == 0 || i == 1) {
            Analytics.trackNewEvent("analytics_ne2");
            exploreNewArrivalsActivity.cache.put("analytics_ne3", str);
        }
        Analytics.trackNewEvent("analytics_ne4");
        exploreNewArrivalsActivity.cache.put("analytics_ne5", str);
        // The flag is passed on to the global handler unchanged, so this extra write is the only
        // local effect of a false value.
        if (!z) {
            exploreNewArrivalsActivity.cache.put("analytics_ad3", str);
        }
        return MainActivity.GlobalItemClickHandler.onGlobalItemClick(str, exploreNewArrivalsActivity.cache, adapter, i, z);
    }
}
