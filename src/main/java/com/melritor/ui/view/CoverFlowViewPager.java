/*
 * Compound view pairing a cover-flow ViewPager with a row of indicator dots. setViewList wraps
 * each supplied view in a padded FrameLayout, refills viewList (the list handed to
 * CoverFlowAdapter at construction), rebuilds one dot per page and notifies the adapter. The
 * adapter reports page changes back through onSelect. onSelect forwards them to an outside
 * PageSelectListener and moves the selected dot.
 */
package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.melritor.adapter.CoverFlowAdapter;
import com.gardebex.free_diy.view.CoverFlowTouchListener;
import com.gardebex.free_diy.view.ScreenUtils;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.LayoutResourceIds;
import com.gardebex.free_diy.view.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class CoverFlowViewPager extends RelativeLayout implements CoverFlowAdapter.PageSelectListener {
    public final CoverFlowAdapter adapter;
    public final LinearLayout circleContainer;
    public CoverFlowAdapter.PageSelectListener pageSelectListener;
    public final ViewPager viewPager;
    public final ArrayList viewList = new ArrayList<FrameLayout>();
    public int normalDotSize = 0;
    public int selectedDotSize = 0;
    /**
     * Index of the dot currently marked selected; it is kept across setViewList calls.
     */
    public int selectedIndex;

    public CoverFlowViewPager(Context context, AttributeSet mAttrs) {
        super(context, mAttrs);
        View.inflate(context, LayoutResourceIds.jigsaw_artwork_cover_flow, this);
        viewPager = findViewById(ViewIds.vp_cover_flow);
        circleContainer = findViewById(ViewIds.circle_container);

        adapter = new CoverFlowAdapter(-1, viewList);
        adapter.initSize(getContext(), 25, 25, 0, 0, 0, 0, 0, 0, 8.5f, 8.5f, 8.5f, 8.5f);
        adapter.setViewPager(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        //同屏pager数量
        viewPager.setOffscreenPageLimit(3);
        // A negative page margin of 20dp lets neighbouring pages overlap the current one.
        viewPager.setPageMargin(ScreenUtils.dpToPx(context, -20));
        setOnTouchListener(new CoverFlowTouchListener(this));

        // Both dot sizes are 6dp, so selecting a dot only flips its enabled state.
        selectedDotSize = ScreenUtils.dpToPx(getContext(), 6);
        normalDotSize = ScreenUtils.dpToPx(getContext(), 6);
    }

    @Override
    public final void onSelect(int position) {
        if (pageSelectListener != null) {
            pageSelectListener.onSelect(position);
        }

        // The previous dot is cleared before selectedIndex moves to the new position. Updating the
        // index first would leave the old dot marked.
        if (circleContainer != null) {
            View preDot = circleContainer.getChildAt(selectedIndex);
            setCircleSelected(preDot, false, normalDotSize);
            View curDot = circleContainer.getChildAt(position);
            setCircleSelected(curDot, true, selectedDotSize);
            selectedIndex = position;
        }
    }

    public void setOnPageSelectListener(CoverFlowAdapter.PageSelectListener listener) {
        this.pageSelectListener = listener;
    }

    //设置viewPager显示的view
    public void setViewList(List<View> listView) {
        if (listView == null) return;
        // Views are wrapped fresh on each call and the list is cleared first, so a second call
        // replaces the pages. A null list changes nothing.
        viewList.clear();
        //Wrap each view in a FrameLayout with scrollDistanceX as horizontal padding
        //and scrollDistanceY as vertical padding.
        for (View view : listView) {
            FrameLayout frameLayout = new FrameLayout(getContext());
            frameLayout.setPadding(adapter.scrollDistanceX, adapter.scrollDistanceY, adapter.scrollDistanceX, adapter.scrollDistanceY);
            frameLayout.addView(view);
            viewList.add(frameLayout);
        }

        circleContainer.removeAllViews();

        // 初始化所有状态点
        for (int position = 0; position < viewList.size(); position++) {
            View mView = new View(getContext());
            mView.setBackgroundResource(DrawableIds.jigsaw_selected);
            // Each dot starts disabled; the enabled state is what marks the selected dot.
            mView.setEnabled(false);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(normalDotSize, normalDotSize);
            // 左间距8dp
            Context context = getContext();
            // Converts 8dp to pixels with rounding. Density 1.5 gives 12 + 0.5, truncated to 12;
            // density 1.33 gives 10.64 + 0.5, truncated to 11.
            lp.leftMargin = (int) (8.0F * context.getResources().getDisplayMetrics().density + 0.5F);
            lp.gravity = Gravity.CENTER_VERTICAL;
            circleContainer.addView(mView, lp);
        }

        // selectedIndex is kept from before and is clamped to the new page count. An
        // empty list gives a null child here, so no dot is selected.
        selectedIndex = Math.max(0, Math.min(selectedIndex, viewList.size() - 1));
        View selectedChild = circleContainer.getChildAt(selectedIndex);
        if (selectedChild != null) {
            setCircleSelected(selectedChild, true, selectedDotSize);
        }
        adapter.updatePagePadding(0);
        adapter.notifyDataSetChanged();
    }

    // 设置状态点的选中状态和大小
    private void setCircleSelected(View view, boolean selected, int size) {
        // Sets the dot's enabled state, then resizes it to size by size. The cast holds for dots
        // made in setViewList, which carry LinearLayout.LayoutParams.
        view.setEnabled(selected);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        view.setLayoutParams(layoutParams);
    }
}
