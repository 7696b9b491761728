/*
 * Keeps a vertical LinearLayout of item views that is never attached as a child. Each onDraw
 * rebuilds it to cover the items around currentItem, lays it out by hand and draws it shifted by
 * scrollingOffset from the position that centers currentItem. Scrolling feeds pixel deltas into
 * doScroll, which moves currentItem whenever the offset passes half an item and keeps only the
 * remainder. Item height is the view height divided by visibleItems; it is cached and reset on
 * resize and by setVisibleItems. Views leaving the range go to WheelRecycler, and getItemView
 * reuses them.
 */
package com.melritor.ui.view.tiger;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gardebex.free_diy.view.WheelScrollingListener;
import com.gardebex.free_diy.view.ItemsRange;
import com.gardebex.free_diy.view.WheelRecycler;
import com.gardebex.free_diy.view.WheelScroller;

import java.util.LinkedList;
import java.util.List;

/**
 * 老虎机滚轮: 竖直排列adapter的item, 当前item居中; scroll()把滚轮平滑地转动若干个item.
 */
public class WheelView extends View {
    public int currentItem = 0;
    public int visibleItems = 5;
    /**
     * 0 means not yet computed; see getItemHeight.
     */
    public int itemHeight = 0;
    public boolean cyclic = false;
    /**
     * Pixels the strip is shifted away from centering currentItem. Positive values show earlier
     * items.
     */
    public int scrollingOffset;
    public boolean scrollingPerformed;
    public WheelViewAdapter viewAdapter;
    public LinearLayout itemsLayout;
    /**
     * Item index of itemsLayout's first child.
     */
    public int firstItem;
    public final WheelScroller wheelScroller;
    public final WheelRecycler recycler = new WheelRecycler();
    public final List<WheelScrollingListener> scrollingListeners = new LinkedList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheelScroller = new WheelScroller(context, new WheelViewScrollCallback(this));
        recycler.wheelView = this;
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        itemsLayout.removeAllViews();
        // The old caches may hold views built by the previous adapter.
        recycler.cachedViews = null;
        recycler.recycledViews = null;
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        itemHeight = 0;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    public int getItemHeight() {
        if (itemHeight == 0 && visibleItems > 0) {
            // Height 500 with 5 visible items gives 100. Before layout the height is 0, so the
            // value stays 0 and is computed again on the next call.
            itemHeight = getHeight() / visibleItems;
        }
        return itemHeight;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = 0;
        itemsLayout.removeAllViews();
    }

    /**
     * 设置当前item, 不带动画: 偏移清零并重绘.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps indices on a cyclic wheel: with 10 items, -1 gives 9 and 23 gives 3.
            while (index < 0) {
                index += count;
            }
            index %= count;
        }
        scrollingOffset = 0;
        currentItem = index;
        invalidate();
    }

    /**
     * 在time毫秒内转动itemsToScroll个item, 正数向后转.
     */
    public void scroll(int itemsToScroll, int time) {
        // Subtracts the current offset so the wheel lands on an item boundary. 3 items of 100 px
        // with an offset of 20 give 280.
        int distance = itemsToScroll * getItemHeight() - scrollingOffset;
        wheelScroller.smoothScroll(distance, time);
    }

    /**
     * 滚动delta像素: 越过半个item时当前item跟着变, 偏移保留不足一个item的部分.
     */
    public static void doScroll(WheelView view, int delta) {
        view.scrollingOffset += delta;
        int itemHeight = view.getItemHeight();
        int itemsCount = view.getItemsCount();
        if (itemHeight == 0 || itemsCount == 0) {
            view.invalidate();
            return;
        }
        // Rounds the offset to whole items. An offset of 160 with 100 px items gives count 1 and
        // rest 60; 60 passes half an item, so count becomes 2 and current 5 becomes 3.
        int count = view.scrollingOffset / itemHeight;
        int rest = view.scrollingOffset % itemHeight;
        if (Math.abs(rest) > itemHeight / 2) {
            count += rest > 0 ? 1 : -1;
        }
        int pos = view.currentItem - count;
        if (view.cyclic) {
            while (pos < 0) {
                pos += itemsCount;
            }
            pos %= itemsCount;
        } else if (pos < 0) {
            count = view.currentItem;
            pos = 0;
        } else if (pos >= itemsCount) {
            count = view.currentItem - itemsCount + 1;
            pos = itemsCount - 1;
        }
        // Saved because setCurrentItem clears scrollingOffset.
        int offset = view.scrollingOffset;
        if (pos != view.currentItem) {
            view.setCurrentItem(pos);
        } else {
            view.invalidate();
        }
        // Keeps the remainder: 160 - 2 * 100 = -40, or 160 - 100 = 60 in the clamped case.
        view.scrollingOffset = offset - count * itemHeight;
    }

    public ItemsRange getItemsRange() {
        int itemHeight = getItemHeight();
        if (itemHeight == 0) {
            return new ItemsRange(currentItem, 1);
        }
        // Covers half the visible rows plus one on each side, widened by the offset in whole
        // items. Height 500, 100 px items and offset 0 give half 4 and extra 1, so 11 items
        // starting at currentItem - 5.
        int half = (getHeight() / itemHeight + 1) / 2 + 1;
        int extra = Math.abs(scrollingOffset) / itemHeight + 1;
        return new ItemsRange(currentItem - half - extra, half * 2 + 1 + extra * 2);
    }

    public View getItemView(int index) {
        int count = getItemsCount();
        // Indices outside the items are valid only on a cyclic wheel, where they wrap. Other slots
        // get the adapter's empty item or a blank View, so every slot still has a view.
        boolean valid = count > 0 && (cyclic || index >= 0 && index < count);
        View view;
        if (valid) {
            while (index < 0) {
                index += count;
            }
            view = viewAdapter.getItem(index % count, take(recycler.cachedViews), itemsLayout);
        } else {
            view = viewAdapter == null ? null : viewAdapter.getEmptyItem(take(recycler.recycledViews), itemsLayout);
            if (view == null) {
                view = new View(getContext());
            }
        }
        return view;
    }

    private static View take(List<View> views) {
        // Takes from the front of the cache and removes it there, so the same view is not handed
        // out twice.
        return views == null || views.isEmpty() ? null : views.remove(0);
    }

    public void rebuildItems() {
        ItemsRange range = getItemsRange();
        // The recycler gets the layout, the current first index and the new range, and its result
        // becomes firstItem.
        firstItem = recycler.recycleItems(itemsLayout, firstItem, range);
        if (itemsLayout.getChildCount() == 0) {
            firstItem = range.first;
        }
        // Prepends until the strip starts at range.first, then appends until it reaches
        // range.first + range.count.
        while (firstItem > range.first) {
            firstItem--;
            addItem(getItemView(firstItem), 0);
        }
        while (firstItem + itemsLayout.getChildCount() < range.first + range.count) {
            addItem(getItemView(firstItem + itemsLayout.getChildCount()), -1);
        }
    }

    private void addItem(View view, int index) {
        // A recycled view may still have a parent, and a view can be in only one ViewGroup.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        itemsLayout.addView(view, index, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getItemHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getItemsCount() == 0 || getItemHeight() == 0) {
            return;
        }
        rebuildItems();
        // Because the layout is not attached, it is measured and laid out here on every frame, at
        // exactly one item height per child.
        int height = itemsLayout.getChildCount() * itemHeight;
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        itemsLayout.layout(0, 0, getWidth(), height);
        // The top of currentItem inside the strip, minus the gap that centers one item. Current 5,
        // first 0, 100 px items and height 500 give 500 - 200 = 300.
        int top = (currentItem - firstItem) * itemHeight - (getHeight() - itemHeight) / 2;
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        canvas.translate(0, scrollingOffset - top);
        itemsLayout.draw(canvas);
        canvas.restore();
    }
}
