package com.melritor.ui.fragment;

import com.melritor.ui.fragment.artwork.IAnalytics;
import com.gardebex.free_diy.view.StringResources;

/**
 * The in-progress tab of the create screen, with tab type 5 (DIY pictures not yet finished).
 */
public class CreateInProgressFragment extends BaseSubCreateFragment {
    @Override
    public final int getTabType() {
        return 5;
    }

    @Override
    public final IAnalytics createAnalytics() {
        return new IAnalytics.InprogressDelegate();
    }

    @Override
    public final String getTitle() {
        return getString(StringResources.in_progress);
    }
}
