package com.melritor.adapter;

import android.view.MotionEvent;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.java_databinding.BaseVbAdapter;
import com.telbelix.vick.base.java_databinding.BaseVbHolder;

/**
 * Base of the jigsaw piece adapters (the bottom tray and the sort grid). Long-press dragging is
 * off in their touch helpers, so a drag starts as soon as a bound item is touched: the touch is
 * handed to dragStartListener, which starts the ItemTouchHelper drag.
 */
public abstract class BaseDragAdapter<VB extends ViewBinding> extends BaseVbAdapter<Object, VB> {

    /**
     * Starts the drag of a touched item; without one, touched items do not drag.
     */
    public DragListener dragStartListener;

    public BaseDragAdapter() {
        super();
    }

    /**
     * Makes the holder's item draggable: a touch down starts its drag. The touch is not consumed,
     * so clicks and the press feedback still see it.
     */
    public final void bindTouchListener(BaseVbHolder holder) {
        holder.itemView.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && dragStartListener != null) {
                dragStartListener.onItemDragStart(holder);
            }
            return false;
        });
    }

    public interface DragListener {
        void onItemDragStart(BaseViewHolder holder);
    }
}
