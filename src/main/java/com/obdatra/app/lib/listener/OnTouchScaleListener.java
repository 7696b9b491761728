/*
 * Gives a view a pressed effect by shrinking it on touch and restoring full size when the touch
 * ends or is cancelled.
 */
package com.obdatra.app.lib.listener;

import android.view.MotionEvent;
import android.view.View;

public class OnTouchScaleListener implements View.OnTouchListener {

    /**
     * The default 0.96 shrinks the view to 96% of its size on both axes.
     */
    public float mScale = 0.96f;

    public OnTouchScaleListener() {

    }

    public OnTouchScaleListener(float scale) {
        mScale = scale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setScaleX(mScale);
                v.setScaleY(mScale);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setScaleX(1F);
                v.setScaleY(1F);
                break;
        }

        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
