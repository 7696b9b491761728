package com.melritor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Outlined title text (see StrokeTextView); callers may put a gradient shader on its paint.
 */
public class StokeTextViewPlus extends StrokeTextView {

    public StokeTextViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
