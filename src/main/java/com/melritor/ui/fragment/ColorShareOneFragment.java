/*
 * Drives the first share layout: setupViews reads the host activity's share flag, converts a 30 dp
 * upward shift to pixels, and hands the picture location's position and width to the GL scene view
 * once that view has real layout values. It also wires the click handlers and builds an 800 ms
 * linear animator from 0 to 1 whose listeners get this fragment and the binding. toggleAnimation
 * plays that animator forward or in reverse depending on animationProgress and the activity's
 * layout status, and onDestroyView releases it.
 */
package com.melritor.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.Group;

import com.melritor.compoent.color_share_activity.ColorShareUiStatus;
import com.melritor.databinding.FragmentColorShareOneBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.gl.ShareGlSceneView;
import com.melritor.ui.kt_activity.BaseColorShareActivity;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ClickHandler;
import com.gardebex.free_diy.view.ClickActionListener;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.AndroidLogger;
import com.gardebex.free_diy.view.Analytics;
import com.gardebex.free_diy.view.ProgressUpdateListener;
import com.gardebex.free_diy.view.ViewClickHandler2;
import com.gardebex.free_diy.view.ShareFragmentAnimatorListener;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class ColorShareOneFragment extends BaseColorShareMultiFragment<FragmentActivityListener, FragmentColorShareOneBinding> {
    /**
     * Created in setupViews and set back to null in onDestroyView, so every use checks for null
     * first.
     */
    public ValueAnimator progressAnimator;
    /**
     * toggleAnimation starts the animator only when this is exactly 0 and reverses it only when it
     * is exactly 1, so any value in between makes a call do nothing; it starts at 0, and
     * setupViews sets it to 1 when entry animation is off.
     */
    public float animationProgress;
    public float translationOffset ;
    public final float scaleFactor=0.95f;

    /**
     * Overwritten in setupViews from the host activity's share flag; when false the layout opens
     * in its end state and the end of the video does not trigger the animation.
     */
    public boolean entryAnimated=true;

    @Override
    public final void setControlsVisible(boolean visible) {
        if (binding != null) {
            binding.ivLight.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.ivStripe.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        FragmentColorShareOneBinding b = binding;
        if (b == null) return;
        NewColorMultiShareActivity activity = getHostActivity();
        if (activity == null) return;
        entryAnimated=activity.getShareEnabled();
        float density = activity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds 30 dp to the nearest pixel; with density 2.75 that
        // is (int)83.0 = 83, so the offset becomes -83 and moves the content up.
        translationOffset = -(int) (30f * density + 0.5f);

        initViews();

        ShareColorPresenter presenter = activity.getPresenter();
        if (presenter != null && presenter.colorViewHelper != null) {
            View v = b.viewPicLocation;
            // Only a view that has been laid out and has no pending layout reports its final Y and
            // width; otherwise they may still be 0, so a layout listener that runs once hands the
            // data over instead.
            if (v.isLaidOut() && !v.isLayoutRequested()) {
                ColorCanvasController helper = presenter.colorViewHelper;
                b.newColorVideoView.setColorViewData(
                        helper,
                        v.getY(),
                        v.getWidth(),
                        presenter.getSquareCount(),
                        b.getRoot().getWidth());
                applyColorStatus(activity.getColorShareAnimationStatus(), false);
                b.newColorVideoView.setVisibility(View.VISIBLE);
            } else {
                v.addOnLayoutChangeListener(new ColorShareOneLayoutListener(b, presenter,this, activity));
            }
        }
        // Runs whether or not the presenter has a colour helper; the other two layouts call it
        // only inside that check.
        applyAnimationStatus(activity.getColorShareAnimationStatus().getVideoShareSignature());
        b.ivPlayBtn.setOnClickListener(new ViewClickHandler2(this,1));
        b.clContent.setOnClickListener(new ClickHandler(this,1));
        b.cardSkip.setOnClickListener(new ClickActionListener(this, 2));

        // With entry animation on, the skip button is shown; otherwise it is hidden and the
        // content is placed directly in the end state: scaled to 0.95, shifted up, booth and frame
        // shadow opaque, immersion shadow hidden.
        if (entryAnimated) {
            b.cardSkip.setVisibility(View.VISIBLE);
        }else {
            //隐藏跳过按钮
            b.cardSkip.setVisibility(View.GONE);
            // Progress 1 means the first toggleAnimation call reverses the animator rather than
            // starting it.
            animationProgress = 1.0F;
            b.clContent.setScaleX(scaleFactor);
            b.clContent.setScaleY(scaleFactor);
            b.clContent.setTranslationY(translationOffset);
            b.clBooth.setAlpha(1f);
            b.ivFrameShadow.setAlpha(1f);
            b.ivFrameImmersionShadow.setAlpha(0f);
        }
        // Built whenever setup gets this far, even when the end state was applied above, so
        // toggleAnimation has an animator to start or reverse.
        progressAnimator = ValueAnimator.ofFloat(0f, 1f);
        progressAnimator.setDuration(800);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ProgressUpdateListener( this,b));
        progressAnimator.addListener(new ShareFragmentAnimatorListener(this,b));
    }

    public final void toggleAnimation() {
        BaseColorShareActivity activity = getHostActivity();
        if(activity==null)return;
        if (Objects.equals(activity.getColorShareAnimationStatus().getLayoutStatus(), ColorShareUiStatus.Companion.getDefaultLayoutStatus())) {
            // Calls while the animator is running are ignored, so a tap cannot restart it midway.
            if (progressAnimator != null && progressAnimator.isRunning()) return;
            if (binding != null) {
                if (animationProgress == 0f) {
                    if (progressAnimator != null) {
                        progressAnimator.start();
                    }
                    // Playing forward marks the status as not visible; the reverse branch below
                    // marks it visible again and logs an analytics event.
                    activity.getColorShareAnimationStatus().setVisible(false);
                }
                if (animationProgress == 1f) {
                    if (progressAnimator != null) {
                        progressAnimator.reverse();
                    }
                    Analytics.logEvent("animation_page");
                    activity.getColorShareAnimationStatus().setVisible(true);
                }
            }
        }
    }

    /**
     * Each getter maps a binding view to a role the base class asks for and returns null once the
     * binding has been cleared.
     */
    @Override
    public final ImageView getShareImage() {
        return binding != null ? binding.ivHead : null;
    }

    @Override
    public final ImageView getLeftButton() {
        return binding != null ? binding.ivSlogan : null;
    }

    @Override
    public final ImageView getRightButton() {
        return binding != null ? binding.ivSnapshot : null;
    }

    @Override
    public final ImageView getCloseButton() {
        return binding != null ? binding.ivPlayBtn : null;
    }

    @Override
    public final ImageView getPreviewImage() {
        return binding != null ? binding.ivCnWaterMark : null;
    }

    @Override
    public final CustomTextView getTitleText() {
        return binding != null ? binding.tvName : null;
    }

    @Override
    public final Group getGroupContainer() {
        return binding != null ? binding.groupSignAndLogin : null;
    }

    @Override
    public final CustomTextView getTipText() {
        return binding != null ? binding.tvFinishedPic : null;
    }

    @Override
    public final ShareGlSceneView getGlSceneView() {
        return binding != null ? binding.newColorVideoView : null;
    }

    /**
     * Identifies this layout to the base class; the other two layouts return 1 and 2.
     */
    @Override
    public final int getShareType() {
        return 0;
    }

    @Override
    public final void onVideoEndStatusChange() {
        AndroidLogger.log("zjx", "ColorShareOneFragment onVideoEndStatusChange");
        super.onVideoEndStatusChange();

        // Base handling runs first, and the transition then plays only when entry animation is on.
        if(entryAnimated) {
            //播放动画
            toggleAnimation();
        }
    }

    @Override
    public final void onDestroyView() {
        // Listeners come off before cancel, because cancelling a running ValueAnimator still calls
        // onAnimationCancel and onAnimationEnd on its listeners, which would reach the binding
        // during teardown.
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        progressAnimator = null;
        super.onDestroyView();
    }
}
