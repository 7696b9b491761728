/* Stand-in for XPopup's SmartDragLayout (not served by any registry): a layout that scrolls its content open;
   a(layout, dy, open) is the obfuscated smooth scroll the callers use. */
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.lxj.xpopup.enums.LayoutStatus;

/**
 * This layout has no touch or nested-scroll handling, so a finger drag neither opens nor closes
 * it. XPopup's SmartDragLayout follows such drags.
 */
public class SmartDragLayout extends FrameLayout {
    public int maxY;
    public LayoutStatus status = LayoutStatus.Close;
    private final OverScroller scroller;

    public SmartDragLayout(Context context) {
        this(context, null);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        maxY = getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    public static void a(SmartDragLayout layout, int dy, boolean open) {
        layout.scroller.startScroll(layout.getScrollX(), layout.getScrollY(), 0, dy, 400);
        layout.postInvalidateOnAnimation();
        if (open) layout.status = LayoutStatus.Opening;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        } else if (status == LayoutStatus.Opening) {
            status = LayoutStatus.Open;
        } else if (status == LayoutStatus.Closing) {
            status = LayoutStatus.Close;
        }
    }
}
