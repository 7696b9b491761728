package com.gardebex.free_diy.view;

import android.view.View;

/**
 * Posted by ViewUtils.postWithBounds: once the view is laid out, places it at the given bounds and then runs the
 * follow-up (a guess from its names: the first commit holds no body).
 */
public final class ResizeLayoutRunnable implements Runnable {
    private final View view;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final Runnable then;

    public ResizeLayoutRunnable(View view, int left, int top, int right, int bottom, Runnable then) {
        this.view = view;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.then = then;
    }

    @Override
    public void run() {
        view.layout(left, top, right, bottom);
        if (then != null) {
            then.run();
        }
    }
}
