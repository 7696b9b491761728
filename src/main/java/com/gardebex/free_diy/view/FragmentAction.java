package com.gardebex.free_diy.view;

import android.widget.Toast;

import com.melritor.ui.fragment.FeedBackUsageFragment;

import io.reactivex.functions.Action;

/**
 * kind 1: once a usage report is on its way, the page thanks the user and empties its input (as
 * the app feedback page does right after sending).
 */
public final class FragmentAction implements Action {
    public final Object target;
    public final int kind;

    public FragmentAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FeedBackUsageFragment fragment = (FeedBackUsageFragment) target;
        if (fragment.getActivity() == null) {
            return;
        }
        Toast.makeText(fragment.getActivity(), StringResources.feedback_thank, Toast.LENGTH_SHORT).show();
        fragment.clearInput();
    }
}
