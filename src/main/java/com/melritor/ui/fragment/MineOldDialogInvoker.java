package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.gardebex.free_diy.view.ProxyHandler;

/**
 * AOP proxy target for MineOldFragment's woven dialog methods: kind 15 forwards to the head
 * select dialog, any other kind to the rename dialog. args[0] must be the FragmentActivity.
 */
public final class MineOldDialogInvoker implements ProxyHandler {
    public final int kind;

    public MineOldDialogInvoker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object target, Object[] args) {
        if (kind == 15) {
            ((MineOldFragment) target).showHeadSelectDialog$$743aa6e5218ee65518913dc479eba9d1$$AndroidAOP((FragmentActivity) args[0]);
        } else {
            ((MineOldFragment) target).showRenameDialog$$743aa6e5218ee65518913dc479eba9d1$$AndroidAOP((FragmentActivity) args[0]);
        }
        return null;
    }
}
