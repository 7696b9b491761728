/*
 * Frame layout holding a looping Lottie progress animation, paused and resumed through
 * VisibilityAware and optionally started on each size change. On the first resume with a
 * TownItemData tag, it posts one "needDownTownList" event for that town. dataRequested stops later
 * resumes from posting again.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.town_data.TownDataBean;

public final class TownProgressView extends FrameLayout implements VisibilityAware {
    public final LottieAnimationView progressView;
    public final boolean startOnSizeChanged;
    public boolean dataRequested = false;

    public TownProgressView(@NonNull Context context, boolean startOnSizeChanged) {
        super(context, null, 0);

        // view
        this.progressView = new LottieAnimationView(context);
        // layout
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        // lottie
        this.progressView.setAnimation("town/town_progress.json");
        // Images referenced by the animation JSON are loaded from this assets folder.
        this.progressView.setImageAssetsFolder("town/progress");
        // A repeat count of -1 loops the animation until pauseIfHidden is called.
        this.progressView.setRepeatCount(-1);
        this.progressView.setLayoutParams(params);

        this.addView(this.progressView);

        this.startOnSizeChanged = startOnSizeChanged;
    }

    @Override
    public void pauseIfHidden() {
        // The check keeps pauseAnimation from being called on an animation that isn't running.
        if (this.progressView.isAnimating()) {
            this.progressView.pauseAnimation();
        }
    }

    @Override
    public void resumeIfVisible() {
        // An animation that is already running is left alone, and no event is posted.
        if (!this.progressView.isAnimating()) {
            Object object = this.getTag(ViewIds.town_down_data);
            // The caller must set the tag under ViewIds.town_down_data before the view is resumed.
            // dataRequested is never reset here, so each view posts the event at most once.
            if (object instanceof TownDataBean.TownItemData && !this.dataRequested) {
                this.dataRequested = true;
                NamedValue event = new NamedValue("needDownTownList", (TownDataBean.TownItemData) object, false);
                EventBusManager.Companion.getInstance().post(event);
            }
            this.progressView.playAnimation();
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // When the flag is set, every size change, including the first layout, calls
        // resumeIfVisible.
        if (this.startOnSizeChanged) {
            this.resumeIfVisible();
        }
    }
}
