/*
 * Town drawing view that loops an animation for ad pictures. bindItem sizes the view from the
 * scene width, then hands binding to TownDrawView, then starts an endlessly repeating
 * ValueAnimator that carries a ViewInvalidateListener. loadBitmap supplies animation frames only
 * for finished ad pictures that are not selected and not under an overlay. The animator is
 * cancelled and dropped on detach.
 */
package com.gardebex.free_diy.view;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;

import com.melritor.bean.town_data.TownPicBean;
import com.melritor.ui.activity.TownActivity;

public final class AdAnimationView extends TownDrawView {
    public ValueAnimator animator;

    public AdAnimationView(final TownActivity activity) {
        super(activity);
    }

    @Override
    public final void bindItem(TownActivity activity, PaintingInfo sceneInfo) {
        if (sceneInfo == null) {
            return;
        }

        // Example: a width of 400 gives a height of 330, and the int cast truncates any fraction
        // of the float product.
        viewWidth = (int) sceneInfo.width;
        // Height is a fixed fraction of the width
        viewHeight = (int) (viewWidth * 0.825F);

        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(viewWidth, viewHeight);
        } else {
            params.width = viewWidth;
            params.height = viewHeight;
        }
        setLayoutParams(params);

        super.bindItem(activity, sceneInfo);

        // A new animator is built only when none is running, so rebinding an item does not stack
        // animators. Each cycle lasts 41 ms and restarts forever.
        if (animator == null || !animator.isRunning()) {
            animator = ValueAnimator.ofFloat(0, 1)
                    .setDuration(41);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.addListener(new ViewInvalidateListener(this));
            animator.start();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    @Override
    public final Bitmap loadBitmap(TownPicBean bean) {
        if (townPicBeans.contains(bean) && bean.isAd() && bean.getAnimation() != null && bean.isFinish()
                && paintingInfo.selectedBean != bean && paintingInfo.overlay == null) {
            // A drawMode of 2 chooses the frame variant asked of getIndexAnimationBitmap. Every
            // bean that fails any test above gets null.
            return bean.getIndexAnimationBitmap(drawMode == 2);
        }
        return null;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Only the town pictures are drawn. The superclass onDraw is not called.
        drawTownPics(canvas);
    }
}
