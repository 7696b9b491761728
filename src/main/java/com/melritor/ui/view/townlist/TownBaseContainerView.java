/*
 * Lays out children from design-space coordinates scaled to the screen width and scrolls them
 * vertically by rewriting their top margins. layoutChild turns a design size into pixels, sets
 * left margin, or a mirrored right margin under RTL, and records the child's unscrolled top in the
 * town_trans_value tag. updateChildPositions later adds the shared translationY to that recorded
 * top for every child, then pauses or resumes VisibilityAware children depending on whether they
 * still intersect the screen. isRtl is set only after the first global layout, so children laid
 * out before then get left margins. The location array is a shared buffer that isViewVisible fills
 * and subclasses read afterwards.
 */
package com.melritor.ui.view.townlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.VisibilityAware;
import com.gardebex.free_diy.view.ViewIds;
import com.gardebex.free_diy.view.TownProgressView;

public class TownBaseContainerView extends FrameLayout {

    public final float screenWidth;
    public final float screenHeight;
    public final float scale;

    public TownBaseContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The defStyleAttr argument is not forwarded; the superclass always receives 0.
        super(context, attrs, 0);
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.screenWidth = screenWidth;
        float screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        this.screenHeight = screenHeight;
        // Converts 1080-wide design coordinates to device pixels, e.g. on a 720 px wide screen
        // scale = 0.6, so a design x of 500 becomes 300 px.
        scale = screenWidth / 1080;

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the layout direction is read once, after the
                // first layout pass when it has been resolved.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int direction = ViewCompat.getLayoutDirection(TownBaseContainerView.this);
                isRtl = direction == ViewCompat.LAYOUT_DIRECTION_RTL;
            }
        });
    }

    /**
     * Vertical scroll offset in pixels that updateChildPositions adds to every child's recorded
     * top.
     */
    public float translationY = 0;
    public boolean isRtl = false;

    /**
     * Reused buffer: each isViewVisible call overwrites it with that view's screen position.
     */
    public final int[] location = new int[2];

    public static final class TransState {
        public float translationY;
    }

    public TownBaseContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A view counts as visible when its vertical span overlaps the screen at all; e.g. a 300 px
     * tall view at y = -250 still shows 50 px and is visible. Horizontal position is not checked.
     */
    public final boolean isViewVisible(View view) {
        if (view == null) {
            return false;
        }
        view.getLocationOnScreen(location);
        int y = location[1];

        return y < screenHeight && view.getMeasuredHeight() + y > 0;
    }

    public final void updateChildPositions() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // Every child must carry a Float under town_trans_value; a missing tag unboxes null
            // and throws a NullPointerException.
            float initTransY = (Float) view.getTag(ViewIds.town_trans_value);
            if (view instanceof TownProgressView) {
                AppLogger.log("TownProgressView initTransY = " + initTransY + " mTransY = " + translationY);
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            // The new top is the recorded base plus the offset, e.g. base 900 with translationY
            // -400 gives a top margin of 500.
            layoutParams.topMargin = (int) (initTransY + translationY);
            if (isViewVisible(view)) {
                if (view instanceof VisibilityAware) {
                    VisibilityAware lottieView = (VisibilityAware) view;
                    lottieView.resumeIfVisible();
                }
            } else {
                if (view instanceof VisibilityAware) {
                    VisibilityAware lottieView = (VisibilityAware) view;
                    lottieView.pauseIfHidden();
                }
            }
        }
        // Margins were changed in place on the existing params, so a layout request is needed for
        // them to take effect.
        requestLayout();
    }

    /**
     * Positive width and height are a design size on a baseValue-wide canvas. The width is scaled
     * to the screen and the height keeps the aspect ratio, e.g. 200x300 with base 360 on a 1080 px
     * screen becomes 600x900. Non-positive sizes pass through unchanged. x and y are already
     * pixels.
     */
    public final void layoutChild(@NonNull View child, float width, float height, float x, float y, float baseValue) {
        float displayWith = screenWidth;
        float finalWidth = width;
        float finalHeight = height;
        if (width > 0 && height > 0) {
            finalHeight = finalHeight / width;
            finalWidth = finalWidth / baseValue;
            finalWidth = finalWidth * displayWith;
            finalHeight = finalWidth * finalHeight;
        }

        // -1 and -2 are kept as the MATCH_PARENT and WRAP_CONTENT constants rather than being cast
        // as pixel sizes.
        LayoutParams layoutParams = new LayoutParams(finalWidth == -1 ? -1 : (int) finalWidth, finalHeight == -2 ? -2 : (int) finalHeight);
        if (isRtl) {
            if (finalWidth > 0) {
                // Mirrors x from the right edge, e.g. 1080 - 600 - 100 = 380; a wrap or match
                // width has no known pixel size, so no margin is set for it.
                layoutParams.rightMargin = (int) (displayWith - finalWidth - x);
            }
        } else {
            layoutParams.leftMargin = (int) x;
        }
        layoutParams.topMargin = (int) y;
        // Records y as the base top for scrolling; callers that pass an already offset y overwrite
        // this tag with the unscrolled value afterwards.
        child.setTag(ViewIds.town_trans_value, y);
        child.setLayoutParams(layoutParams);
    }
}
