/*
 * When run, shows or hides the fragment's overlay view according to the flag fixed at
 * construction.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.fragment.BaseColorShareMultiFragment;

public final class VisibilityRunnable implements Runnable {
    public final boolean visible;
    public final BaseColorShareMultiFragment fragment;

    public VisibilityRunnable(boolean visible, BaseColorShareMultiFragment fragment) {
        this.visible = visible;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        BaseColorShareMultiFragment fragment = this.fragment;
        if (visible) {
            View v = fragment.getOverlayView();
            // A null overlay leaves nothing to change, so the run does nothing.
            if (v != null) v.setVisibility(View.VISIBLE);
        } else {
            View v = fragment.getOverlayView();
            // INVISIBLE hides the view but keeps its space in the layout, unlike GONE.
            if (v != null) v.setVisibility(View.INVISIBLE);
        }
    }
}
