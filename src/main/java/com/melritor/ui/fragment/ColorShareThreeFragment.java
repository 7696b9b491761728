/*
 * Builds the third share layout, which reports share type 1. The root is enlarged by 10% and the
 * base views are set up. When the host activity has a presenter with a colour helper, the
 * animation signature is applied, and the scene view receives the picture location's geometry
 * either at once or through ColorShareThreeLayoutListener after the next layout. The getters
 * expose binding views to the base class and return null once the binding is gone.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.Group;

import com.melritor.databinding.FragmentColorShareThreeBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.gl.ShareGlSceneView;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.ColorCanvasController;
import com.gardebex.free_diy.view.ClickHandler8;

@StabilityInferred(parameters = 0)
public final class ColorShareThreeFragment extends BaseColorShareMultiFragment<FragmentActivityListener, FragmentColorShareThreeBinding> {

    /**
     * This layout has no extra controls to show or hide, so the request is ignored.
     */
    @Override
    public final void setControlsVisible(boolean visible) {
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        FragmentColorShareThreeBinding b = binding;
        if (b == null) return;
        View rootView =b.getRoot();
        // Scaling the root by 1.1 enlarges the whole layout; with the default pivot at the view's
        // centre it grows equally on every side.
        rootView.setScaleX(1.1f);
        rootView.setScaleY(1.1f);

        initViews();

        NewColorMultiShareActivity activity = getHostActivity();
        // Without a host activity the root stays scaled, but no scene data or click handler is
        // set.
        if (activity == null) return;
        ShareColorPresenter presenter = activity.getPresenter();
        if (presenter != null && presenter.colorViewHelper != null) {
            applyAnimationStatus(activity.getColorShareAnimationStatus().getVideoShareSignature());
            View v = b.viewPicLocation;
            // Y and width are final only after layout; before that they may read 0, so the
            // listener supplies them once layout has run.
            if (v.isLaidOut() && !v.isLayoutRequested()) {
                ColorCanvasController helper = presenter.colorViewHelper;
                b.newColorVideoView.setColorViewData(
                        helper,
                        v.getY(),
                        v.getWidth(),
                        presenter.getSquareCount(),
                        rootView.getWidth());
                applyColorStatus(activity.getColorShareAnimationStatus(), false);
                b.newColorVideoView.setVisibility(View.VISIBLE);
            } else {
                v.addOnLayoutChangeListener(new ColorShareThreeLayoutListener( b, presenter,this,  activity));
            }
            // The play button gets its handler only when presenter and colour helper both exist.
            b.ivPlayBtn.setOnClickListener(new ClickHandler8(this,2));
        }
    }

    @Override
    public final int getShareType() {
        return 1;
    }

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

    /**
     * In this layout the close-button role is filled by ivPlayBtn.
     */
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
}
