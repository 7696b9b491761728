/*
 * Serves a fixed set of three share fragments to a ViewPager2 in the order One, Three, Two. The
 * fragments are built together with the adapter, and a position is mapped straight to its list
 * entry.
 */
package com.melritor.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melritor.ui.fragment.BaseDiyShareMultiFragment;
import com.melritor.ui.fragment.DiyShareOneFragment;
import com.melritor.ui.fragment.DiyShareThreeFragment;
import com.melritor.ui.fragment.DiyShareTwoFragment;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.gardebex.free_diy.view.CollectionUtils;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class DiyMultiShareVpAdapter extends FragmentStateAdapter {
    /**
     * Built once per adapter, so createFragment returns the same instance each time a position is
     * asked for, not a new fragment.
     */
    public final ArrayList<BaseDiyShareMultiFragment<?, ?>> fragments = CollectionUtils.toArrayList(new BaseDiyShareMultiFragment[]{new DiyShareOneFragment(), new DiyShareThreeFragment(), new DiyShareTwoFragment()});

    public DiyMultiShareVpAdapter(DiyShareActivity activity) {
        super(activity);
    }

    @Override
    public final Fragment createFragment(int position) {
        // The position must be 0, 1 or 2; any other value throws IndexOutOfBoundsException.
        Object fragment = this.fragments.get(position);
        return (BaseDiyShareMultiFragment)fragment;
    }

    @Override  // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        // Always 3, the size of the fixed list.
        return this.fragments.size();
    }
}
