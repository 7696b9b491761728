package com.gardebex.free_diy.view;

import android.view.MotionEvent;
import android.view.View;

import com.melritor.adapter.DragContentItemAdapter;

public final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * Press feedback scale; 0 means the listener only swallows touches.
     */
    public final float pressScale;

    public ConsumeTouchListener() {
        this(0.96f);
    }

    public ConsumeTouchListener(float pressScale) {
        this.pressScale = pressScale;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (pressScale > 0f) {
            // Shrinks the view while pressed and restores it on release; the touch is left to
            // the view, so its click listener still runs.
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    view.setScaleX(pressScale);
                    view.setScaleY(pressScale);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    view.setScaleX(1f);
                    view.setScaleY(1f);
                    break;
                default:
            }
            return false;
        }
        int i = DragContentItemAdapter.dividerSize;
        return true;
    }
}
