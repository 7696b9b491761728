/*
 * Lets the user reorder CategoryNavigationAdapter items by long-press drag in any direction.
 * Swiping is disabled. Whether drag is allowed follows the adapter's shouldAnimate flag each time
 * ItemTouchHelper asks. Every accepted move reorders the adapter's data and sets its isEditMode
 * flag.
 */
package com.melritor.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

public class ItemDrag extends ItemTouchHelper.Callback {

    public final CategoryNavigationAdapter adapter;

    public ItemDrag(CategoryNavigationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return adapter.shouldAnimate;
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView mRecyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        adapter.notifyItemMoved(fromPosition, toPosition);
        // Adjacent swaps shift the items in between by one instead of exchanging only the two
        // ends. Moving 0 to 3 in [A,B,C,D] gives [B,C,D,A], which matches what notifyItemMoved
        // shows.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getData(), i, i - 1);
            }
        }

        adapter.isEditMode = true;

        return true;
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int swipeDir) {
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView mRecyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so no swipe starts and the empty onSwiped has nothing to handle.
        return makeMovementFlags(ItemTouchHelper.UP
                | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT
                | ItemTouchHelper.RIGHT, 0);
    }
}
