package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that wraps a button's content (the premium button of the unlock layouts).
 */
public class WrapperRelativeLayout extends RelativeLayout {

    public WrapperRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
