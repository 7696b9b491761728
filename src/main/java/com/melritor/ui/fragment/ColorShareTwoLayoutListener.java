/*
 * Waits for viewPicLocation in ColorShareTwoFragment to be laid out, then sets the scene view's
 * colour data from the picture location's Y and width, the presenter's square count and the root
 * width. After that it applies the activity's animation status through the fragment and shows the
 * scene view.
 */
package com.melritor.ui.fragment;

import android.view.View;

import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.databinding.FragmentColorShareTwoBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

public final class ColorShareTwoLayoutListener implements View.OnLayoutChangeListener {
    private final FragmentColorShareTwoBinding b;
    private final ShareColorPresenter presenter;
    private final ColorShareTwoFragment fragment;
    private final NewColorMultiShareActivity activity;

    public ColorShareTwoLayoutListener(FragmentColorShareTwoBinding b, ShareColorPresenter presenter, ColorShareTwoFragment fragment, NewColorMultiShareActivity activity){
        this.b=b;
        this.presenter=presenter;
        this.fragment=fragment;
        this.activity=activity;
    }
    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed at once so later layout passes do not reset the scene data; the values below are
        // read now, after layout.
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
