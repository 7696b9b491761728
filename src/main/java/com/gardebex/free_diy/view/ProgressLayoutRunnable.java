package com.gardebex.free_diy.view;

import android.widget.ImageView;

import com.melritor.databinding.ActivityTownLayoutBinding;
import com.melritor.ui.activity.TownActivity;

/**
 * Posted by TownActivity.refreshProgress when the progress background has not been measured yet:
 * asks for a layout pass and refreshes the progress again once it has run, so the bar gets its
 * width. kind is kept as the screen passes it.
 */
public final class ProgressLayoutRunnable implements Runnable {
    public final TownActivity activity;
    public final int kind;

    public ProgressLayoutRunnable(TownActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.binding == null) {
            return;
        }
        ImageView progressBg = ((ActivityTownLayoutBinding) activity.binding).townProgressBg1;
        progressBg.requestLayout();
        progressBg.post(activity::refreshProgress);
    }
}
