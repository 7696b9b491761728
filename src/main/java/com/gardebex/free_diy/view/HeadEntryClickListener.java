package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.fragment.MineFragment;

/**
 * Click on the head entry (text and icon) of MineFragment: opens the artwork progress dialog.
 * Guess: kind is the lambda's index in its synthetic class; MineFragment uses only kind 1.
 */
public final class HeadEntryClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int kind;

    public HeadEntryClickListener(MineFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            MineFragment.openArtWorkProgressDialog(fragment, activity);
        }
    }
}
