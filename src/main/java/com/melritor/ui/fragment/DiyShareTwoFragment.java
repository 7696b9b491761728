/*
 * Drives the second page of the DIY share screen: it fills in the user's name, the finished-today
 * text and a circular avatar, then hands the picture bitmaps and the picture area's position to a
 * ShareGlSceneView that plays back the DIY scene. Scene setup runs at once if the picture area is
 * already laid out. Otherwise it is deferred to a one-shot LayoutChangeListener that repeats the
 * same steps. The share activity supplies the shared state: its presenter, its bitmaps and its
 * playbackState. The playback listener keeps the activity's video-running flag and the watermark
 * fade in step with the scene, and setPlaying shows or hides the play button.
 */
package com.melritor.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melritor.databinding.FragmentColorShareTwoBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.mvp.presenter.DiySharePresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.gl.ShareGlSceneView;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.view.AnimateRunnable;
import com.gardebex.free_diy.view.AppLogger;
import com.gardebex.free_diy.view.PlaybackRunnable;
import com.gardebex.free_diy.view.DrawableIds;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.GlideRequestManager;
import com.gardebex.free_diy.view.MultiActionClickListener2;

import java.util.HashMap;

@StabilityInferred(parameters = 0)
public final class DiyShareTwoFragment extends BaseDiyShareMultiFragment<FragmentActivityListener, FragmentColorShareTwoBinding> {
    /**
     * Fixed page number 2, returned by getPageIndex; the play button's click listener is also
     * built with 2.
     */
    public final int pageIndex = 2;

    /**
     * Callbacks passed to the scene view each time DIY playback is started. Both fade the
     * watermark only when it is already VISIBLE, so a hidden or GONE watermark is left untouched.
     */
    public final PlaybackRunnable.PlaybackListener playbackListener = new PlaybackRunnable.PlaybackListener() {
        // Sets the running flag to true, redraws the scene and fades the watermark to full opacity
        // over 200 ms.
        @Override
        public final void onPlaybackEnd() {
            AppLogger.i("dev", "DiyShareTwoFragment onVideoPlayStart");
            // The activity's video flag is its share status's isVideoRunning.
            getShareActivity().getColorShareAnimationStatus().isVideoRunning().setValue(true);
            // A null binding skips all the view work, but the flag above has already been updated.
            FragmentColorShareTwoBinding b = binding;
            if (b != null) {
                b.newColorVideoView.invalidate();
                View ivCnWaterMark = b.ivCnWaterMark;
                if (ivCnWaterMark.getVisibility() == 0) {
                    ivCnWaterMark.animate().alpha(1.0f).setDuration(200L).start();
                }
            }
        }

        // Mirror of onPlaybackEnd: sets the flag to false and fades the watermark to alpha 0 over
        // 200 ms. The watermark stays VISIBLE, so the fade-in check in onPlaybackEnd still passes
        // later.
        @Override
        public final void onVideoStart() {
            AppLogger.i("dev", "DiyShareTwoFragment onVideoPlayEnd");
            getShareActivity().getColorShareAnimationStatus().isVideoRunning().setValue(false);
            FragmentColorShareTwoBinding b = binding;
            if (b != null) {
                View ivCnWaterMark = b.ivCnWaterMark;
                if (ivCnWaterMark.getVisibility() == 0) {
                    ivCnWaterMark.animate().alpha(0.0f).setDuration(200L).start();
                }
            }
        }
    };

    @Override
    public final void setSelected(boolean selected) {
    }

    /**
     * Returns early on a null binding. When the presenter or the bitmaps are missing, it stops
     * after the profile header, so the scene, the slogan/login toggle and the play-button click
     * listener are all left unset.
     */
    @Override
    public final void initData(android.os.Bundle savedInstanceState) {
        FragmentColorShareTwoBinding b = this.binding;
        if (b == null) {
            return;
        }
        b.newColorVideoView.setVisibility(View.VISIBLE);
        // Shows the play button only when the activity is not already playing: playing=false gives
        // setPlaying(true), which makes the button VISIBLE.
        this.setPlaying(!this.getShareActivity().playbackState.playing);
        // Scales the page to 110%. The getY and getWidth values read later are layout values and
        // do not include this scale.
        b.rootView.setScaleX(1.1f);
        b.rootView.setScaleY(1.1f);
        FragmentColorShareTwoBinding binding = this.binding;
        if (binding != null) {
            DiySharePresenter diyPresenter = this.getShareActivity().presenter;
            // The name stays empty when there is no presenter or when getUserName2 returns null,
            // so tvName never receives null.
            String userName = "";
            if (diyPresenter != null) {
                BaseLoginPresenter.getCachedProfile();
                userName = BaseLoginActivity.getUserName2();
                if (userName == null) {
                    userName = "";
                }
            }
            binding.tvName.setText(userName);
            String finishedText = "";
            if (this.getShareActivity().presenter != null) {
                finishedText = BaseSharePresenter.getFinishedTodayText();
            }
            binding.tvFinishedPic.setText(finishedText);
            // The avatar is decoded as a bitmap, cropped to a circle and loaded with both memory
            // and disk caching off, so it is fetched fresh on every load. The default head
            // drawable shows while loading and on error.
            Object headUrl = HeadEditActivity.getHeadUrl();
            ((GlideRequestManager) Glide.with(this))
                    .asBitmapTyped()
                    .load(headUrl)
                    .circleCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(DrawableIds.my_artwork_default_head)
                    .placeholder(DrawableIds.my_artwork_default_head)
                    .into(binding.ivHead);
        }

        DiySharePresenter diyPresenter2 = this.getShareActivity().presenter;
        if (diyPresenter2 == null) {
            return;
        }
        // Bitmaps keyed by Integer, handed unchanged to the scene view here or in the deferred
        // listener.
        final HashMap<Integer, Bitmap> bitmaps = this.getShareActivity().getBitmaps();
        if (bitmaps == null) {
            return;
        }
        View viewPicLocation = b.viewPicLocation;
        // The scene is placed relative to the picture area, so wait for its layout if needed
        if (!viewPicLocation.isLaidOut() || viewPicLocation.isLayoutRequested()) {
            viewPicLocation.addOnLayoutChangeListener(new LayoutChangeListener(b, diyPresenter2, bitmaps, this));
        } else {
            // The scene is placed from the picture area's top (its Y within the parent), its width
            // and the root width, all read after layout.
            b.newColorVideoView.setDiyData(
                    diyPresenter2.viewHelper,
                    bitmaps,
                    b.viewPicLocation.getY(),
                    b.viewPicLocation.getWidth(),
                    b.rootView.getWidth());
            b.newColorVideoView.setPlaybackState(getShareActivity().playbackState);
            // When this page is the current tab, playback starts straight away through
            // releaseResources, which calls startDiyPlay with false. The deferred path makes the
            // same check.
            if (isCurrentTab()) {
                releaseResources();
            }
        }
        // A user with a profile is the logged-in one (the presenter sets hasProfile from the cached profile).
        boolean isLoggedIn = diyPresenter2.hasProfile;
        FragmentColorShareTwoBinding bind = this.binding;
        if (bind != null) {
            FragmentColorShareTwoBinding fragmentColorShareTwoBinding = bind;
            Group groupSignAndLogin = fragmentColorShareTwoBinding.groupSignAndLogin;
            ImageView ivSlogan = fragmentColorShareTwoBinding.ivSlogan;
            if (isLoggedIn) {
                // INVISIBLE rather than GONE keeps the space of both views, so swapping them does
                // not shift the rest of the layout.
                ivSlogan.setVisibility(View.INVISIBLE);
                groupSignAndLogin.setVisibility(View.VISIBLE);
            } else {
                ivSlogan.setVisibility(View.VISIBLE);
                groupSignAndLogin.setVisibility(View.INVISIBLE);
            }
        }

        // Reached only when both the presenter and the bitmaps exist.
        b.ivPlayBtn.setOnClickListener(new MultiActionClickListener2(this, 2));
    }

    /**
     * Returns null when there is no binding or the scene view is not a ShareGlSceneView.
     */
    @Override
    public final DiyViewHelper getViewHelper() {
        FragmentColorShareTwoBinding b = binding;
        android.view.View view = b != null ? b.newColorVideoView : null;
        ShareGlSceneView shareGlSceneView = view instanceof ShareGlSceneView ? (ShareGlSceneView) view : null;
        return shareGlSceneView != null ? shareGlSceneView.getDiyViewHelper() : null;
    }

    /**
     * Starts DIY playback with the shared listener and true as the second argument;
     * releaseResources makes the same call with false.
     */
    @Override
    public final void prepareScene() {
        FragmentColorShareTwoBinding b = binding;
        if (b != null) {
            b.newColorVideoView.startDiyPlay(this.playbackListener, true);
        }
    }

    @Override
    public final ShareGlSceneView getGlSceneView() {
        FragmentColorShareTwoBinding b = binding;
        return b != null ? b.newColorVideoView : null;
    }

    @Override
    public final int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public final ImageView getStaticImageView() {
        FragmentColorShareTwoBinding b = binding;
        return b != null ? b.ivSnapshot : null;
    }

    /**
     * Pauses DIY playback on the scene view; a missing binding or view makes it a no-op.
     */
    @Override
    public final void startAnimation() {
        FragmentColorShareTwoBinding b = binding;
        if (b != null) {
            ShareGlSceneView view = b.newColorVideoView;
            if (view != null) {
                view.pauseDiy();
            }
        }
    }

    @Override
    public final void releaseResources() {
        FragmentColorShareTwoBinding b = binding;
        if (b != null) {
            b.newColorVideoView.startDiyPlay(this.playbackListener, false);
        }
    }

    /**
     * Stops DIY playback and then makes the play button VISIBLE.
     */
    @Override
    public final void refreshScene() {
        FragmentColorShareTwoBinding b = binding;
        if (b != null) {
            b.newColorVideoView.stopDiyPlayback();
            this.setPlaying(true);
        }
    }

    /**
     * Sets the new shape bitmaps first, then switches the view to continuous rendering.
     */
    @Override
    public final void loadBitmaps(HashMap<Integer, Bitmap> bitmaps) {
        FragmentColorShareTwoBinding b = binding;
        if (b != null) {
            b.newColorVideoView.setDiyColorShapeBitmap(bitmaps);
            b.newColorVideoView.enableContinuousRender();
        }
    }

    @Override
    public final void setPlaying(boolean playing) {
        FragmentColorShareTwoBinding b = binding;
        ImageView ivPlayBtn = null;
        if (b != null) {
            ivPlayBtn = b.ivPlayBtn;
        }
        if (ivPlayBtn != null) {
            View view = ivPlayBtn;
            // true gives VISIBLE and false gives INVISIBLE, so the button's space is kept either
            // way.
            int visibility = playing ? View.VISIBLE : View.INVISIBLE;
            view.setVisibility(visibility);
        }
    }

    @Override
    public final void setSceneVisible(boolean isVisible) {
        FragmentColorShareTwoBinding b = binding;
        if (b != null) {
            View view = b.ivCnWaterMark;
            // The animation is posted to the watermark view's queue, so it runs later on the UI
            // thread rather than inside this call.
            view.post(new AnimateRunnable(isVisible, b));
        }
    }
}
