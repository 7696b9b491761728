package com.gardebex.free_diy.view;

import com.melritor.ui.kt_activity.BaseColorShareActivity;

/**
 * Posted to the main looper to show the save result there.
 */
public final class ShowSaveSuccessRunnable implements Runnable {
    public final BaseColorShareActivity<?, ?> activity;
    public final int kind;

    public ShowSaveSuccessRunnable(BaseColorShareActivity<?, ?> activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.showSaveToast();
    }
}
