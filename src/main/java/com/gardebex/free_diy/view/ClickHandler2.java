/*
 * A click listener whose mode picks one of two actions. The two untyped fields are cast to
 * different types depending on that mode.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.ExploreDailyActivity;

import io.reactivex.ObservableEmitter;

public final class ClickHandler2 implements View.OnClickListener  {
    public final int mode;
    public final Object first;
    public final Object second;

    public ClickHandler2(int mode, Object emitter, Object dialog) {
        this.mode = mode;
        this.first = emitter;
        this.second = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Mode 0 needs first to be an ObservableEmitter and second a MaterialDialog. It logs
            // the collect event, emits 1 and dismisses the dialog.
            case 0:
                Analytics.logEvent("badge_notification_collect", "x2");
                Integer integer = 1;
                ((ObservableEmitter) this.first).onNext(integer);
                ((MaterialDialog) this.second).dismiss();
                return;
            // Any other mode needs first to be an ExploreDailyActivity and second a String. Other
            // types fail with ClassCastException.
            default:
                int i = ExploreDailyActivity.sState;
                ((ExploreDailyActivity) this.first).onDailyClick((String) this.second);
                return;
        }
    }
}
