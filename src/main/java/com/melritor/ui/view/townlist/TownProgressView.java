/*
 * Wraps one looping progress Lottie animation in a FrameLayout and, the first time the animation
 * starts, posts the town item stored in its tag to the event bus. Containers drive it through
 * IAnimationListener; with autoPlay set, it also starts itself whenever its size changes.
 */
package com.melritor.ui.view.townlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.telbelix.vick.integration.EventBusManager;
import com.no.color.cn.R;
import com.melritor.bean.town_data.TownDataBean;

public class TownProgressView extends FrameLayout implements IAnimationListener {

    public final LottieAnimationView lottieAnimationView;
    public boolean autoPlay;
    public boolean isNotifyDownLoad = false;

    public TownProgressView(@NonNull Context context, boolean autoPlay) {
        // autoPlay is assigned after the chained constructor runs, so it is still false while the
        // child view is created.
        this(context, null);
        this.autoPlay = autoPlay;
    }

    public TownProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TownProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lottieAnimationView = getProgressView(context);
        addView(lottieAnimationView);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (autoPlay) {
            startMyAnimation();
        }
    }

    public final LottieAnimationView getProgressView(@NonNull Context context) {
        final LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        FrameLayout.LayoutParams lottieViewParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        String lottiePath = "town/town_progress.json";
        String lottieFolder = "town/progress";
        lottieAnimationView.setAnimation(lottiePath);
        lottieAnimationView.setImageAssetsFolder(lottieFolder);
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.setLayoutParams(lottieViewParams);
        return lottieAnimationView;
    }

    @Override
    public void pauseMyAnimation() {
        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.pauseAnimation();
        }
    }

    @Override
    public void startMyAnimation() {
        // Returns early while the animation is playing, so a repeated start call neither restarts
        // playback nor reaches notifyDownLoad.
        if (lottieAnimationView.isAnimating()) return;
        notifyDownLoad();
        lottieAnimationView.playAnimation();
    }

    public final void notifyDownLoad() {
        Object object = getTag(R.id.town_down_data);
        // The flag limits the post to once per view, and only a TownItemData tag is posted; any
        // other tag is ignored.
        if (object instanceof TownDataBean.TownItemData && !isNotifyDownLoad) {
            isNotifyDownLoad = true;
            EventBusManager.Companion.getInstance().post(object);
        }
    }
}
