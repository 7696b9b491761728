/*
 * Drives a first-time colouring tutorial on top of the touch colouring view, showing Lottie hints
 * in turn: a zoom hint, then a single-tap hint after the first long press, then a long-press drag
 * hint. bindViews must run before any hint is shown, because the hint views are only looked up
 * there. setController picks the drag animation and its starting region from the picture path.
 * Region positions are mapped from picture coordinates into view coordinates through the
 * controller's scale and offset, so hints sit over the regions as drawn. User scrolling is
 * ignored; only the code pans the canvas.
 */
package com.melritor.guide.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.cn.R;
import com.melritor.ui.view.CanvasMetrics;
import com.gardebex.ad_common.view.CustomTextView;
import com.melritor.ui.view.GuideController;
import com.melritor.ui.view.ImageSource;
import com.melritor.ui.view.NewColorBaseTouchView;
import com.melritor.ui.view.NewColorTouchView;
import com.melritor.ui.view.PictureBase;
import com.melritor.ui.view.RegionEntry;

public class GuideTouchView extends NewColorTouchView {

    /**
     * Set once the single-tap hint has been shown, so later long presses do not show it again.
     */
    public boolean guideShown = false;

    public LottieAnimationView fingerView;

    public LottieAnimationView circleView;

    public LottieAnimationView zoomView;

    public LottieAnimationView singleClickView;

    public LottieAnimationView longMoveView;

    public LinearLayout editLayout;

    public CustomTextView proTextView;

    /**
     * Set on the first zoom past scale 1, so the centring and auto-zoom in onZoomChanged run only
     * once.
     */
    public boolean started;

    /**
     * Padding unit for placing hints, set in onZoomChanged to one fifteenth of the canvas width;
     * it stays 0 until that runs.
     */
    public float margin;

    /**
     * Only cleared here, by resetGuide, which detaches its listeners before cancelling it.
     */
    public ValueAnimator animator;

    /**
     * Lottie asset chosen by setController; showLongMoveGuide does nothing while it is null.
     */
    public String animationPath;

    /**
     * Index into the picture's region id list where the drag hint starts; the value 3 also selects
     * the three-region layout in showLongMoveGuide.
     */
    public int guideStep;

    public GuideTouchView(Context context) {
        super(context);
    }

    public GuideTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run before showSingleClickGuide or showLongMoveGuide, which use the hint views found
     * here.
     */
    public void bindViews(View parent) {
        zoomView = parent.findViewById(R.id.guide_zoom);
        editLayout = parent.findViewById(R.id.guide_edit);
        proTextView = parent.findViewById(R.id.guide_pro);
        RelativeLayout colorContainer = parent.findViewById(R.id.color_first_container);
        singleClickView = parent.findViewById(R.id.guide_single_click);
        longMoveView = parent.findViewById(R.id.guide_long_move);
        fingerView = parent.findViewById(R.id.guide_click_fistColor_finger);
        circleView = parent.findViewById(R.id.guide_click_fistColor_circle);

        proTextView.setText(getContext().getString(R.string.guide_1));
    }

    @Override
    public void setController(GuideController controller) {
        super.setController(controller);
        if (controller != null) {
            String path = controller.picture.path;
            // An empty path returns early and leaves animationPath and guideStep at their previous
            // values, which are null and 0 on a fresh view.
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // Three known pictures start the drag hint at region index 1; any other picture uses
            // the default asset and starts at index 3.
            if (path.endsWith("cartoon/26.png")) {
                animationPath = "guide/first_long_press_move.json";
                guideStep = 1;
            } else if (path.endsWith("cute/24.png")) {
                animationPath = "guide/third_long_press_move.json";
                guideStep = 1;
            } else if (path.endsWith("love/01.png")) {
                animationPath = "guide/second_long_press_move.json";
                guideStep = 1;
            } else {
                animationPath = "guide/fourth_long_press_move.json";
                guideStep = 3;
            }
        }
    }

    @Override
    public void onReset() {
        super.onReset();
        hideAnimation(longMoveView);
    }

    /**
     * Overridden without calling super, so the base size handling does not run for this view.
     */
    @Override
    public void onViewSizeChanged(int w, int h) {
    }

    @Override
    public void onZoomChanged(float currentScale, float focusX, float focusX2) {
        // Fires once, the first time the scale rises above 1; started blocks every later call.
        if (!started && currentScale > 1) {
            started = true;
            hideAnimation(zoomView);
            GuideController controller = this.controller;
            if (controller != null) {
                CanvasMetrics mMetrics = controller.canvasMetrics;
                if (mMetrics != null) {
                    RectF firstRect = getRectAt(0);
                    if (firstRect != null) {
                        float centerX = (firstRect.left + firstRect.right) / 2;
                        float centerY = (firstRect.top + firstRect.bottom) / 2;
                        // The target point is the horizontal centre and the vertical centre of the
                        // height minus padding on both sides; the shifts imply integer metrics, so
                        // odd sizes round down.
                        float x = mMetrics.width >> 1;
                        float y = (mMetrics.height - (mMetrics.padding + mMetrics.padding)) >> 1;
                        // Goes to super.onScroll because this class's own onScroll ignores
                        // scrolls; the pan moves the first region's centre onto the target point.
                        super.onScroll(x - centerX, y - centerY);
                        // Example: a canvas 1080 wide gives margin 1080 * 0.2 / 3 = 72, and with a
                        // picture scale of 24 the target scale is 3.
                        margin = mMetrics.width * 0.2f / 3f;
                        float targetScale = margin / controller.picture.scale;
                        // Posted to the view's message queue, so the zoom runs after this callback
                        // returns.
                        post(new NewColorBaseTouchView.ScaleRunnable(targetScale, x, y));
                    }
                }
            }
        }
    }

    /**
     * Drops every scroll gesture, so the user cannot pan during the guide.
     */
    @Override
    public void onScroll(float distanceX, float distanceY) {
    }

    @Override
    public void onTouchEnd(float latitude, float longitude, float clickRate, boolean isLong) {
        // Passes the touch values to the base onZoomChanged rather than this class's override, so
        // the one-time centring above is not triggered from here.
        super.onZoomChanged(latitude, longitude, clickRate);
        if (isLong) {
            if (null != editLayout) {
                editLayout.setVisibility(View.VISIBLE);
            }

            if (null != proTextView) {
                proTextView.setText(getContext().getString(R.string.guide_2));
            }

            // Only the first long press that finds the single-tap hint hidden shows it, after
            // hiding the finger and circle hints.
            if (!guideShown) {
                if (singleClickView.getVisibility() == GONE) {
                    hideAnimation(fingerView);
                    hideAnimation(circleView);
                    showSingleClickGuide();
                    guideShown = true;
                }
            }
        }
    }

    public void resetGuide() {
        ValueAnimator a = animator;
        if (a != null) {
            // Listeners are removed before cancel so no update, cancel or end callback reaches
            // them during cancellation.
            a.removeAllUpdateListeners();
            a.removeAllListeners();
            a.cancel();
            animator = null;
        }
        hideAnimation(singleClickView);
        hideAnimation(zoomView);
        hideAnimation(fingerView);
        hideAnimation(circleView);
        hideAnimation(longMoveView);
    }

    public void showSingleClickGuide() {
        // Made visible even when the first region has no rectangle; in that case it is neither
        // placed nor played.
        singleClickView.setVisibility(View.VISIBLE);
        RectF firstRect = getRectAt(0);
        if (firstRect != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) singleClickView.getLayoutParams();
            // The hint is shifted up and left by a third of the region's width: a region spanning
            // 300 to 390 gives margin 30 and a leftMargin of 270. The view's params must be
            // FrameLayout params for the cast.
            float margin = (firstRect.right - firstRect.left) / 3;
            params.leftMargin = (int) (firstRect.left - margin);
            params.topMargin = (int) (firstRect.top - margin);
            singleClickView.setLayoutParams(params);
            singleClickView.playAnimation();
        }
    }

    public void showLongMoveGuide() {
        hideAnimation(singleClickView);
        proTextView.setText(getContext().getString(R.string.guide_3));
        PictureBase picture = this.controller.picture;
        if (picture instanceof ImageSource && animationPath != null) {
            ImageSource iSource = (ImageSource) picture;
            // Starts at region guideStep and ends at the last region, so the picture needs at
            // least guideStep + 2 regions for to > from to hold.
            int from = guideStep;
            int to = iSource.regionIds.size() - 1;
            if (to > from) {
                RectF rect1 = getRectForRegion(iSource, iSource.regionIds.get(from));
                RectF rect2 = getRectForRegion(iSource, iSource.regionIds.get(to));
                if (rect1 != null && rect2 != null) {
                    // For step 3 the box runs from the start region's left edge to the last
                    // region's right edge, and from region 1's top to the last region's bottom.
                    if (guideStep == 3) {
                        RectF rect3 = getRectForRegion(iSource, iSource.regionIds.get(1));
                        if (rect3 != null) {
                            double width = Math.abs(rect1.left - rect2.right);
                            // With margin 72 the box grows by 180 in each direction and is then
                            // offset 24 left and 48 up.
                            width += margin * 2.5;
                            double height = Math.abs(rect3.top - rect2.bottom);
                            height += margin * 2.5;
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) longMoveView.getLayoutParams();
                            params.width = (int) width;
                            params.height = (int) height;
                            int leftMargin = (int) (rect1.left - margin / 3);
                            int topMargin = (int) (rect3.top - margin / 1.5f);
                            params.leftMargin = leftMargin;
                            params.topMargin = topMargin;
                            longMoveView.setLayoutParams(params);
                        }
                    } else {
                        // Otherwise the box is the union of the two regions' rectangles, plus the
                        // same padding.
                        double width = Math.max(rect1.right, rect2.right) - Math.min(rect1.left, rect2.left);
                        width += margin * 2.5;
                        double height = Math.max(rect1.bottom, rect2.bottom) - Math.min(rect1.top, rect2.top);
                        height += margin * 2.5;
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) longMoveView.getLayoutParams();
                        params.width = (int) width;
                        params.height = (int) height;
                        int leftMargin = (int) (Math.min(rect1.left, rect2.left) - margin / 3);
                        int topMargin = (int) (Math.min(rect1.top, rect2.top) - margin / 1.5f);
                        params.leftMargin = leftMargin;
                        params.topMargin = topMargin;
                        longMoveView.setLayoutParams(params);
                    }
                    // The asset plays only when both end rectangles exist; for step 3 a missing
                    // region-1 rectangle leaves the old size and position but still plays.
                    longMoveView.setAnimation(animationPath);
                    longMoveView.setVisibility(View.VISIBLE);
                    longMoveView.playAnimation();
                }
            }
        }
    }

    /**
     * Returns null when the picture is not an ImageSource or has no region id list.
     */
    public final RectF getRectAt(int index) {
        PictureBase picture = this.controller.picture;
        if (picture instanceof ImageSource) {
            if (((ImageSource) picture).regionIds != null) {
                return getRectForRegion((ImageSource) picture, ((ImageSource) picture).regionIds.get(index));
            }
        }
        return null;
    }

    /**
     * Only visible views are cancelled and hidden; null and already hidden views are ignored.
     */
    public final void hideAnimation(LottieAnimationView view) {
        if (view != null) {
            if (view.getVisibility() == VISIBLE) {
                view.cancelAnimation();
                view.setVisibility(GONE);
            }
        }
    }

    /**
     * Maps region bounds from picture space to view space as offset + bound * scale on each axis:
     * with offsetX 40, scaleX 2 and bounds.left 100, left is 240. Returns null when regionId has
     * no entry.
     */
    public final RectF getRectForRegion(ImageSource iSource, Integer regionId) {
        RectF rectF = null;
        RegionEntry entry = iSource.regions.get(regionId);
        if (entry != null) {
            float scaleX = this.controller.getScaleX();
            float scaleY = this.controller.getScaleY();
            float offsetX = this.controller.getOffsetX();
            float offsetY = this.controller.getOffsetY();
            float right = offsetX + (entry.bounds.right * scaleX);
            float left = offsetX + (entry.bounds.left * scaleX);
            float top = offsetY + (entry.bounds.top * scaleY);
            float bottom = offsetY + (entry.bounds.bottom * scaleY);
            rectF = new RectF(left, top, right, bottom);
        }
        return rectF;
    }

}
