package com.gardebex.free_diy.view;

import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.kt_activity.RemoveAnimationScheduler;

/**
 * The colour screen's palette callback (the adapter's colorCallback): the palette reaches the
 * screen through it, and once finished colours have left the list the screen refills the list,
 * with the finished colours when no colour is left to paint, and lets touches (and the hint) back
 * into the canvas, which the finish held off (NewColorActivity.onColorFinished).
 */
public final class ColorItemSelectListener {
    public final NewColorActivity activity;

    public ColorItemSelectListener(NewColorActivity activity) {
        this.activity = activity;
    }

    public final void scheduleRemoval() {
        activity.createAdapterData();
        new RemoveAnimationScheduler(activity, activity.binding).onRemoveAnimationEnd();
    }
}
