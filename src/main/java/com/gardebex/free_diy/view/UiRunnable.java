/*
 * Runnable that performs one of two actions, chosen by mode, and casts target to match. Mode 0
 * hides a CoinTransAnimationView by setting alpha to 0 and visibility to GONE. Any other mode logs
 * the current thread and calls canSaveProgress on a NewColorPresenter. A target of the wrong type
 * for its mode throws ClassCastException when run.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.view.CoinTransAnimationView;

/**
 * 用户界面可运行
 */
public final class UiRunnable implements Runnable {

    public final Object target;
    public final int mode;

    public UiRunnable(Object context, int mode) {
        this.mode = mode;
        this.target = context;
    }

    @Override
    public final void run() {
        Object runTarget = this.target;
        switch (this.mode) {
            case 0: {
                int target = CoinTransAnimationView.state;
                CoinTransAnimationView coinTransAnimationview = (CoinTransAnimationView) runTarget;
                coinTransAnimationview.setAlpha(0.0F);
                coinTransAnimationview.setVisibility(View.GONE);
                break;
            }
            default: {
                NewColorPresenter targetPresent = (NewColorPresenter) runTarget;
                Intrinsics.checkNotNullParameter(targetPresent, "this$0");
                AndroidLogger.logTagged("zjx", "saveBitmapNotNotify Thread =" + Thread.currentThread());
                targetPresent.canSaveProgress();
                break;
            }
        }
    }
}
