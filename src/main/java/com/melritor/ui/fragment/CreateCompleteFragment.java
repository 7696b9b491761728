/*
 * Sets up the completed sub-tab of the create screen: tab type 6, a completed analytics delegate,
 * a localized title, and a create_tab_click event tagged complete.
 */
package com.melritor.ui.fragment;

import com.melritor.ui.fragment.artwork.IAnalytics;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.StringResources;

public class CreateCompleteFragment extends BaseSubCreateFragment {
    @Override
    public final int getTabType() {
        return 6;
    }

    @Override
    public final IAnalytics createAnalytics() {
        return new IAnalytics.CompleteDelegate();
    }

    @Override
    public final String getTitle() {
        return getString(StringResources.completed);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged after the base resume, so every return to this tab sends it again.
        Analytics.logEvent("create_tab_click", "complete");
    }
}
