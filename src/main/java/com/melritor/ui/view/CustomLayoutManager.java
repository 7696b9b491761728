/*
 * Places the first nine items in a fixed two-row grid, five on the top row and four below. Every
 * cell is sized to the first item's measured size, and there is no scrolling.
 */
package com.melritor.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public class CustomLayoutManager extends RecyclerView.LayoutManager {
    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() <= 0) {
            return;
        }
        // All attached views are scrapped first, so each layout pass re-adds children from
        // position 0.
        detachAndScrapAttachedViews(recycler);
        View childView = recycler.getViewForPosition(0);
        //child的测量宽度
        measureChild(childView, 0, 0);
        int childWidth = getDecoratedMeasuredWidth(childView);
        int childHeight = getDecoratedMeasuredHeight(childView);
        //第一行5个child，第二行4个child
        int oneRow = 5;
        int col = 4;
        int offset = 0 / 2;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            //前5个child在第一行从左到右layout
            if (i < oneRow) {
                measureChildWithMargins(child, 0, 0);
                layoutDecorated(child, childWidth * i + offset, 0, (i + 1) * childWidth + offset, childHeight);
            } else if (i < oneRow + col) {
                //之后的child在第二行从左到右layout
                measureChildWithMargins(child, 0, 0);
                // For i = 6 and childWidth 60, this gives left 60, right 120 and top childHeight.
                // The right edge uses (i - 4), which equals (i - oneRow) + 1 only while oneRow is
                // 5.
                layoutDecorated(child, (i - oneRow) * childWidth + offset, childHeight,
                        (i - 4) * childWidth + offset, childHeight + childHeight);
            }
        }
    }
}
