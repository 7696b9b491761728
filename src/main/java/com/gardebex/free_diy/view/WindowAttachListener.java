package com.gardebex.free_diy.view;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Waits for the decor view to attach, then lays the window into the display cutout when there is one.
 */
public final class WindowAttachListener implements View.OnAttachStateChangeListener {
    public final Window window;

    public WindowAttachListener(Window window) {
        this.window = window;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        if (view.getRootWindowInsets() != null && view.getRootWindowInsets().getDisplayCutout() != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            AndroidCompat.applyDisplayCutout(attributes);
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
