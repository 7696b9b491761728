package com.gardebex.free_diy.view;

import android.view.ViewTreeObserver;

import com.melritor.ui.view.townlist.TownUnLockContainerView;

/**
 * One-shot layout listener for the unlocked town container: once the elements just added have been
 * measured, it places them at the container's current scroll offset (which also resumes the
 * animations of those on screen), then removes itself.
 */
public final class TownLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TownUnLockContainerView container;

    public TownLayoutListener(TownUnLockContainerView container) {
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        container.updateChildPositions();
    }
}
