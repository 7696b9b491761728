package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.fragment.MineOldFragment;

/**
 * Click on the old mine page's user name: the rename dialog (login first when logged out).
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final MineOldFragment fragment;
    public final FragmentActivity activity;
    public final int kind;

    public FragmentClickListener(MineOldFragment fragment, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MineOldFragment.onRenameClick(fragment, activity, view);
    }
}
