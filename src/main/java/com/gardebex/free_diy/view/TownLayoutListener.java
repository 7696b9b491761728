package com.gardebex.free_diy.view;

import android.view.ViewTreeObserver;

import com.melritor.ui.view.townlist.TownBaseContainerView;

/**
 * One-shot layout listener for a town list container (locked or unlocked): once the elements just added have been
 * measured, it places them at the container's current scroll offset (which also resumes the
 * animations of those on screen), then removes itself.
 */
public final class TownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TownBaseContainerView container;

    public TownLayoutListener(TownBaseContainerView container) {
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        container.updateChildPositions();
    }
}
