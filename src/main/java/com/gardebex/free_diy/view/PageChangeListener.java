package com.gardebex.free_diy.view;

import androidx.viewpager2.widget.ViewPager2;

import com.melritor.ui.activity.DragJigsawActivity;

/**
 * Page changes of the jigsaw board pager: the screen is set up for the picture now shown (arrows,
 * finished or locked state, bottom pieces).
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DragJigsawActivity activity;

    public PageChangeListener(DragJigsawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.setContentPositionSelect(position);
    }
}
