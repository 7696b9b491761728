package com.gardebex.free_diy.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for buttons (the view shrinks to the set scale while pressed) and dp sizes.
 */
public final class TouchEffects {

    private TouchEffects() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Shrinks the view to {@link #scale} on press and restores it on release or cancel; the touch
     * is not consumed, so the click listener still fires.
     */
    public static class PressScaleListener implements View.OnTouchListener {
        public float scale = 0.96f;

        public PressScaleListener() {
        }

        public PressScaleListener(float scale) {
            this.scale = scale;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setScaleX(scale);
                    v.setScaleY(scale);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.setScaleX(1.0f);
                    v.setScaleY(1.0f);
                    break;
            }
            return false;
        }
    }

    public static class ScaleTouchConfig extends PressScaleListener {
    }

    public static class TouchScaleListener extends PressScaleListener {
    }

    public static class ScaleTouchListener extends PressScaleListener {
        public ScaleTouchListener(float scale) {
            super(scale);
        }
    }
}
