package com.gardebex.free_diy.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a painted pic's pop: the copied bitmap is let go, the frames stop, and the pic is no
 * longer the active one, so the town can be scrolled again.
 */
public final class RoleAnimatorListener extends AnimatorListenerAdapter {

    public final TownPicLayerView view;

    public RoleAnimatorListener(TownPicLayerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (view.roleBitmap != null) {
            view.roleBitmap.recycle();
            view.roleBitmap = null;
        }
        view.animFrame = -1;
        if (view.data != null) {
            view.data.activeTownPic = null;
        }
        view.invalidate();
    }
}
