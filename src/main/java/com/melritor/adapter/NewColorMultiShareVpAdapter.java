/*
 * Supplies three share-screen pages to a ViewPager2 in NewColorMultiShareActivity. The fragments
 * list starts with one instance per page, which fixes the item count at 3. createFragment then
 * puts the fragment it creates at the same index, so the list holds the instances the pager was
 * given.
 */
package com.melritor.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melritor.ui.fragment.BaseColorShareMultiFragment;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.fragment.ColorShareThreeFragment;
import com.melritor.ui.fragment.ColorShareTwoFragment;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.gardebex.free_diy.view.CollectionUtils;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class NewColorMultiShareVpAdapter extends FragmentStateAdapter {
    public final ArrayList<BaseColorShareMultiFragment<?, ?>> fragments = CollectionUtils.arrayListOf(new BaseColorShareMultiFragment<?, ?>[]{new ColorShareOneFragment(), new ColorShareThreeFragment(), new ColorShareTwoFragment()});

    public NewColorMultiShareVpAdapter(NewColorMultiShareActivity activity) {
        super(activity);
    }

    /**
     * Creates a new fragment for the position and stores it in the list at the same index.
     */
    @Override
    public final Fragment createFragment(int i) {
        BaseColorShareMultiFragment<?, ?> obj;
        // Page order is One, Three, Two: position 1 gets the Three fragment, and any position from
        // 2 upward gets the Two fragment.
        if (i == 0) {
            obj = new ColorShareOneFragment();
        } else if (i == 1) {
            obj = new ColorShareThreeFragment();
        } else {
            obj = new ColorShareTwoFragment();
        }
        this.fragments.set(i, obj);
        return obj;
    }

    @Override
    public final int getItemCount() {
        // The count comes from the list size, which set never changes.
        return this.fragments.size();
    }
}
