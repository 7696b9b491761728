/*
 * Click handler whose only work is to forward the click to MineOldFragment.openArtWorkProgress
 * with the fragment and activity given at construction; the clicked view is not read.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.fragment.MineOldFragment;

/**
 * Click on the old mine page's artwork progress entry: opens the artwork progress dialog.
 */
public final class ArtWorkProgressClickListener implements View.OnClickListener {
    public final int kind;
    public final FragmentActivity activity;
    public final MineOldFragment fragment;

    public ArtWorkProgressClickListener(int kind, FragmentActivity activity, MineOldFragment fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The static helper takes the fragment first, then the activity.
        MineOldFragment.openArtWorkProgress(fragment, activity);
    }
}
