/*
 * Puts off the scene-view setup of ColorShareOneFragment until viewPicLocation has been laid out.
 * On the first layout change it passes the picture location's Y and width, the presenter's square
 * count and the root width to the scene view, applies the activity's animation status and shows
 * the view.
 */
package com.melritor.ui.fragment;

import android.view.View;

import com.melritor.compoent.color_share_activity.ColorShareAnimationStatus;
import com.melritor.databinding.FragmentColorShareOneBinding;
import com.melritor.mvp.presenter.ShareColorPresenter;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

public final class ColorShareOneLayoutListener implements View.OnLayoutChangeListener {
    private final FragmentColorShareOneBinding b;
    private final ShareColorPresenter presenter;
    private final ColorShareOneFragment fragment;
    private final NewColorMultiShareActivity activity;

    public ColorShareOneLayoutListener(FragmentColorShareOneBinding b,ShareColorPresenter presenter,ColorShareOneFragment fragment, NewColorMultiShareActivity activity){
        this.b=b;
        this.presenter=presenter;
        this.fragment=fragment;
        this.activity=activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the setup run once; each later layout pass would otherwise
        // repeat it.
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
