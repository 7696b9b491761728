/*
 * Sets up the canvas sub-tab of the create screen: tab type 4, an in-progress analytics delegate,
 * a localized title, and a create_tab_click event tagged canvas.
 */
package com.melritor.ui.fragment;

import com.melritor.ui.fragment.artwork.IAnalytics;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.StringResources;

public class CreateCanvasFragment extends BaseSubCreateFragment {
    @Override
    public final int getTabType() {
        return 4;
    }

    @Override
    public final IAnalytics createAnalytics() {
        return new IAnalytics.InprogressDelegate();
    }

    @Override
    public final String getTitle() {
        return getString(StringResources.diy_canvas);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged after the base resume, so it fires on every resume, not only the first.
        Analytics.logEvent("create_tab_click", "canvas");
    }
}
