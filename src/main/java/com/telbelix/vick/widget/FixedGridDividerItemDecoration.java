package com.telbelix.vick.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing that keeps every column the same width: items are spaced by left/top/right/bottom,
 * the grid's outer sides by the edge values. drawFirstEdge 0 leaves the item top spacing off the
 * first row.
 */
public class FixedGridDividerItemDecoration extends RecyclerView.ItemDecoration {
    public int drawFirstEdge;
    public int spanCount;
    public int leftSpacing;
    public int topSpacing;
    public int rightSpacing;
    public int bottomSpacing;
    public int edgeTop;
    public int edgeLeft;
    public int edgeBottom;
    public int edgeRight;

    public FixedGridDividerItemDecoration(int drawFirstEdge, int spanCount, int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing,
                                          int edgeTop, int edgeLeft, int edgeBottom, int edgeRight) {
        this.drawFirstEdge = drawFirstEdge;
        this.spanCount = spanCount;
        this.leftSpacing = leftSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.edgeTop = edgeTop;
        this.edgeLeft = edgeLeft;
        this.edgeBottom = edgeBottom;
        this.edgeRight = edgeRight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }
        int span = Math.max(spanCount, 1);
        int itemCount = parent.getAdapter().getItemCount();
        int column = position % span;
        int row = position / span;
        int lastRow = (itemCount - 1) / span;
        // Each item gives up the same total width: share = all horizontal spacing / columns.
        int gap = leftSpacing + rightSpacing;
        int share = (edgeLeft + edgeRight + (span - 1) * gap) / span;
        outRect.left = edgeLeft + column * (gap - share);
        outRect.right = share - outRect.left;
        outRect.top = row == 0 ? edgeTop + (drawFirstEdge != 0 ? topSpacing : 0) : topSpacing;
        outRect.bottom = row == lastRow ? bottomSpacing + edgeBottom : bottomSpacing;
    }
}
