/*
 * View click handler that wraps the held HomeFragment and its FragmentHomeBinding into a
 * HomeFragment$showAbTestQuestMode$1$2$1 action and passes it to AppUtils.throttleAction.
 */
package com.melritor.ui.fragment;

import android.view.View;

import com.melritor.databinding.FragmentHomeBinding;
import com.gardebex.free_diy.view.AppUtils;

public final class AbTestQuestBindingClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final FragmentHomeBinding binding;

    public AbTestQuestBindingClickListener(HomeFragment fragment, FragmentHomeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        FragmentHomeBinding binding = this.binding;
        // A new action is built on every click, so it captures the fragment and binding this
        // listener holds at that moment.
        AppUtils.throttleAction(new HomeFragment$showAbTestQuestMode$1$2$1(fragment, binding));
    }
}
