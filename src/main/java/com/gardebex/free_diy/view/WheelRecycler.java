/*
 * Removes the LinearLayout children of a wheel view whose item indices fall outside the visible
 * range, storing them in one of two lazily created lists for reuse. Children are matched to items
 * by position, with child 0 holding firstItem. The method returns the item index of the new first
 * child.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.LinearLayout;

import com.melritor.ui.view.tiger.WheelView;

import java.util.LinkedList;
import java.util.List;

public final class WheelRecycler {
    public List<View> cachedViews;
    public List<View> recycledViews;
    public WheelView wheelView;

    public final int recycleItems(LinearLayout linearLayout, int firstItem, ItemsRange range) {
        int nextChild;
        int childIndex = 0;
        int itemIndex = firstItem;
        while (childIndex < linearLayout.getChildCount()) {
            // Visible items run from range.first to range.first + count - 1; for example, first 5
            // with count 3 keeps items 5 to 7.
            if (itemIndex < range.first || itemIndex > range.first + range.count + (-1)) {
                View childAt = linearLayout.getChildAt(childIndex);
                this.wheelView.getViewAdapter();
                // Items 0 to 2, or any index when the wheel is cyclic, go to cachedViews; all
                // others go to recycledViews.
                if (itemIndex >= 0 && itemIndex < 3 || this.wheelView.cyclic) {
                    int wrapped = itemIndex;
                    while (wrapped < 0) {
                        wrapped += 3;
                    }
                    List<View> list = this.cachedViews;
                    if (list == null) {
                        list = new LinkedList<>();
                    }
                    list.add(childAt);
                    this.cachedViews = list;
                } else {
                    List<View> list2 = this.recycledViews;
                    if (list2 == null) {
                        list2 = new LinkedList<>();
                    }
                    list2.add(childAt);
                    this.recycledViews = list2;
                }
                // After a removal, the next child shifts into childIndex, so childIndex is not
                // advanced while itemIndex still moves on.
                linearLayout.removeViewAt(childIndex);
                // Each removal at child 0 makes the layout start one item later: removing item 4
                // at child 0 turns a firstItem of 4 into 5.
                if (childIndex == 0) {
                    firstItem++;
                }
                nextChild = childIndex;
            } else {
                nextChild = childIndex + 1;
            }
            itemIndex++;
            childIndex = nextChild;
        }
        return firstItem;
    }
}
