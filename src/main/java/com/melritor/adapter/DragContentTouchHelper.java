/*
 * Drag helper for a board of puzzle slots. While a cell is dragged it puts a rounded-background
 * overlay in the window. On each move, onDragOver hit-tests the dragged rectangle against the
 * presenter's slot rectangles and content area and records the chosen slot in hoverTarget.
 * onDragEnd then either swaps the dragged slot's piece with hoverTarget's or, with no target,
 * empties the slot and hands the piece back to the view, before notifying the presenter. endDrag
 * removes the overlay and clears dragView and hoverTarget, which the four drag callbacks share
 * during one drag.
 */
package com.melritor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.NotchUtils;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.gardebex.free_diy.view.ActivityStack;
import com.gardebex.free_diy.view.Analytics;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.DisplayUtils;
import com.gardebex.free_diy.view.DragJigsawView;
import com.gardebex.free_diy.view.DrawableIds;
import com.telbelix.vick.mvp.IView;
import com.gardebex.free_diy.view.ResourceUtil;

import java.util.Collections;
import java.util.List;

public final class DragContentTouchHelper extends BaseItemTouchHelper {

    //要拖拽到的位置
    public DragPosition hoverTarget;

    /**
     * Window overlay added in createDragView; endDrag removes it from the window manager and nulls
     * it.
     */
    public ImageView dragView;

    @Override
    public void endDrag(@NonNull RecyclerView recyclerView) {
        // hoverTarget is nulled after base cleanup so the next drag starts with no target.
        super.endDrag(recyclerView);
        if(dragView!=null){
            windowManager.removeView(dragView);
        }
        dragView = null;
        hoverTarget = null;
    }

    public DragContentTouchHelper(Context mContext, DragJigsawPresenter basePresenter) {
        super(mContext, basePresenter);

    }

    @Override
    public View createDragView(Bitmap bitmap, Context context,int[] location, int adapterPosition) {

        // The returned view carries the bitmap but is not added to the window here; only dragView,
        // which has a background and no image, is placed at the given screen location with the
        // bitmap's size.
        ImageView beforeDragImage = new ImageView(context);
        beforeDragImage.setImageBitmap(bitmap);

        WindowManager.LayoutParams layoutParams = createDragLayoutParams();
        layoutParams.x = location[0];
        layoutParams.y = location[1];

        layoutParams.width = bitmap.getWidth();
        layoutParams.height = bitmap.getHeight();

        AppLogger.i("zjx", "DragContentSortTouchHelper adapterPosition = "+adapterPosition);

        dragView = new ImageView(context);
        // Positions 0, 3, 15 and 12 each get their own corner background; any other adapter
        // position, such as 5, falls through to the center one.
        if(adapterPosition == 0){
            dragView.setBackgroundResource(DrawableIds.drag_content_sort_item_radius_top_left);
        }else if(adapterPosition == 3){
            dragView.setBackgroundResource(DrawableIds.drag_content_sort_item_radius_top_right);
        }else if(adapterPosition == 15){
            dragView.setBackgroundResource(DrawableIds.drag_content_sort_item_radius_bottom_right);
        }else if(adapterPosition == 12){
            dragView.setBackgroundResource(DrawableIds.drag_content_sort_item_radius_bottom_left);
        }else {
            dragView.setBackgroundResource(DrawableIds.drag_content_sort_item_radius_center);
        }

        windowManager.addView(dragView,layoutParams);

        return beforeDragImage;
    }

    @Override
    public boolean onDragOver(float left, float top, float right, float bottom, RecyclerView board, RecyclerView.ViewHolder current) {
        RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter = board.getAdapter();
        // Only boards backed by the sort item adapter are handled; any other adapter reports no
        // hover.
        if (!(adapter instanceof DragContentItemAdapter.DragContentSortItemAdapter)) {
            return false;
        }

        AppLogger.i("zjx", "left,top" + left + "," + top + "-- right ,bottom " + right + "," + bottom);
        int adapterPosition = current.getAdapterPosition();

        List<DragPosition> sortDraggableItems = presenter.getDragPositions();

        if (sortDraggableItems == null) {
            return false;
        }

        // Both offsets stay 0 if the first lookup throws; if only the notch lookup fails, the
        // status height already read is kept.
        int statusHeight = 0;
        int notHeight = 0;
        try{
            statusHeight = ResourceUtil.getInternalDimensionSize(MyApp.getContext(),
                    "status_bar_height");
            AppLogger.i("zjx","status height = "+statusHeight);
            notHeight = NotchUtils.getNotchHeight(ActivityStack.InstanceHolder.INSTANCE.getTopActivity());
            AppLogger.i("zjx","notHeight = "+notHeight);
        }catch (Exception e){
            e.printStackTrace();
        }



        // First pass, with no vertical offset. A slot matches only when the dragged rectangle,
        // shrunk by touchSlop on every side, lies fully inside its rect; with touchSlop 8, a drag
        // at (100,200)-(300,400) tests (108,208)-(292,392).
        for (DragPosition dragPosition : sortDraggableItems) {
            //排除位置校对
            if (dragPosition.positionIndex == dragPosition.placeIndex) {
                // Slots already holding their own piece are skipped, so a correctly placed piece
                // is never a swap target.
                continue;
            }

            if (dragPosition.rectF.contains(left + touchSlop, top + touchSlop, right - touchSlop, bottom - touchSlop)) {
                //命中拖拽取消区域
                if (dragPosition.positionIndex == adapterPosition) {
                    continue;
                }

                //有了 需要交换的目标
                hoverTarget = dragPosition;
                // Returns at the first match in list order, so overlapping slots resolve to the
                // earliest one.
                return true;
            }
        }

        RectF contentRect = presenter.contentRect;
        //拖拽到普通内容的最上方
        if (contentRect.contains(left + touchSlop, top + touchSlop, right - touchSlop, bottom - touchSlop)) {
            // Inside the content area with no slot hit: true with a null target, which onDragEnd
            // treats as taking the piece off the board.
            hoverTarget = null;
            return true;
        }

        //按状态栏高度偏移后重新计算
        for (DragPosition dragPosition : sortDraggableItems) {
            //排除位置校对
            if (dragPosition.positionIndex == dragPosition.placeIndex) {
                continue;
            }

            // Same slot test with the rectangle raised by the status-bar height; with statusHeight
            // 60 the drag above tests (108,148)-(292,332).
            if (dragPosition.rectF.contains(left + touchSlop, top - statusHeight + touchSlop, right - touchSlop, bottom - statusHeight - touchSlop)) {
                //命中拖拽取消区域
                if (dragPosition.positionIndex == adapterPosition) {
                    continue;
                }

                //有了 需要交换的目标
                hoverTarget = dragPosition;
                return true;
            }
        }

        RectF topRect = presenter.contentRect;
        //拖拽到普通内容的最上方
        if(topRect!= null&
                topRect.contains(left+touchSlop,top-statusHeight+touchSlop,right-touchSlop,bottom-statusHeight-touchSlop)){
            hoverTarget = null;
            return true;
        }else {
            //刘海高度与状态栏高度不同时，按刘海高度重新计算
            if(notHeight != statusHeight) {
                // The notch pass runs only when its height differs from the status-bar height,
                // since an equal value would repeat the pass above.
                for (DragPosition dragPosition : sortDraggableItems) {
                    //排除位置校对
                    if (dragPosition.positionIndex == dragPosition.placeIndex) {
                        continue;
                    }

                    if (dragPosition.rectF.contains(left + touchSlop, top - notHeight + touchSlop, right - touchSlop, bottom - notHeight - touchSlop)) {
                        //命中拖拽取消区域
                        if (dragPosition.positionIndex == adapterPosition) {
                            continue;
                        }

                        //有了 需要交换的目标
                        hoverTarget = dragPosition;
                        return true;
                    }
                }

                RectF notRect = presenter.contentRect;
                //拖拽到普通内容的最上方
                if (notRect != null & notRect.contains(left + touchSlop, top - notHeight + touchSlop, right - touchSlop, bottom - notHeight - touchSlop)) {
                    hoverTarget = null;
                    return true;
                }
            }
        }
        
        // The last fallback offset is 24dp rounded to pixels: at density 2.75, 24 × 2.75 + 0.5 =
        // 66.5, cast to 66 px.
        int leewayHeight = (int) (24 * DisplayUtils.defaultDisplayMetrics("context").density + 0.5f);
        for (DragPosition dragPosition : sortDraggableItems) {
            //排除位置校对
            if (dragPosition.positionIndex == dragPosition.placeIndex) {
                continue;
            }

            if (dragPosition.rectF.contains(left + touchSlop, top - leewayHeight + touchSlop, right - touchSlop, bottom - leewayHeight - touchSlop)) {
                //命中拖拽取消区域
                if (dragPosition.positionIndex == adapterPosition) {
                    continue;
                }

                //有了 需要交换的目标
                hoverTarget = dragPosition;
                return true;
            }
        }

        RectF dpRect = presenter.contentRect;
        //拖拽到普通内容的最上方
        if(dpRect!= null &dpRect.contains(left+touchSlop,top-leewayHeight+touchSlop,right-touchSlop,bottom-leewayHeight-touchSlop)){
            hoverTarget = null;
            return true;
        }

        // No pass matched; a false return leaves hoverTarget as an earlier call set it.
        return false;
    }

    @Override
    public void onDragEnd(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Adapter position of the dropped cell, used both as the index into the presenter's slot
        // list and into the adapter data.
        int fromPosition = viewHolder.getAdapterPosition();

        if (presenter == null) {
            return;
        }

        DragPosition fromDragPosition = presenter.getDragPositions().get(fromPosition);
        DragContentItemAdapter.DragContentSortItemAdapter fromSortItemAdapter = fromDragPosition.dragContentSortItemAdapter;
        if (fromSortItemAdapter == null) {
            return;
        }
        // The adapter's own data list is changed in place, so the swap and clear below alter what
        // it shows once notified.
        List<Integer> fromData = (List) fromSortItemAdapter.getData();

        //需要和 toPosition 做交换
        if (hoverTarget != null) {
            // The two slots exchange place indices and their data entries, then every item is
            // rebound. For example, slot 2 holding piece 5 dropped on slot 5 holding piece 9
            // leaves slot 5 with piece 5, so updateRectIfPlaced reports its rect to the view.
            int toPosition = hoverTarget.positionIndex;
            AppLogger.i("zjx", "onPositionCorrectAction fromPosition =  " + fromPosition + " toPosition = " + toPosition);

            {
                //直接交换位置;
                int beforePlaceIndex = fromDragPosition.placeIndex;
                fromDragPosition.placeIndex = hoverTarget.placeIndex;
                hoverTarget.placeIndex = beforePlaceIndex;
                Collections.swap(fromData, fromPosition, toPosition);
                fromSortItemAdapter.notifyItemRangeChanged(0, fromData.size());
                hoverTarget.updateRectIfPlaced();
            }

        } else {
           //需要移除
            int lastPlaceIndex = fromDragPosition.placeIndex;
            // -1 marks an empty slot; dropping an already empty slot with no target changes
            // nothing here but still reaches onPlacementChanged.
            if (lastPlaceIndex != -1) {
                AppLogger.i("zjx", "onPositionCorrectAction to bottom = " + fromPosition);
                fromData.set(fromPosition, -1);
                fromDragPosition.placeIndex = -1;
                fromSortItemAdapter.notifyItemChanged(fromPosition);
                // The piece returns to the view as a path built from its place index and the file
                // name of the current puzzle's path; nothing is re-added without a current puzzle
                // or root view.
                PinTuDb pinTuDb = presenter.current;
                if (pinTuDb != null) {
                    String pngName = Analytics.extractFileName(pinTuDb.getPath());
                    String lastCorrectPti = DragJigsawModel.getPiecePath(lastPlaceIndex, pngName);
                    IView rootView = presenter.rootView;
                    if (rootView != null) {
                        ((DragJigsawView) rootView).addItem(lastCorrectPti);
                    }
                }
            }
        }

        // Reached after either branch; the early returns above skip it.
        presenter.onPlacementChanged(true);
    }
}
