/*
 * Puts off the scene-view setup of ColorShareThreeFragment until viewPicLocation has been laid
 * out. It then feeds the picture location's Y and width, the presenter's square count and the root
 * width into the scene view, applies the activity's animation status through the fragment and
 * makes the scene view visible.
 */
package com.melritor.ui.fragment;

import android.view.View;

import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.databinding.FragmentColorShareThreeBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

public final class ColorShareThreeLayoutListener implements View.OnLayoutChangeListener {

    private final FragmentColorShareThreeBinding b;
    private final ShareColorPresenter presenter;
    private final ColorShareThreeFragment fragment;
    private final NewColorMultiShareActivity activity;

    public ColorShareThreeLayoutListener(FragmentColorShareThreeBinding b, ShareColorPresenter presenter, ColorShareThreeFragment fragment, NewColorMultiShareActivity activity) {
        this.b = b;
        this.presenter = presenter;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Detaching first makes this a one-time setup. The geometry is read from the binding here,
        // after layout, not captured when the listener was made.
        v.removeOnLayoutChangeListener(this);
        b.newColorVideoView.setColorViewData(
                presenter.colorViewHelper,
                b.viewPicLocation.getY(),
                b.viewPicLocation.getWidth(),
                presenter.getSquareCount(),
                b.getRoot().getWidth());

        ColorShareAnimationStatus status = activity.getColorShareAnimationStatus();
        fragment.applyColorStatus(status, false);
        b.newColorVideoView.setVisibility(View.VISIBLE);
    }
}
