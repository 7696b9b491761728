/*
 * Builds a FragmentTabAdapter on each get() call. The fragment list comes from fragmentsProvider,
 * and the FragmentManager is the activity holder's instance, cast, with 0 passed as the adapter's
 * third argument. Every call creates a new adapter.
 */
package com.gardebex.free_diy.view;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.AchieveBaseFragment;

import java.util.List;

public final class AchieveFragmentsFactory implements DaggerProvider {
    public final ActivityHolder activityProvider;
    public final ListProvider<List<AchieveBaseFragment>> fragmentsProvider;

    public AchieveFragmentsFactory(ByteStrings byteStrings, ListProvider listProvider, ActivityHolder activityHolder) {
        this.fragmentsProvider = listProvider;
        this.activityProvider = activityHolder;
    }

    @Override
    public final Object get() {
        List<AchieveBaseFragment> fragments = this.fragmentsProvider.get();
        return new FragmentTabAdapter((FragmentManager) this.activityProvider.instance, fragments, 0);
    }
}
