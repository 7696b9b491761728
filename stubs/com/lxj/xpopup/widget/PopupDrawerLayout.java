/* Stand-in for XPopup's PopupDrawerLayout (not served by any registry): a layout whose first child slides in from
   one side; obfuscated fields as the callers use them: b = drag helper, d = drawer child, e = side. */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupDrawerLayout extends FrameLayout {
    public final ViewDragHelper b;
    public View d;
    public PopupPosition e = PopupPosition.Left;

    public PopupDrawerLayout(Context context) {
        this(context, null);
    }

    public PopupDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == d;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                int w = child.getMeasuredWidth();
                return e == PopupPosition.Left ? Math.max(-w, Math.min(0, left))
                        : Math.max(getMeasuredWidth() - w, Math.min(getMeasuredWidth(), left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return child.getMeasuredWidth();
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        d = child;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (b.continueSettling(true)) postInvalidateOnAnimation();
    }
}
