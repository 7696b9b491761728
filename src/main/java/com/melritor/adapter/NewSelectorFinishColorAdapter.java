/*
 * Adds two selection moves used once colours finish: clearing the current colour's selection, and
 * jumping to the first colour that is not yet used up. Both work on the inherited currentPosition
 * and the attached NewSelectColorView. They fall back to an item-range change only when the target
 * row is not attached.
 */
package com.melritor.adapter;

import com.melritor.ui.view.NewSelectColorView;
import com.gardebex.free_diy.view.ColorItem;
import com.gardebex.free_diy.view.ViewIds;

public class NewSelectorFinishColorAdapter extends NewSelectorFinishColorWithAnimationAdapter {
    public boolean isFinishAnimationPlaying;
    /** True while the adapter holds the finished colours (the expanded panel), set by the colour screen. */
    public boolean showingFinished;

    public final void deselectCurrentColor() {
        // Expects currentPosition to be within the list; the data flag is cleared even when the
        // row is not attached.
        ColorItem colorItem = getData().get(currentPosition);
        colorItem.inUse = false;
        NewSelectColorView view = (NewSelectColorView) getViewByPosition(currentPosition, ViewIds.selector_color);
        if (view != null) {
            view.setSelect(false);
            view.invalidate();
        }
    }

    public final void selectNextUnfinishedColor() {
        for (int i = 0; i < getData().size(); i++) {
            final ColorItem colorItem = getData().get(i);
            // An item counts as finished once useCount reaches or passes size.
            if (colorItem.useCount >= colorItem.size) {
                continue;
            }
            currentPosition = i;
            // Resetting previousPosition stops the next bind from playing the shrink animation on
            // an old row.
            previousPosition = -1;
            colorItem.inUse = true;
            NewSelectColorView colorView = (NewSelectColorView) getViewByPosition(currentPosition, ViewIds.selector_color);
            if (colorView != null) {
                colorView.setSelect(true);
                if (colorItem.size != 0) {
                    colorView.setPercent(colorItem.useCount * 1.0f / colorItem.size);
                }
                colorView.invalidate();
            } else {
                notifyItemRangeChanged(0, getData().size(), "");
            }
            getRecyclerView().smoothScrollToPosition(currentPosition);
            if (colorSelectListener != null) {
                colorSelectListener.setSelectorColor(colorItem.sequence);
            }
            break;
        }
        // The callback runs even when every colour is finished and nothing was selected.
        if (colorCallback != null) {
            colorCallback.scheduleRemoval();
        }
    }
}
