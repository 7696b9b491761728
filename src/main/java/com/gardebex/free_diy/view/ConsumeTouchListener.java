package com.gardebex.free_diy.view;

import android.view.MotionEvent;
import android.view.View;

import com.melritor.adapter.DragContentItemAdapter;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = DragContentItemAdapter.dividerSize;
        return true;
    }
}
