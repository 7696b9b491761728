/*
 * Pages through a caller-supplied list of prebuilt views and listens to its own page changes to
 * give a cover-flow look. initSize turns dp values into static pixel paddings shared by every
 * instance, so it must run before pages are scrolled or selected, or all paddings stay 0. During a
 * drag, onPageScrolled blends the padding of the current and next page. On selection,
 * onPageSelected tells the CoverFlowViewPager and calls updatePagePadding, which gives the new
 * page the selected padding and resets the previous and following pages to the side padding.
 * currentPosition records the last selected page, and -1 means none yet.
 */
package com.melritor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melritor.ui.view.CoverFlowViewPager;
import com.gardebex.free_diy.view.ViewIds;

import java.util.ArrayList;

public class CoverFlowAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    public ArrayList views;
    public CoverFlowViewPager viewPager;
    /**
     * All these sizes are static, so every adapter shares them and the latest initSize call wins.
     */
    public static int scrollDistanceX = 0;
    public static int scrollDistanceY = 0;

    //选中图占脚的间距
    public static int selectedPadLeft,selectedPadTop,selectedPadRight,selectedPadBottom;
    //其余两图占脚的间距
    public static int sidePadLeft,sidePadTop,sidePadRight,sidePadBottom;
    public int currentPosition = 0;
    public interface PageSelectListener{
        void onSelect(int position);
    }

    // Always fails; not meant to be called.
    public CoverFlowAdapter() {
        throw null;
    }

    /**
     * Leaves views null: getCount then returns 0, but the page callbacks would fail on it.
     */
    public CoverFlowAdapter(int ignored) {
    }

    /**
     * The pager's form: the pages list is shared with the caller. Guess: the int is the starting
     * currentPosition (the pager passes -1, "no page selected yet").
     */
    public CoverFlowAdapter(int currentPosition, ArrayList views) {
        this.currentPosition = currentPosition;
        this.views = views;
    }

    public final void setViewPager(CoverFlowViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Sets the shared sizes from dp values: the swipe scroll distances, the selected page's
     * padding and the side pages' padding. Guess from the only call (25, 25, six 0s, four 8.5): the
     * two ints after the selected padding are not used.
     */
    public final void initSize(Context context, int scrollX, int scrollY, int selectedLeft, int selectedTop,
                               int selectedRight, int selectedBottom, int unusedX, int unusedY,
                               float sideLeft, float sideTop, float sideRight, float sideBottom) {
        // Each value is dp times density rounded to the nearest pixel; for example, at density 3,
        // 25 dp becomes 75.5, which truncates to 75 px, and 8.5 dp becomes 26 px.
        float density = context.getResources().getDisplayMetrics().density;
        scrollDistanceX = (int) (scrollX * density + 0.5f);
        scrollDistanceY = (int) (scrollY * density + 0.5f);
        selectedPadLeft = (int) (selectedLeft * density + 0.5f);
        selectedPadTop = (int) (selectedTop * density + 0.5f);
        selectedPadRight = (int) (selectedRight * density + 0.5f);
        selectedPadBottom = (int) (selectedBottom * density + 0.5f);
        sidePadLeft = (int) (sideLeft * density + 0.5f);
        sidePadTop = (int) (sideTop * density + 0.5f);
        sidePadRight = (int) (sideRight * density + 0.5f);
        sidePadBottom = (int) (sideBottom * density + 0.5f);
    }

    /**
     * 更新页面的padding
     * @param position
     */
    public final void updatePagePadding(int position){
        // The background view's padding is derived from the container's: with a side padding of 26
        // on every side it becomes 13, 9, 13, 20 (26/2, 26/2 − 4, 26/2, 26/3 + 12).
        View view = (View) views.get(position);
        if(view != null){
            View container = view.findViewById(ViewIds.jigsaw_artwork_container);
            container.setPadding(selectedPadLeft, selectedPadTop, selectedPadRight, selectedPadBottom);
            View containerBg = view.findViewById(ViewIds.jigsaw_artwork_container_bg);
            containerBg.setPadding(selectedPadLeft / 2, selectedPadTop / 2 - 4, selectedPadRight / 2, selectedPadBottom / 3 + 12);
        }
        // Puts the previously selected page back to the side padding; at -1 there is no earlier
        // page.
        if(currentPosition != -1){
            View preView = (View) views.get(currentPosition);
            if(preView != null){
                View container = preView.findViewById(ViewIds.jigsaw_artwork_container);
                container.setPadding(sidePadLeft, sidePadTop, sidePadRight, sidePadBottom);
                View containerBg = preView.findViewById(ViewIds.jigsaw_artwork_container_bg);
                containerBg.setPadding(sidePadLeft / 2, sidePadTop / 2 - 4, sidePadRight / 2, sidePadBottom / 3 + 12);
            }
        }
        // Only the page right after the new one is reset; the page before it is changed only if it
        // was the previous selection.
        if( position + 1 < views.size()){
            View nextView = (View) views.get(position + 1);
            if(nextView != null){
                View container = nextView.findViewById(ViewIds.jigsaw_artwork_container);
                container.setPadding(sidePadLeft, sidePadTop, sidePadRight, sidePadBottom);
                View containerBg = nextView.findViewById(ViewIds.jigsaw_artwork_container_bg);
                containerBg.setPadding(sidePadLeft / 2, sidePadTop / 2 - 4, sidePadRight / 2, sidePadBottom / 3 + 12);
            }
        }
        // Saved so the next call knows which page to shrink back.
        currentPosition = position;
    }

    @Override
    public final int getCount() {
        // A null list gives an empty pager instead of an exception.
        return views == null ? 0  : views.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page object is the view itself, as instantiateItem returns it.
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the list's view for this position, which is the same object instantiateItem
        // returned.
        container.removeView((View) views.get(position));
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // The stored view is reused as is, so it must not have a parent already, or addView throws
        // IllegalStateException.
        View view = (View) views.get(position);
        container.addView(view);
        return view;
    }

    /**
     * 手指下滑过程中更改position位置view的大小为position+offset效果的大小
     * view的大小从：sideSize==》selectedSize逐渐变化
     */
    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        // As offset goes from 0 to 1, the current page's padding grows from 0 to the scroll
        // distance and the next page's shrinks from the scroll distance to 0. For example, a Y
        // distance of 75 at offset 0.4 gives 30 and 45. This pads the page root, while
        // updatePagePadding pads the inner containers.
        if(views.size() > 0 && position < views.size()) {
            int padding = (int) (scrollDistanceY * offset);
            int xPadding = (int) (scrollDistanceX * offset);
            ((View) views.get(position)).setPadding(xPadding, padding, xPadding, padding);
            if (position < views.size() - 1) {
                padding = (int) (scrollDistanceY * (1 - offset));
                xPadding = (int) (scrollDistanceX * (1 - offset));
                ((View) views.get(position + 1)).setPadding(xPadding, padding, xPadding, padding);
            }
        }
    }

    /**
     * 页面切换：通知viewPager，并更新当前页及相邻页面的padding
     */
    @Override
    public final void onPageSelected(final int position) {
        // Without a pager set, only the paddings are updated.
        if (viewPager != null) {
            viewPager.onSelect(position);
        }
        updatePagePadding(position);
    }

    /**
     * Left empty; the interface requires it.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
