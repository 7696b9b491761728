package com.melritor.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.melritor.databinding.FragmentColorShareOneBinding;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.gl.ShareGlSceneView;
import com.melritor.ui.kt_activity.DiyShareActivity;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.ActionClickListener2;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.DiyShareAnimatorUpdateListener;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.PlaybackRunnable;
import com.gardebex.free_diy.view.ViewClickHandler;

import java.util.HashMap;

/**
 * First page of the DIY multi-share screen (position 0 of DiyMultiShareVpAdapter): the replay in a
 * ShareGlSceneView with the scale, slide and fade entry animation of ColorShareOneFragment, driven
 * by DiyShareAnimatorUpdateListener.
 */
@StabilityInferred(parameters = 0)
public final class DiyShareOneFragment extends BaseDiyShareMultiFragment<FragmentActivityListener, FragmentColorShareOneBinding> {
    // The adapter's order is one, three, two, so this page sits at position 0.
    public final int pageIndex = 0;

    public ValueAnimator progressAnimator;
    /**
     * Position of the entry animation, written by DiyShareAnimatorUpdateListener; toggleAnimation
     * reads only exactly 0 or 1.
     */
    public float animationProgress;
    /**
     * Negative pixel shift of clContent when the animation is fully applied, from 30dp, rounded.
     */
    public float translationOffset;
    // Same end scale as ColorShareOneFragment.scaleFactor (assumed: the two pages share one layout).
    public final float initialScale = 0.95f;
    /**
     * True while the entry animation is still to run; the skip card shows only then.
     */
    public boolean shouldAnimate = true;

    public final PlaybackRunnable.PlaybackListener playbackListener = new PlaybackRunnable.PlaybackListener() {
        @Override
        public final void onPlaybackEnd() {
            // When the replay ends with the entry still pending, the entry animation plays, as on
            // ColorShareOneFragment.onVideoEndStatusChange.
            setPlaying(true);
            if (shouldAnimate) {
                toggleAnimation();
            }
        }

        @Override
        public final void onVideoStart() {
            setPlaying(false);
        }
    };

    @Override
    public final void initData(Bundle savedInstanceState) {
        FragmentColorShareOneBinding b = binding;
        if (b == null) {
            return;
        }
        DiyShareActivity activity = getShareActivity();
        float density = activity.getResources().getDisplayMetrics().density;
        translationOffset = -(int) (30f * density + 0.5f);
        b.newColorVideoView.setVisibility(View.VISIBLE);

        DiySharePresenter presenter = activity.presenter;
        if (presenter != null) {
            b.tvFinishedPic.setText(BaseSharePresenter.getFinishedTodayText());
            // The sign group shows only for a signed-in user who keeps the signature on.
            boolean signed = presenter.hasProfile && presenter.signShare;
            b.groupSignAndLogin.setVisibility(signed ? View.VISIBLE : View.INVISIBLE);
            b.ivSlogan.setVisibility(signed ? View.INVISIBLE : View.VISIBLE);
        }
        final HashMap<Integer, Bitmap> bitmaps = activity.getBitmaps();
        if (presenter != null && presenter.viewHelper != null && bitmaps != null) {
            final DiySharePresenter diyPresenter = presenter;
            View v = b.viewPicLocation;
            // The scene is placed from the picture area's finished layout, so wait for it if needed.
            if (v.isLaidOut() && !v.isLayoutRequested()) {
                setSceneData(b, diyPresenter, bitmaps);
            } else {
                v.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        view.removeOnLayoutChangeListener(this);
                        setSceneData(b, diyPresenter, bitmaps);
                    }
                });
            }
        }
        b.ivPlayBtn.setOnClickListener(new ViewClickHandler(this, 2));
        b.clContent.setOnClickListener(new ActionClickListener2(this, 1));
        b.cardSkip.setOnClickListener(new ActionClickListener2(this, 1));
        b.cardSkip.setVisibility(shouldAnimate ? View.VISIBLE : View.GONE);

        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(800);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new DiyShareAnimatorUpdateListener(this, b));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The entry has run once; the skip card goes away for good.
                shouldAnimate = false;
                FragmentColorShareOneBinding binding = DiyShareOneFragment.this.binding;
                if (binding != null) {
                    binding.cardSkip.setVisibility(View.GONE);
                }
            }
        });
    }

    final void setSceneData(FragmentColorShareOneBinding b, DiySharePresenter presenter, HashMap<Integer, Bitmap> bitmaps) {
        b.newColorVideoView.setDiyData(
                presenter.viewHelper,
                bitmaps,
                b.viewPicLocation.getY(),
                b.viewPicLocation.getWidth(),
                b.rootView.getWidth());
        b.newColorVideoView.setPlaybackState(getShareActivity().playbackState);
        // Only the visible tab starts playback right away.
        if (isCurrentTab()) {
            releaseResources();
        }
    }

    /**
     * Plays the entry animation forward from 0 or back from 1; ignored while it runs.
     */
    public final void toggleAnimation() {
        if (binding == null || progressAnimator == null || progressAnimator.isRunning()) {
            return;
        }
        if (animationProgress == 0f) {
            progressAnimator.start();
        } else if (animationProgress == 1f) {
            progressAnimator.reverse();
            Analytics.logEvent("animation_page");
        }
    }

    @Override
    public final void setSelected(boolean selected) {
    }

    @Override
    public final DiyViewHelper getViewHelper() {
        ShareGlSceneView view = getGlSceneView();
        return view != null ? view.getDiyViewHelper() : null;
    }

    @Override
    public final int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public final ShareGlSceneView getGlSceneView() {
        FragmentColorShareOneBinding b = binding;
        return b != null ? b.newColorVideoView : null;
    }

    @Override
    public final ImageView getStaticImageView() {
        FragmentColorShareOneBinding b = binding;
        return b != null ? b.ivSnapshot : null;
    }

    @Override
    public final void loadBitmaps(HashMap<Integer, Bitmap> bitmaps) {
        FragmentColorShareOneBinding b = binding;
        if (b != null && bitmaps != null) {
            b.newColorVideoView.setDiyColorShapeBitmap(bitmaps);
            b.newColorVideoView.enableContinuousRender();
        }
    }

    @Override
    public final void prepareScene() {
        FragmentColorShareOneBinding b = binding;
        if (b != null) {
            b.newColorVideoView.startDiyPlay(this.playbackListener, true);
        }
    }

    @Override
    public final void startAnimation() {
        FragmentColorShareOneBinding b = binding;
        if (b != null) {
            b.newColorVideoView.pauseDiy();
        }
    }

    @Override
    public final void refreshScene() {
        FragmentColorShareOneBinding b = binding;
        if (b != null) {
            b.newColorVideoView.stopDiyPlayback();
            setPlaying(true);
        }
    }

    @Override
    public final void releaseResources() {
        FragmentColorShareOneBinding b = binding;
        if (b != null) {
            b.newColorVideoView.startDiyPlay(this.playbackListener, false);
        }
    }

    @Override
    public final void setPlaying(boolean playing) {
        FragmentColorShareOneBinding b = binding;
        if (b != null) {
            b.ivPlayBtn.setVisibility(playing ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final void setSceneVisible(boolean visible) {
        FragmentColorShareOneBinding b = binding;
        if (b != null) {
            b.ivCnWaterMark.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
