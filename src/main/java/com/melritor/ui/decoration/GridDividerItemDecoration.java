/*
 * Computes the gaps around each item of a RecyclerView grid in one of two modes, chosen by
 * spacingBetween. The int-only constructors set that flag and fill the gap and edge fields.
 * setBetweenOffsets then splits the cross-axis space evenly across spans and puts line spacing
 * after every line but the last. The boolean constructors leave the flag false and fill the
 * per-side spacing fields, which getItemOffsets applies to each item, adding extras on the first
 * and last line. All fields are public and are read again each time offsets are computed.
 */
package com.melritor.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Items per line: columns when vertical, rows when horizontal. An item's line is its position
     * / spanCount.
     */
    public int spanCount;
    public int orientation;
    /**
     * Used only by the per-side path, where it decides whether the last line gets its closing
     * spacing. The int-only constructors set it to true.
     */
    public boolean drawLastEdge;
    /**
     * Used only by the per-side path, where it decides whether the first line gets its leading
     * spacing. No constructor changes it.
     */
    public boolean drawFirstEdge = true;
    /**
     * Per-side insets read only by the non-between path in getItemOffsets. The boolean
     * constructors set them.
     */
    public int leftSpacing;
    public int topSpacing;
    public int rightSpacing;
    public int bottomSpacing;
    /**
     * Added after the last line in both modes. In the per-side horizontal path it is also added
     * before the first column.
     */
    public int extraEdgeOffset;
    /**
     * Added before the first line. Read by the between path and by the per-side vertical path.
     */
    public int firstExtraOffset = 0; 
    /**
     * Gaps for between mode: horizontalSpacing separates columns and verticalSpacing separates
     * rows, whatever the orientation.
     */
    public int horizontalSpacing;
    public int verticalSpacing;
    /**
     * Outer margins for between mode. The two on the cross axis are shared among the spans; the
     * two on the scroll axis pad the first and last line.
     */
    public int leftEdge;
    public int rightEdge;
    public int topEdge;
    public int bottomEdge;
    /**
     * Set by the int-only constructors: spacing goes between items and the edges around the grid.
     */
    public boolean spacingBetween;

    /**
     * Between mode with no outer edges and no extra offsets.
     */
    public GridDividerItemDecoration(int orientation, int spanCount, int horizontalSpacing, int verticalSpacing) {
        this(orientation, spanCount, horizontalSpacing, verticalSpacing, 0, 0, 0, 0, 0, 0);
    }

    public GridDividerItemDecoration(int orientation, int spanCount, int horizontalSpacing, int verticalSpacing, int leftEdge, int rightEdge) {
        this(orientation, spanCount, horizontalSpacing, verticalSpacing, leftEdge, rightEdge, 0, 0, 0, 0);
    }

    public GridDividerItemDecoration(int orientation, int spanCount, int horizontalSpacing, int verticalSpacing, int leftEdge, int rightEdge, int topEdge) {
        this(orientation, spanCount, horizontalSpacing, verticalSpacing, leftEdge, rightEdge, topEdge, 0, 0, 0);
    }

    public GridDividerItemDecoration(int orientation, int spanCount, int horizontalSpacing, int verticalSpacing, int leftEdge, int rightEdge, int topEdge, int bottomEdge) {
        this(orientation, spanCount, horizontalSpacing, verticalSpacing, leftEdge, rightEdge, topEdge, bottomEdge, 0, 0);
    }

    public GridDividerItemDecoration(int orientation, int spanCount, int horizontalSpacing, int verticalSpacing, int leftEdge, int rightEdge, int topEdge, int bottomEdge, int firstExtraOffset) {
        this(orientation, spanCount, horizontalSpacing, verticalSpacing, leftEdge, rightEdge, topEdge, bottomEdge, firstExtraOffset, 0);
    }

    /**
     * @param orientation       网格方向 {@link RecyclerView#HORIZONTAL} {@link RecyclerView#VERTICAL}
     * @param spanCount         网格列数 (横向时为行数)
     * @param horizontalSpacing 列间距
     * @param verticalSpacing   行间距
     * @param firstExtraOffset  第一行(横向时第一列)前额外间距
     * @param extraEdgeOffset   最后一行(横向时最后一列)后额外间距
     */
    public GridDividerItemDecoration(int orientation, int spanCount, int horizontalSpacing, int verticalSpacing,
                                     int leftEdge, int rightEdge, int topEdge, int bottomEdge, int firstExtraOffset, int extraEdgeOffset) {
        this.orientation = orientation;
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.leftEdge = leftEdge;
        this.rightEdge = rightEdge;
        this.topEdge = topEdge;
        this.bottomEdge = bottomEdge;
        this.firstExtraOffset = firstExtraOffset;
        this.extraEdgeOffset = extraEdgeOffset;
        this.drawLastEdge = true;
        this.spacingBetween = true;
    }

    /**
     * 初始化 GridDividerItemDecoration
     *
     * @param orientation       网格方向  {@link RecyclerView#HORIZONTAL} {@link RecyclerView#VERTICAL}
     * @param spanCount         网格列数
     * @param horizontalSpacing 水平间距
     * @param verticalSpacing   垂直间距
     * @param drawLastEdge      最有一列items的边缘是否有间隔存在
     */
    public GridDividerItemDecoration(int orientation, int spanCount, int horizontalSpacing, int verticalSpacing, boolean drawLastEdge) {
        // Uses horizontalSpacing for both left and right and verticalSpacing for top and bottom.
        // The target constructor takes spanCount first, so the first two arguments swap places
        // here.
        this(spanCount, orientation, horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacing, drawLastEdge);
    }

    /**
     * 初始化 GridDividerItemDecoration
     *
     * @param spanCount     网格列数
     * @param orientation   网格方向  {@link RecyclerView#HORIZONTAL} {@link RecyclerView#VERTICAL}
     * @param leftSpacing   左间距
     * @param topSpacing    顶间距
     * @param rightSpacing  右间距
     * @param bottomSpacing 底间距
     * @param drawLastEdge  最有一列items的边缘是否有间隔存在
     */
    public GridDividerItemDecoration(int spanCount, int orientation, int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing, boolean drawLastEdge) {
        this.spanCount = spanCount;
        this.orientation = orientation;
        this.drawLastEdge = drawLastEdge;
        this.leftSpacing = leftSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
    }


    public GridDividerItemDecoration(int spanCount, int orientation, int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing, boolean drawLastEdge, int extraEdgeOffset) {
        this.spanCount = spanCount;
        this.orientation = orientation;
        this.drawLastEdge = drawLastEdge;
        this.leftSpacing = leftSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.extraEdgeOffset = extraEdgeOffset;
    }

    public GridDividerItemDecoration(
        int spanCount,
        int orientation,
        int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing,
        boolean drawLastEdge,
        int extraEdgeOffset,
        int firstExtraOffset
    ) {
        this.spanCount = spanCount;
        this.orientation = orientation;
        this.drawLastEdge = drawLastEdge;
        this.leftSpacing = leftSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
        this.extraEdgeOffset = extraEdgeOffset;
        this.firstExtraOffset = firstExtraOffset;  
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getAdapter().getItemCount();
        if (spacingBetween) {
            int position = parent.getChildAdapterPosition(view);
            // Views without an adapter position, and views whose layout height is exactly 0, get
            // no offsets, so a collapsed item adds no gap.
            if (position != RecyclerView.NO_POSITION && view.getLayoutParams().height != 0) {
                setBetweenOffsets(outRect, position, itemCount);
            }
            return;
        }
        int lineCount = itemCount % spanCount == 0 ? itemCount / spanCount : itemCount / spanCount + 1;
        int lineNumber = parent.getChildAdapterPosition(view) / spanCount + 1;
        // A height of exactly 0 skips the item. MATCH_PARENT and WRAP_CONTENT are negative
        // constants, so those views pass.
        if(view.getLayoutParams().height == 0){
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {

            outRect.left = this.leftSpacing;
            outRect.right = this.rightSpacing;

            // Only the first line gets top spacing. Other lines rely on the bottom spacing of the
            // line above, so rows are spaced once.
            if (lineNumber == 1 && drawFirstEdge) {
                outRect.top = this.topSpacing + firstExtraOffset;
            }
            if (lineNumber < lineCount) {
                outRect.bottom = this.bottomSpacing;
            } else {
                // The last line's bottom is bottomSpacing plus extraEdgeOffset when drawLastEdge
                // is set, and stays 0 otherwise.
                if (drawLastEdge) {
                    outRect.bottom = this.bottomSpacing + extraEdgeOffset;
                }
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.top = this.topSpacing;
            outRect.bottom = this.bottomSpacing;
            // Mirrors the vertical case along x, but the first column adds extraEdgeOffset and the
            // last column gets plain rightSpacing.
            if (lineNumber == 1 && drawFirstEdge) {
                outRect.left = this.leftSpacing + extraEdgeOffset;
            }
            if (lineNumber < lineCount) {
                outRect.right = this.rightSpacing;
            } else {
                if (drawLastEdge) {
                    outRect.right = this.rightSpacing;
                }
            }
        }

    }


    /**
     * Items share the cross-axis space evenly: each gives up the same width, so the spans stay
     * equal. Along the scroll axis lines are separated by the spacing, the first and last line get
     * the edges (plus the extra offsets).
     */
    private void setBetweenOffsets(Rect outRect, int position, int itemCount) {
        // Keeps the divisions and modulo below from failing on a span count of 0.
        int span = Math.max(spanCount, 1);
        int spanIndex = position % span;
        int line = position / span;
        // Index of the last line: 7 items in 3 spans give (7 - 1) / 3 = 2.
        int lastLine = (itemCount - 1) / span;
        boolean vertical = orientation == RecyclerView.VERTICAL;
        int gap = vertical ? horizontalSpacing : verticalSpacing;
        int startEdge = vertical ? leftEdge : topEdge;
        int endEdge = vertical ? rightEdge : bottomEdge;
        // Total cross-axis inset each item takes, so every span ends up the same width. Integer
        // division truncates it.
        int share = (startEdge + endEdge + (span - 1) * gap) / span;
        // Example: 3 spans, gap 10, and edges of 20 and 20 give a share of 20. Indexes 0, 1 and 2
        // get starts of 20, 10 and 0 and ends of 0, 10 and 20, so neighbours add up to 10 and both
        // outer edges are 20.
        int crossStart = startEdge + spanIndex * (gap - share);
        int crossEnd = share - crossStart;
        int lineStart = line == 0 ? (vertical ? topEdge : leftEdge) + firstExtraOffset : 0;
        // Vertical grids space rows by verticalSpacing, and horizontal grids space columns by
        // horizontalSpacing. The last line gets its edge plus extraEdgeOffset instead.
        int lineEnd = line == lastLine ? (vertical ? bottomEdge : rightEdge) + extraEdgeOffset : (vertical ? verticalSpacing : horizontalSpacing);
        // Cross-axis values go to left and right in a vertical grid and to top and bottom in a
        // horizontal one.
        if (vertical) {
            outRect.set(crossStart, lineStart, crossEnd, lineEnd);
        } else {
            outRect.set(lineStart, crossStart, lineEnd, crossEnd);
        }
    }

}
