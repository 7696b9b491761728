/*
 * Runs clean-up when a color-selector animation finishes. The adapter removes the hidden items and
 * then the shown items, and then the adapter's color callback, if set, is told to schedule
 * removal.
 */
package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melritor.adapter.NewSelectorFinishColorWithAnimationAdapter;

import java.util.ArrayList;

public final class ColorSelectorAnimatorListener extends AnimatorListenerAdapter {
    public final NewSelectorFinishColorWithAnimationAdapter adapter;
    public final ArrayList hiddenItems;
    public final ArrayList shownItems;

    public ColorSelectorAnimatorListener(NewSelectorFinishColorWithAnimationAdapter newSelectorFinishColorWithAnimationAdapter, ArrayList arrayList, ArrayList arrayList2) {
        this.adapter = newSelectorFinishColorWithAnimationAdapter;
        this.hiddenItems = arrayList;
        this.shownItems = arrayList2;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Any exception is printed and swallowed. A failure in the first removal therefore skips
        // the second removal and the callback.
        try {
            NewSelectorFinishColorWithAnimationAdapter.removeFinishedColors(this.adapter, this.hiddenItems, false);
            // The flag is false for the hidden items and true for the shown items, and
            // removeFinishedColors receives it together with the list.
            NewSelectorFinishColorWithAnimationAdapter.removeFinishedColors(this.adapter, this.shownItems, true);
            ColorItemSelectListener finishListener = this.adapter.colorCallback;
            if (finishListener != null) {
                finishListener.scheduleRemoval();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
