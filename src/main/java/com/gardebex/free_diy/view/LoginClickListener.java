package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.fragment.MineFragment;

/**
 * Click on MineFragment's login icon (shown while logged out): opens the login screen.
 * Guess: the source and analytics name "mine" (as other callers pass "rank", "coin").
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final MineFragment fragment;
    public final FragmentActivity activity;

    public LoginClickListener(int kind, MineFragment fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MineFragment.jumpToLogin(activity, "mine", "mine");
    }
}
