/*
 * Shows a list of ColorItem colours and tracks which one is selected. Selection is kept in two
 * places: the inUse flag on each item, and currentPosition and previousPosition on the adapter.
 * selectColorAt updates both and rebinds every row; convert then plays a shrink on the previous
 * row and a grow on the current one. The unselect and restore methods change the attached
 * NewSelectColorView directly without a rebind. convertPayloads redraws the fill percent of the
 * selected colour.
 */
package com.melritor.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gardebex.free_diy.view.ColorItemSelectListener;
import com.melritor.ui.view.NewSelectColorView;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ColorItem;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

import java.util.List;

public class NewSelectorColorAdapter extends BaseQuickAdapter<ColorItem, BaseViewHolder> {
    /**
     * When set, this is told the new colour's sequence each time selectColorAt selects a colour.
     */
    public ColorCanvasController colorSelectListener;
    public ColorItemSelectListener colorCallback;
    public int currentPosition = 0;
    /**
     * While it is -1, no row plays the shrink animation on its next bind.
     */
    public int previousPosition = -1; // 记录上一个选中位置初始为-1
    public boolean shouldAnimate = true;
    /**
     * Grows a view by 5% around its centre over 300 ms; fillAfter keeps the larger size after the
     * animation ends.
     */
    public final ScaleAnimation scaleUpAnimation = new ScaleAnimation(
            1.0f, 1.05f, 1.0f, 1.05f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
    );
    public final ScaleAnimation scaleDownAnimation;

    {
        scaleUpAnimation.setFillAfter(true);
        scaleUpAnimation.setDuration(300);

        // 恢复为1.0的动画
        scaleDownAnimation = new ScaleAnimation(
                1.1111112f, 1.0f, 1.1111112f, 1.0f, // 恢復為 1.0f 的縮放
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // Shrinks the view back to normal size from 1.1111112, around the centre, over 300 ms, and
        // keeps the end state.
        scaleDownAnimation.setFillAfter(true);
        scaleDownAnimation.setDuration(300);
    }

    public NewSelectorColorAdapter() {
        super(LayoutResourceIds.new_item_select_color);
    }

    /**
     * Scans in list order and returns the first position whose lastUsed equals colorIndex, or -1
     * when nothing matches or the list is empty.
     */
    public final int findPositionByColorIndex(int colorIndex) {
        if (getData().size() > 0) {
            for (int i = 0; i < getData().size(); i++) {
                ColorItem colorItem = getData().get(i);
                if (colorItem.lastUsed == colorIndex) {
                    return i;
                }
            }

        }
        return -1;
    }

    public final void selectColorAt(int position) {
        // Nothing happens unless both the new position and currentPosition are within the list.
        if (position >= 0 && position < getData().size()) {
            if (currentPosition >= 0 && currentPosition < getData().size()) {
                ColorItem colorItem = getData().get(currentPosition);

                // 更新颜色选中状态并记录之前的选中位置
                if (colorItem.inUse) {
                    // previousPosition is set only when the old row really was selected, so
                    // convert shrinks only a row that had grown.
                    colorItem.inUse = false;
                    previousPosition = currentPosition; // 记录之前选中的颜色位置
                } else {
                    previousPosition = -1;
                }


                currentPosition = position;
                ColorItem newColorItem = getData().get(currentPosition);
                newColorItem.inUse = true;

                if (colorSelectListener != null) {
                    colorSelectListener.setSelectorColor(newColorItem.sequence);
                }

                // Rebinding every row lets convert play the shrink at previousPosition and the
                // grow at currentPosition.
                notifyDataSetChanged();
            }
        }
    }

    public final void unselectCurrentColor() {
        AppLogger.i("zjx", "setColorIndexUnSelect");
        // Only an attached view is changed directly; a detached row picks up inUse = false at its
        // next bind.
        if (currentPosition >= 0 && currentPosition < getData().size()) {
            ColorItem colorItem = getData().get(currentPosition);
            colorItem.inUse = false;
            NewSelectColorView view = (NewSelectColorView) getViewByPosition(currentPosition, ViewIds.selector_color);
            if (view != null) {
                view.setSelect(false);
                view.startAnimation(scaleDownAnimation);
            }
        }
    }

    /**
     * Selects the current color again (the finger tool's start).
     */
    public final void restoreColorIndex() {
        AppLogger.info("devtag", "restoreColorIndex");
        if (currentPosition >= 0 && currentPosition < getData().size()) {
            ColorItem colorItem = getData().get(currentPosition);
            colorItem.inUse = true;
            if (getRecyclerView() != null) {
                NewSelectColorView view = (NewSelectColorView) getViewByPosition(currentPosition, ViewIds.selector_color);
                if (view != null) {
                    view.setSelect(true);
                    startSelectAnimation(view, colorItem);
                }
            }
        }
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, ColorItem colorItem) {
        NewSelectColorView view = baseViewHolder.getView(ViewIds.selector_color);
        view.setColor(colorItem.sequence);
        view.setColorIndex(colorItem.lastUsed);
        view.setSelect(colorItem.inUse);
        // Each bound row is reset to unfinished, visible and unscaled, because a recycled holder
        // may still show the finish flag or the pulse and fade scale from another colour.
        view.setFinish(false);

        View viewById = baseViewHolder.getView(ViewIds.ly_select);
        baseViewHolder.setGone(ViewIds.iv_done, false);
        if (viewById != null) {
            viewById.setVisibility(View.VISIBLE);
            viewById.setScaleX(1.0f);
            viewById.setScaleY(1.0f);
            // The position is read when the click happens, so it stays correct after rows above it
            // are removed.
            viewById.setOnClickListener(v -> {
                selectColorAt(baseViewHolder.getAdapterPosition());
            });
        }

        // These checks run on every bind, so a row that scrolls back into view at either position
        // replays its animation.
        if (baseViewHolder.getAdapterPosition() == previousPosition) {
            view.startAnimation(scaleDownAnimation);
        }

        if (baseViewHolder.getAdapterPosition() == currentPosition) {
            startSelectAnimation(view, colorItem);
        }

    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder helper, ColorItem item, @NonNull List<Object> payloadList) {
        // Only the first payload is read, and only "notify" causes an update, which redraws the
        // colour and fill percent without a full rebind.
        if ("notify".equals(payloadList.get(0).toString())) {
            NewSelectColorView view = helper.getView(ViewIds.selector_color);
            // The size check avoids dividing by zero. Multiplying by 1.0f makes the division
            // floating-point, so 3 used of 12 gives 0.25.
            if (item.inUse && item.size != 0) {
                view.setColor(item.sequence);
                view.setPercent(item.useCount * 1.0f / item.size);
                view.invalidate(); // Invalidate the view to update UI immediately
            }
        }
    }

    /**
     * Sets the fill percent before growing the view; a null item or one with size 0 keeps its old
     * percent.
     */
    public final void startSelectAnimation(NewSelectColorView view, ColorItem item) {
        if (item != null && item.size != 0) {
            view.setPercent(item.useCount * 1.0f / item.size);
        }
        view.startAnimation(scaleUpAnimation);
    }
}
