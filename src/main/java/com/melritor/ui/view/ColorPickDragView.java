/*
 * Turns a vertical swipe on this view into an expand or collapse request. ACTION_DOWN records the
 * start y, and ACTION_UP compares the end y with it and calls the ExpandListener, if one is set.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.ColorPickDragListener;

public class ColorPickDragView extends View {
    public ExpandListener pickDragListener;
    /**
     * Y of the last ACTION_DOWN in view pixels, read only on the matching ACTION_UP.
     */
    public float touchStartY;

    public ColorPickDragView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                AppLogger.logTagged("zjx", "ColorPickDragView start");
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A move of 25 pixels or less either way does nothing. Moving down by more than 25
                // collapses: start 100, end 140 gives +40. Moving up by more than 25 expands.
                if ((event.getY() - touchStartY) > 25) {
                    AppLogger.logTagged("zjx", "ColorPickDragView start down");
                    if (this.pickDragListener != null) {
                        this.pickDragListener.onExpandStateChange(false);
                    }
                } else if ((event.getY() - touchStartY) < -25) {
                    AppLogger.logTagged("zjx", "ColorPickDragView start up");
                    if (this.pickDragListener != null) {
                        this.pickDragListener.onExpandStateChange(true);
                    }
                }
                break;
        }

        // Returning true for every event, ACTION_DOWN included, keeps this view receiving the
        // gesture so that ACTION_UP arrives.
        return true;
    }

    /** Told when a drag asks to open (true) or close (false) the colour panel. */
    public interface ExpandListener {
        void onExpandStateChange(boolean expand);
    }

    public void setPickDragListener(ExpandListener pickDragListener) {
        this.pickDragListener = pickDragListener;
    }
}
