package com.gardebex.free_diy.view;

import android.view.View;

/**
 * Options of one guide highlight: the hint layout placed beside it, what a tap on it does, and an
 * extra drawing over it.
 */
public class GuideHighlightOptions {
    public GuideComponent guideComponent;
    public View.OnClickListener clickListener;
    public DrawableCallback highlightDrawer;
}
