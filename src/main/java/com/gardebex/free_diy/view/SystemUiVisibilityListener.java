package com.gardebex.free_diy.view;

import android.view.View;

/**
 * Puts a dialog's window back into the flags it was given (DialogUtils) whenever the system UI
 * visibility changes; FullScreenListener does the same for an activity.
 */
public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;
    public final int flags;

    public SystemUiVisibilityListener(View decorView, int flags) {
        this.decorView = decorView;
        this.flags = flags;
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        decorView.setSystemUiVisibility(flags);
    }
}
