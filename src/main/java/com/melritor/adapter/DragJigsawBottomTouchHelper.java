/*
 * Drops pieces from the bottom strip onto the board. onDragOver looks for an empty DragPosition
 * (placeIndex -1) whose rectF holds the dragged bounds shrunk by touchSlop on every side, and
 * hands that placeholder the piece path. Because the drag coordinates can sit lower than the
 * board's, the search is repeated with the bounds moved up by the status bar height, then by the
 * notch height when it differs, then by 24 dp. The first placeholder found ends the search and its
 * setPlaceIndex result is returned. onDragEnd then removes the dragged item from the
 * DragBottomAdapter data.
 */
package com.melritor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.NotchUtils;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.PremiumState;
import com.gardebex.free_diy.view.ResourceUtil;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

public class DragJigsawBottomTouchHelper extends BaseItemTouchHelper {

    public DragJigsawBottomTouchHelper(Context context, DragJigsawPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public final View getItemView(RecyclerView.ViewHolder viewHolder) {
        // The cell's content image, not the whole item view, is what gets captured for dragging.
        return viewHolder.itemView.findViewById(ViewIds.content);
    }

    @Override
    public final View createDragView(Bitmap bitmap, Context context, int[] startPos, int position) {
        SquareCardView cardView = new SquareCardView(context, null);
        cardView.setCardElevation(0);
        // At density 2.75, 12 dp gives 33 + 0.5, which truncates to a radius of 33 px.
        int radius = (int) (12 * context.getResources().getDisplayMetrics().density + 0.5f);
        cardView.setRadius(radius);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        ImageView dragIv = new ImageView(context);
        dragIv.setImageBitmap(bitmap);
        cardView.addView(dragIv, layoutParams);
        return cardView;
    }

    @Override
    public final boolean onDragOver(float viewX, float viewY, float width, float height, RecyclerView recyclerView, RecyclerView.ViewHolder dragViewHolder) {

        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (!(adapter instanceof DragBottomAdapter)) {
            return false;
        }

        DragBottomAdapter dragAdapter = (DragBottomAdapter) adapter;

        String item = (String) dragAdapter.getItem(dragViewHolder.getAdapterPosition());
        AndroidLogger.i("zjx", "adapterPosition = " + dragViewHolder.getAdapterPosition() + " left,top" + viewX + "," + viewY + "-- right ,bottom " + width + "," + height);
        // There is nothing to match when the presenter is null, it has no placeholder list, or the
        // position has no item.
        List<DragPosition> placeholders = dragAdapter.presenter == null ? null : dragAdapter.presenter.getDragPositions();
        if (dragAdapter.presenter == null || placeholders == null || item == null) {
            return false;
        }

        // Both offsets stay 0 if the lookups throw; the status-bar pass then just repeats the
        // first pass.
        int statusHeight = 0;
        int notHeight = 0;
        try {
            statusHeight = ResourceUtil.getDimensionByName(PremiumState.getContext(), "status_bar_height");

            AndroidLogger.i("zjx", "status height = " + statusHeight);
            notHeight = NotchUtils.getNotchHeight(ActivityStack.InstanceHolder.INSTANCE.getTopActivity());
            AndroidLogger.i("zjx", "notHeight = " + notHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndroidLogger.i("zjx", "isPositionCorrect path = " + item);

        for (DragPosition placeholder : placeholders) {
            // contains is true only when the whole rectangle lies inside rectF. For example, a
            // drag from (100,200) to (300,400) with a slop of 8 tests (108,208) to (292,392).
            if (placeholder.rectF.contains(viewX + touchSlop, viewY + touchSlop, width - touchSlop, height - touchSlop)) {
                // Placeholders that already hold a piece are skipped, so each slot accepts one
                // piece.
                if (placeholder.placeIndex == -1) {
                    try {
                        // The placeholder's answer becomes the result. If it throws, the error is
                        // logged and the loop moves on, and updateRectIfPlaced runs in finally
                        // either way, even after a return.
                        return placeholder.setPlaceIndex(item);
                    } catch (Exception e) {
                        AndroidLogger.e("zjx", "isPositionCorrect error ,", e);
                    } finally {
                        placeholder.updateRectIfPlaced();
                    }
                }
            }
        }
        // retry shifted up by the status bar height
        for (DragPosition placeholder : placeholders) {
            if (placeholder.rectF.contains(viewX + touchSlop, viewY - statusHeight + touchSlop, width - touchSlop, height - statusHeight - touchSlop)) {
                if (placeholder.placeIndex == -1) {
                    try {
                        return placeholder.setPlaceIndex(item);
                    } catch (Exception e) {
                        AndroidLogger.e("zjx", "isPositionCorrect error ,", e);
                    } finally {
                        placeholder.updateRectIfPlaced();
                    }
                }
            }
        }
        // retry shifted up by the notch height
        if (notHeight != statusHeight) {
            for (DragPosition placeholder : placeholders) {
                if (placeholder.rectF.contains(viewX + touchSlop, viewY - notHeight + touchSlop, width - touchSlop, height - notHeight - touchSlop)) {
                    if (placeholder.placeIndex == -1) {
                        try {
                            return placeholder.setPlaceIndex(item);
                        } catch (Exception e) {
                            AndroidLogger.e("zjx", "isPositionCorrect error ,", e);
                        } finally {
                            placeholder.updateRectIfPlaced();
                        }
                    }
                }
            }
        }

        // retry shifted up by a fixed 24dp
        int opOffset = (int) (24 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
        // At density 3.0 the fixed offset is 24 * 3 + 0.5, which truncates to 72 px.
        for (DragPosition placeholder : placeholders) {
            if (placeholder.rectF.contains(viewX + touchSlop, viewY - opOffset + touchSlop, width - touchSlop, height - opOffset - touchSlop)) {
                if (placeholder.placeIndex == -1) {
                    try {
                        return placeholder.setPlaceIndex(item);
                    } catch (Exception e) {
                        AndroidLogger.e("zjx", "isPositionCorrect error ,", e);
                    } finally {
                        placeholder.updateRectIfPlaced();
                    }
                }
            }
        }
        // No pass found a free placeholder that holds the shrunk bounds.
        return false;
    }

    @Override
    public final void onDragEnd(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();

        if (!(adapter instanceof DragBottomAdapter)) {
            return;
        }
        int position = viewHolder.getAdapterPosition();
        // The removal is announced before the item is taken out of the data list, using the
        // position read before either step.
        adapter.notifyItemRangeRemoved(position, 1);
        ((DragBottomAdapter) adapter).getData().remove(position);
    }
}
