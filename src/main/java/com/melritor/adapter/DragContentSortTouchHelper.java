/*
 * Drives drag-and-drop of puzzle pieces between slots of a sort grid and a bottom list, working
 * with the jigsaw presenter. createDragView builds the floating image and adds a rounded
 * placeholder to the window. onDragOver tests the drag bounds against each unsolved slot rect and
 * the presenter's bottom area, and stores any hit in targetDragPosition. onDragEnd then swaps the
 * piece with that slot or returns it to the bottom list. endDrag removes the placeholder and
 * clears both fields. The presenter's drag positions and the adapter's index list are both
 * addressed by the same adapter position.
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

import com.gyf.immersionbar.ImmersionBar;
import com.telbelix.vick.integration.AppManager;
import com.telbelix.vick.utils.UiUtils;
import com.no.color.cn.R;
import com.melritor.MyApp;
import com.melritor.common.AnalyticsManager;
import com.melritor.dao.table.PinTuDb;
import com.melritor.mvp.model.DragJigsawModel;
import com.melritor.mvp.presenter.DragJigsawPresenter;
import com.gardebex.ad_common.log.LogUtils;

import java.util.Collections;
import java.util.List;

public class DragContentSortTouchHelper extends BaseItemTouchHelper {
    /**
     * Placeholder created in createDragView and removed in endDrag.
     */
    public ImageView placeView;
    /**
     * Set by each onDragOver hit on a slot and set to null by a hit on the bottom area; a miss
     * leaves it unchanged. onDragEnd reads it and endDrag clears it.
     */
    public DragPosition targetDragPosition;


    public DragContentSortTouchHelper(Context context, DragJigsawPresenter presenter) {
        super(context, presenter);
    }

    /**
     * 自定义的拖拽动画View
     */
    @Override
    public View createDragView(Bitmap bitmap, Context context, int[] paramsInfo, int adapterPosition) {
        // The drag image takes the bitmap's size and the position from paramsInfo, with x at index
        // 0 and y at index 1.
        ImageView dragImga = new ImageView(context);
        dragImga.setImageBitmap(bitmap);
        WindowManager.LayoutParams params = createDragLayoutParams();
        params.x = paramsInfo[0];
        params.y = paramsInfo[1];
        params.width = bitmap.getWidth();
        params.height = bitmap.getHeight();

        LogUtils.i("zjx", "DragContentSortTouchHelper adapterPosition = " + adapterPosition);
        // Positions 0, 3, 12 and 15 get the top-left, top-right, bottom-left and bottom-right
        // rounded backgrounds, which fits the corners of a 4 by 4 grid; all other positions get
        // the center background.
        placeView = new ImageView(context);
        switch (adapterPosition) {
            case 0:
                placeView.setBackgroundResource(R.drawable.drag_content_sort_item_radius_top_left);
                break;
            case 3:
                placeView.setBackgroundResource(R.drawable.drag_content_sort_item_radius_top_right);
                break;
            case 12:
                placeView.setBackgroundResource(R.drawable.drag_content_sort_item_radius_bottom_left);
                break;
            case 15:
                placeView.setBackgroundResource(R.drawable.drag_content_sort_item_radius_bottom_right);
                break;
            default:
                placeView.setBackgroundResource(R.drawable.drag_content_sort_item_radius_center);
                break;
        }
        // The placeholder uses the same layout params as the drag image, so it starts directly
        // under it; only the drag image is returned.
        windowManager.addView(placeView, params);
        return dragImga;
    }

    @Override
    public void onDragEnd(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // This position indexes both dragPositions and the adapter's index list below.
        int adapterPosition = viewHolder.getAdapterPosition();
        if (presenter == null) return;

        List<DragPosition> dragPositions = presenter.getDragPositions();
        DragPosition dragStartPosition = dragPositions.get(adapterPosition);
        DragContentItemAdapter.DragContentSortItemAdapter sortItemAdapter = dragStartPosition.dragContentSortItemAdapter;
        if (sortItemAdapter == null) return;

        // Raw cast: the adapter data is treated as Integer piece indexes, and -1 marks a slot with
        // no piece.
        List<Integer> indexList = (List) sortItemAdapter.getData();
        if (targetDragPosition != null) {//与container内相互交换
            int toPosition = targetDragPosition.positionIndex;
            LogUtils.i("zjx", "onPositionCorrectAction fromPosition =  " + adapterPosition + " toPosition = " + toPosition);
            // The slot data and the list entries at the same two positions are swapped together.
            // Every item is then refreshed, because both positions changed.
            targetDragPosition.exchange(dragStartPosition);
            Collections.swap(indexList, adapterPosition, toPosition);
            sortItemAdapter.notifyItemRangeChanged(0, indexList.size());
            //交换后，验证是否到了正确位置
            targetDragPosition.updateRectIfPlaced();
        } else {
            //拖出到container外，放回bottom列表
            int fromPosition = dragStartPosition.placeIndex;
            // A placeIndex of -1 means the start slot held no piece, so a drop outside the
            // container changes nothing.
            boolean isNeedNotifyChange = fromPosition != -1;
            if (isNeedNotifyChange) {
                LogUtils.i("zjx", "onPositionCorrectAction to bottom = " + adapterPosition);
                // fromPosition was read before clearPlaceIndex, so it still holds the piece index
                // used to rebuild that piece's file path for the bottom list.
                indexList.set(adapterPosition, -1);
                dragStartPosition.clearPlaceIndex();
                sortItemAdapter.notifyItemChanged(adapterPosition);

                //动态刷新bottom图片
                PinTuDb pinTu = presenter.current;
                if (pinTu != null) {
                    String fileName = AnalyticsManager.getFileName(pinTu.getPath());
                    String pathResult = DragJigsawModel.getPiecePath(fromPosition, fileName);
                    presenter.notifyBottomRecyleViewAddPath(pathResult);
                }

                for (int i = 0; i < indexList.size(); i++) {
                    LogUtils.i("zjx", "dragPosition = " + dragPositions.get(i) + "  index = " + indexList.get(i));
                }
            }
        }
        // Runs on every path past the two early returns, including a drop outside with an empty
        // start slot.
        presenter.onPlacementChanged(true);
    }

    @Override
    public void endDrag(@NonNull RecyclerView recyclerView) {
        super.endDrag(recyclerView);
        if (placeView != null) {
            // Clearing both fields here keeps a stale target or placeholder from carrying into the
            // next drag.
            windowManager.removeView(placeView);
        }
        placeView = null;
        targetDragPosition = null;
    }

    @Override
    public boolean onDragOver(float left, float top, float right, float bottom, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only drags in the sort adapter are handled; any other list reports no target.
        if (!(recyclerView.getAdapter() instanceof DragContentItemAdapter.DragContentSortItemAdapter))
            return false;
        LogUtils.i("zjx", "left,top" + left + "," + top + "-- right ,bottom " + right + "," + bottom);
        int adapterPosition = viewHolder.getAdapterPosition();
        List<DragPosition> dragPositions = presenter.getDragPositions();
        if (dragPositions == null) return false;
        int statusHeight = 0;//状态栏高度
        int notchHeight = 0;//刘海高度
        // If a lookup throws, its height stays 0, and a pass shifted by 0 just repeats the first
        // test.
        try {
            statusHeight = ImmersionBar.getStatusBarHeight(MyApp.getContext());
            LogUtils.i("zjx", "status height = " + statusHeight);
            notchHeight = ImmersionBar.getNotchHeight(AppManager.Companion.getInstance().getTopActivity());
            LogUtils.i("zjx", "notHeight = " + notchHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //检查container内的,不做修正
        LogUtils.i("zjx", "check first");
        // Each pass skips slots already holding their correct piece, so solved slots never take a
        // drop, and skips the dragged slot itself. Rect contains uses the drag bounds shrunk by
        // touchSlop on every side.
        for (DragPosition position : dragPositions) {
            if (position.positionIndex == position.placeIndex) continue;
            RectF rectF = position.rectF;
            // RectF.contains needs the whole inner box inside the rect. For example, with
            // touchSlop 10 and drag bounds (100,200)-(300,400), the slot rect must contain
            // (110,210)-(290,390).
            if (rectF.contains(left + touchSlop, top + touchSlop, right - touchSlop, bottom - touchSlop)) {
                // A hit on the dragged slot itself does not return; the loop keeps searching, and
                // the bottom check can still match.
                if (position.positionIndex != adapterPosition) {//替换内容,不是自身
                    targetDragPosition = position;
                    return true;
                }
            }
        }
        //检查bottom区域,不做修正
        RectF bottomRectf = presenter.bottomRect;
        // A bottom hit clears the target, so onDragEnd sends the piece back to the bottom list.
        if (bottomRectf.contains(left + touchSlop, top + touchSlop, right - touchSlop, bottom - touchSlop)) {
            targetDragPosition = null;
            return true;
        }
        //减去状态栏高度,检查container内的
        LogUtils.i("zjx", "check second");
        // Each later pass repeats the slot check and then the bottom check, with top and bottom
        // shifted up by one offset: status bar height, then notch height, then 24dp. The first
        // offset that gives a hit wins.
        for (DragPosition position : dragPositions) {
            if (position.positionIndex == position.placeIndex) continue;
            RectF rectF = position.rectF;
            if (rectF.contains(left + touchSlop, top - statusHeight + touchSlop, right - touchSlop, bottom - statusHeight - touchSlop)) {
                if (position.positionIndex != adapterPosition) {//替换内容,不是自身
                    targetDragPosition = position;
                    return true;
                }
            }
        }
        //检查bottom区域,减去状态栏高度
        bottomRectf = presenter.bottomRect;
        if (bottomRectf.contains(left + touchSlop, top - statusHeight + touchSlop, right - touchSlop, bottom - statusHeight - touchSlop)) {
            targetDragPosition = null;
            return true;
        }
        // The notch pass runs only when its height differs from the status bar height, because an
        // equal offset would repeat the previous pass.
        if (notchHeight != statusHeight) {//减去刘海高度
            LogUtils.i("zjx", "check third");
            for (DragPosition position : dragPositions) {
                if (position.positionIndex == position.placeIndex) continue;
                RectF rectF = position.rectF;
                if (rectF.contains(left + touchSlop, top - notchHeight + touchSlop, right - touchSlop, bottom - notchHeight - touchSlop)) {
                    if (position.positionIndex != adapterPosition) {//替换内容,不是自身
                        targetDragPosition = position;
                        return true;
                    }
                }
            }
            //检查bottom区域,减去刘海高度
            bottomRectf = presenter.bottomRect;
            if (bottomRectf.contains(left + touchSlop, top - notchHeight + touchSlop, right - touchSlop, bottom - notchHeight - touchSlop)) {
                targetDragPosition = null;
                return true;
            }
        }

        //减去24dp,检查container内的
        int heightHalfNotchHeight = UiUtils.INSTANCE.dp2px(MyApp.getContext(), 24);
        // The last offset is a fixed 24dp converted to pixels, and it is tried whatever the
        // earlier lookups returned.
        LogUtils.i("zjx", "check fourth _24dp" + heightHalfNotchHeight);
        for (DragPosition position : dragPositions) {
            if (position.positionIndex == position.placeIndex) continue;
            RectF rectF = position.rectF;
            if (rectF.contains(left + touchSlop, top - heightHalfNotchHeight + touchSlop, right - touchSlop, bottom - heightHalfNotchHeight - touchSlop)) {
                if (position.positionIndex != adapterPosition) {//替换内容,不是自身
                    targetDragPosition = position;
                    return true;
                }
            }
        }
        //检查bottom区域,减去24dp
        bottomRectf = presenter.bottomRect;
        if (bottomRectf.contains(left + touchSlop, top - heightHalfNotchHeight + touchSlop, right - touchSlop, bottom - heightHalfNotchHeight - touchSlop)) {
            targetDragPosition = null;
            return true;
        }
        // No pass matched, and targetDragPosition keeps whatever an earlier call in this drag set.
        return false;
    }
}
