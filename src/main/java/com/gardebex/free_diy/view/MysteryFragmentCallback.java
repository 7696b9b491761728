/*
 * Handles item clicks for a MysteryFragment by forwarding the clicked string, adapter, position
 * and flag, together with the fragment's extras cache, to
 * MainActivity.GlobalItemClickHandler.onGlobalItemClick, and returns its result.
 */
package com.gardebex.free_diy.view;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.ui.fragment.MysteryFragment;
import com.telbelix.vick.integration.cache.Cache;
import com.melritor.ui.kt_activity.MainActivity;

public final class MysteryFragmentCallback implements ArtWorkItemClickListener {
    public final MysteryFragment fragment;

    public MysteryFragmentCallback(MysteryFragment mysteryFragment) {
        this.fragment = mysteryFragment;
    }

    @Override
    public final boolean onItemClick(String str, RecyclerView.Adapter adapter, int i, boolean z) {
        MysteryFragment mysteryFragment = this.fragment;
        // extras is read at click time, so the cache forwarded is whatever the fragment holds when
        // the click arrives.
        Cache<String, Object> res = mysteryFragment.extras;
        int defaultIndex = MainActivity.DEFAULT_INDEX;
        return MainActivity.GlobalItemClickHandler.onGlobalItemClick(str, res , adapter, i, z);
    }
}
