package com.gardebex.free_diy.view;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.fragment.MineFragment;

/**
 * Click on MineFragment's user entry (shown while logged in): opens the account screen.
 * Guess: the logged-in user's screen is LoginTransferActivity (account and cloud data).
 */
public final class UserEntryClickListener implements View.OnClickListener {
    public final int kind;
    public final MineFragment fragment;
    public final FragmentActivity activity;

    public UserEntryClickListener(int kind, MineFragment fragment, FragmentActivity activity) {
        this.kind = kind;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, LoginTransferActivity.class));
    }
}
