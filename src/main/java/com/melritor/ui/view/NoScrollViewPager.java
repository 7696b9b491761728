/*
 * Blocks swipe paging by refusing both touch interception and touch handling until
 * setScrollable(true) is called.
 */
package com.melritor.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that does not page on swipes unless made scrollable; pages change through
 * setCurrentItem.
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * False by default, so a new pager ignores swipes.
     */
    private boolean scrollable;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits before super, so ViewPager never starts a drag and the touch stays with
        // the page's children.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the touch unconsumed, so it goes back to the parent.
        return scrollable && super.onTouchEvent(ev);
    }
}
