package com.gardebex.free_diy.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.melritor.adapter.BaseItemTouchHelper;

/**
 * Follows a drag while its copy floats in its own window (the copy is the recycler view's tag):
 * each move reports the copy's rectangle to onDragOver, the release or cancel ends the drag with
 * onDragEnd. The events go on to the item touch helper, which moves the copy.
 */
public final class DragTouchListener implements View.OnTouchListener {
    public final BaseItemTouchHelper helper;
    public final RecyclerView.ViewHolder viewHolder;
    public final RecyclerView recyclerView;

    public DragTouchListener(BaseItemTouchHelper helper, RecyclerView.ViewHolder viewHolder, RecyclerView recyclerView) {
        this.helper = helper;
        this.viewHolder = viewHolder;
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Object dragTag = recyclerView.getTag();
        if (dragTag instanceof View) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) ((View) dragTag).getLayoutParams();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    helper.onDragOver(lp.x, lp.y, lp.x + lp.width, lp.y + lp.height, recyclerView, viewHolder);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    helper.onDragEnd(recyclerView, viewHolder);
                    break;
                default:
                    break;
            }
        }
        return false;
    }
}
