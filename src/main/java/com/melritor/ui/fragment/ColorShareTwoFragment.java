/*
 * Builds the second share layout, which reports share type 2. It scales the root up by 10% and
 * runs the base view setup. If the host activity's presenter has a colour helper, it applies the
 * animation signature and gives the scene view the picture location's geometry, either now or
 * after layout through ColorShareTwoLayoutListener, then attaches the play button handler. Getters
 * hand binding views to the base class, or null after the binding is cleared.
 */
package com.melritor.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.Group;

import com.melritor.databinding.FragmentColorShareTwoBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.gl.ShareGlSceneView;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;
import com.gardebex.ad_common.view.CustomTextView;
import com.gardebex.free_diy.view.ClickAction;
import com.gardebex.free_diy.view.FragmentActivityListener;
import com.gardebex.free_diy.view.ColorCanvasController;

@StabilityInferred(parameters = 0)
public final class ColorShareTwoFragment extends BaseColorShareMultiFragment<FragmentActivityListener, FragmentColorShareTwoBinding> {

    @Override
    public final void setControlsVisible(boolean visible) {
    }

    @Override
    public final void setupViews(Bundle savedInstanceState) {
        FragmentColorShareTwoBinding b = binding;
        if (b == null) return;
        View rootView =b.getRoot();
        // A 1.1 scale on the root enlarges everything in the layout around its centre pivot.
        rootView.setScaleX(1.1f);
        rootView.setScaleY(1.1f);
        initViews();
        NewColorMultiShareActivity activity = getHostActivity();
        // A missing host activity leaves the root scaled but skips scene data and click wiring.
        if (activity == null) return;
        ShareColorPresenter presenter = activity.getPresenter();
        if (presenter != null && presenter.colorViewHelper != null) {
            applyAnimationStatus(activity.getColorShareAnimationStatus().getVideoShareSignature());
            View v = b.viewPicLocation;
            // Geometry read before layout may be 0, so unless the view is already laid out with no
            // pending layout, the listener does the setup later.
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
                v.addOnLayoutChangeListener(new ColorShareTwoLayoutListener( b, presenter,this, activity));
            }
            // Attached only inside the presenter check, so without a colour helper the play button
            // has no handler.
            b.ivPlayBtn.setOnClickListener(new ClickAction(this,1));
        }

    }

    @Override
    public final ImageView getLeftButton() {
        return binding != null ? binding.ivSlogan : null;
    }

    /**
     * The close-button role here is taken by ivPlayBtn.
     */
    @Override
    public final ImageView getCloseButton() {
        return binding != null ? binding.ivPlayBtn : null;
    }

    @Override
    public final ImageView getRightButton() {
        return binding != null ? binding.ivSnapshot : null;
    }

    @Override
    public final ImageView getShareImage() {
        return binding != null ? binding.ivHead : null;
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

    @Override
    public final int getShareType() {
        return 2;
    }
}
