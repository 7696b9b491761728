/*
 * A FrameLayout that inflates the loading layout into itself and builds an endlessly repeating
 * animator sliding the progress image horizontally across the background. The constructor never
 * starts the animator; callers reach it through the public field. destroy detaches the listeners,
 * cancels it and clears the field.
 */
package com.melritor.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.no.color.cn.R;
import com.melritor.adapter.TownItemAdapter;
import com.gardebex.free_diy.view.LogUtils;

public class TownLoadView extends FrameLayout implements TownItemAdapter.Destroyable {

    public ValueAnimator animator;

    public TownLoadView(@NonNull Context context) {
        this(context, null);
    }

    public TownLoadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TownLoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View progress = LayoutInflater.from(getContext()).inflate(R.layout.town_loading_layout, this, true)
                .findViewById(R.id.town_progress);
        Resources res = getContext().getResources();
        float bgWidth = res.getDimension(R.dimen.town_loading_bg);
        float progressWidth = res.getDimension(R.dimen.town_loading_progress);
        float paddingWidth = res.getDimension(R.dimen.town_loading_padding);
        // Travel width inside the padding on both sides, e.g. background 100 and padding 10 give
        // 80.
        float dx = bgWidth - 2 * paddingWidth;
        // Starting at minus the image width begins fully left of the start edge; with image width
        // 20 the image moves from -20 to 80, covering 100 units each second.
        animator = ValueAnimator.ofFloat(-progressWidth, dx);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress.setTranslationX((float) a.getAnimatedValue());
        });
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public void destroy() {
        LogUtils.log("dbg", "townLoadView destroy");
        if (animator != null) {
            // Listeners are removed before cancel, so the cancel and end events reach no listener.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
        // Clearing the field makes the null check skip work on any later destroy call.
        animator = null;
    }
}
