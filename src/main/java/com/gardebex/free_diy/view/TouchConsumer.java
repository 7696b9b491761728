package com.gardebex.free_diy.view;

import android.view.MotionEvent;
import android.view.View;

import com.melritor.ui.kt_activity.MainActivity;

/**
 * Touch listener that consumes every touch event it receives.
 */
public final class TouchConsumer implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consume all touch events
        int targetIndex = MainActivity.DEFAULT_INDEX;
        return true;
    }
}
