/*
 * Helpers over a LazyListLayoutInfo that ignore their argument and return fixed values: vertical
 * orientation, zero total items, zero first visible index and offset, no reversed layout and a
 * zero viewport size. A second group of methods are aliases that only delegate to the first group.
 * Changing a base method therefore changes its alias too.
 */
package com.gardebex.free_diy.view;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.ui.unit.IntSize;

public final class LazyListLayoutInfoKt {
    public static final Orientation getOrientation(LazyListLayoutInfo lazyListLayoutInfo) {
        return Orientation.Vertical;
    }

    public static final int getTotalItemsCount(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static final boolean isReverseLayout(LazyListLayoutInfo lazyListLayoutInfo) {
        return false;
    }

    public static final long getViewportSize(LazyListLayoutInfo lazyListLayoutInfo) {
        // The viewport comes back as a packed IntSize long; the zero constant means width 0 and
        // height 0.
        return IntSize.Companion.getZero_YbymL2g();
    }

    public static final int getFirstVisibleItemOffset(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    public static final int getFirstVisibleItemIndex(LazyListLayoutInfo lazyListLayoutInfo) {
        return 0;
    }

    /**
     * Same result as getTotalItemsCount, so 0 here.
     */
    public static final int getItemCount(LazyListLayoutInfo lazyListLayoutInfo) {
        return getTotalItemsCount(lazyListLayoutInfo);
    }

    /**
     * Same result as getFirstVisibleItemIndex, so 0 here.
     */
    public static final int getFirstIndex(LazyListLayoutInfo lazyListLayoutInfo) {
        return getFirstVisibleItemIndex(lazyListLayoutInfo);
    }

    /**
     * Same result as getFirstVisibleItemOffset, so 0 here.
     */
    public static final int getStartOffset(LazyListLayoutInfo lazyListLayoutInfo) {
        return getFirstVisibleItemOffset(lazyListLayoutInfo);
    }

    /**
     * Same result as getOrientation, so Vertical.
     */
    public static final Orientation getLayoutOrientation(LazyListLayoutInfo lazyListLayoutInfo) {
        return getOrientation(lazyListLayoutInfo);
    }

    public static final boolean isReversed(LazyListLayoutInfo lazyListLayoutInfo) {
        return isReverseLayout(lazyListLayoutInfo);
    }

    /**
     * Same packed zero size as getViewportSize.
     */
    public static final long getViewport(LazyListLayoutInfo lazyListLayoutInfo) {
        return getViewportSize(lazyListLayoutInfo);
    }
}
