/*
 * Lays out town items in a FrameLayout by scaling design coordinates to the screen width, and
 * starts or pauses each child's animation depending on whether the child lies vertically within
 * the screen. Children get their size and margins from setCustomLayoutParams, which also stores
 * the unscaled top margin in a view tag. processViews later adds the shared vertical offset
 * mTransY to that stored margin, relays out and refreshes each child's animation state. Animation
 * control goes through IAnimationListener, so only children implementing it react. Layout
 * direction is read once after the first global layout, so isRtl is false for any params built
 * before then.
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

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.no.color.cn.R;
import com.gardebex.ad_common.log.LogUtils;
import com.telbelix.vick.utils.UiUtils;

public class BaseTownContainerView extends FrameLayout {

    public final float screenWidth;
    public final float screenHeight;
    /**
     * Ratio of screen width to a 1080-wide design, e.g. 1.333 on a 1440-pixel screen; getRelativeX
     * and getRelativeY multiply by it.
     */
    public final float scale;
    /**
     * Vertical offset that processViews adds to every child's stored top margin; set it before
     * calling processViews.
     */
    public float mTransY = 0;

    public boolean isRtl = false;

    public BaseTownContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTownContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        screenWidth = UiUtils.getScreenWidth(context);
        screenHeight = UiUtils.getScreenHeight(context);
        scale = screenWidth / 1080;

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the direction is read only on the first layout pass.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                isRtl = (ViewCompat.getLayoutDirection(BaseTownContainerView.this) == ViewCompat.LAYOUT_DIRECTION_RTL);
            }
        });
    }

    /**
     * Builds a looping Lottie view with an image resource, animation and asset folder set, sized
     * against a 360-unit design width; the caller still has to add it to a container.
     */
    public LottieAnimationView getLottieImageView(String lottiePath, String imageFolder, int imageResId, float relativeWidth, float relativeHeight, float relativeMarginStart, float relativeMarginTop) {
        Context context= getContext();
        TownLottieView lottieImageViewByLocal = new TownLottieView(context, false);
        setCustomLayoutParams(relativeWidth, relativeHeight, relativeMarginStart, relativeMarginTop, lottieImageViewByLocal, 360);
        lottieImageViewByLocal.setImageResource(imageResId);
        lottieImageViewByLocal.setAnimation(lottiePath);
        lottieImageViewByLocal.setImageAssetsFolder(imageFolder);
        lottieImageViewByLocal.setRepeatCount(LottieDrawable.INFINITE);
        return lottieImageViewByLocal;
    }

    public void setCustomLayoutParams(float relativeWidth, float relativeHeight, float relativeMarginStart, float relativeMarginTop, @NonNull View view, float base) {
        // Only when both sizes are positive is width scaled to the screen and height derived from
        // the original aspect ratio: width 180 and height 90 with base 360 on a 1080 screen give
        // 540 by 270. Otherwise the values pass through, so a width of -1 maps to MATCH_PARENT and
        // a height of -2 to WRAP_CONTENT.
        if (relativeWidth > 0 && relativeHeight > 0) {
            float scale = relativeHeight / relativeWidth;
            relativeWidth = (relativeWidth / base) * screenWidth;
            relativeHeight = relativeWidth * scale;
        }
        FrameLayout.LayoutParams lottieViewParams = new LayoutParams(relativeWidth != LayoutParams.MATCH_PARENT ? (int) relativeWidth : LayoutParams.MATCH_PARENT
                , relativeHeight != LayoutParams.WRAP_CONTENT ? (int) relativeHeight : LayoutParams.WRAP_CONTENT);
        // Margins are not scaled here. In RTL the start offset becomes a right margin measured
        // from the screen width, and only when the width is positive; in LTR it becomes the left
        // margin.
        if (isRtl) {
            if (relativeWidth > 0) {
                lottieViewParams.rightMargin = (int) (screenWidth - relativeWidth - relativeMarginStart);
            }
        } else {
            lottieViewParams.leftMargin = (int) relativeMarginStart;
        }
        lottieViewParams.topMargin = (int) relativeMarginTop;
        // The unscaled top margin is kept as a Float tag so that processViews can reapply it plus
        // mTransY without offsets piling up.
        view.setTag(R.id.town_trans_value, relativeMarginTop);
        view.setLayoutParams(lottieViewParams);
    }

    public float getRelativeX(float x) {
        return x * scale;
    }

    public float getRelativeY(float y) {
        return y * scale;
    }

    /**
     * Reusable buffer for getLocationOnScreen, shared by all isViewInside calls.
     */
    public int[] position = new int[2];

    public boolean isViewInside(View view) {
        boolean isInside = false;

        if (view == null) {
            return isInside;
        }
        view.getLocationOnScreen(position);
        int top = position[1];
        // Only vertical overlap is tested: a view at top -100 with height 150 ends at 50 and
        // counts as inside. A null view returns false.
        if (top < screenHeight && top + view.getMeasuredHeight() > 0) {
            isInside = true;
        }
        return isInside;
    }

    public void startTownAnimation(View view) {
        if (view instanceof IAnimationListener) {
            ((IAnimationListener) view).startMyAnimation();
        }
    }

    public void pauseTownAnimation(View view) {
        if (view instanceof IAnimationListener) {
            ((IAnimationListener) view).pauseMyAnimation();
        }
    }

    public void pauseInsideAnimation() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            if (isViewInside(itemView)) {
                pauseTownAnimation(itemView);
            }
        }
    }

    public void startAnimation() {
        // Deferred to the next global layout so that screen positions reflect the current layout;
        // the listener runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int childCount = getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View itemView = getChildAt(i);
                    progressViewAnimation(itemView);
                }
            }
        });
    }

    public void resumeInsideAnimation() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            if (isViewInside(itemView)) {
                startTownAnimation(itemView);
            }
        }
    }

    public void processViews() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View itemView = getChildAt(i);
            // Every child needs this tag set by setCustomLayoutParams, since it is unboxed from
            // Float here.
            float initTransY = (Float) itemView.getTag(R.id.town_trans_value);
            if (itemView instanceof TownProgressView) {
                LogUtils.e("zjx", "TownProgressView initTransY = " + initTransY + " mTransY = " + mTransY);
            }
            LayoutParams lottieViewParams = (FrameLayout.LayoutParams) itemView.getLayoutParams();
            // Example: a stored margin of 200 and mTransY of -50 give a top margin of 150.
            lottieViewParams.topMargin = (int) (initTransY + mTransY);
            progressViewAnimation(itemView);
        }
        // The params were changed in place, so a layout request is needed for them to take effect.
        requestLayout();
    }

    /**
     * Starts a child's animation when it is on screen and pauses it otherwise; children that are
     * not IAnimationListener are left alone.
     */
    public void progressViewAnimation(View itemView) {
        if (isViewInside(itemView)) {
            startTownAnimation(itemView);
        } else {
            pauseTownAnimation(itemView);
        }
    }

    public static class FloatWrap {
        public float value;
    }
}
