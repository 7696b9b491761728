/*
 * Forwards each touch event received by the view it is set on to the inner viewPager field of a
 * CoverFlowViewPager. It reports that pager's dispatchTouchEvent result as whether the touch was
 * consumed.
 */
package com.gardebex.free_diy.view;

import android.view.MotionEvent;
import android.view.View;

import com.melritor.ui.view.CoverFlowViewPager;

public final class CoverFlowTouchListener implements View.OnTouchListener {
    public final CoverFlowViewPager viewPager;

    public CoverFlowTouchListener(CoverFlowViewPager coverFlowViewPager) {
        this.viewPager = coverFlowViewPager;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return this.viewPager.viewPager.dispatchTouchEvent(motionEvent);
    }
}
