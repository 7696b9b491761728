/*
 * One-shot layout listener that completes DiyShareTwoFragment's scene setup once the picture area
 * has a real position and size. It keeps the binding, presenter, bitmaps and fragment captured at
 * registration. On the first layout change it repeats the fragment's immediate-setup steps.
 */
package com.melritor.ui.fragment;

import android.view.View;

import com.melritor.databinding.FragmentColorShareTwoBinding;
import com.melritor.mvp.presenter.DiySharePresenter;

import java.util.HashMap;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final FragmentColorShareTwoBinding binding;
    public final DiySharePresenter diyPresenter;
    /**
     * Raw HashMap of the share bitmaps, passed to setDiyData unchanged.
     */
    public final HashMap colorBitmaps;
    public final DiyShareTwoFragment fragment;

    public LayoutChangeListener(FragmentColorShareTwoBinding binding, DiySharePresenter diyPresenter, HashMap colorBitmaps, DiyShareTwoFragment fragment) {
        this.binding = binding;
        this.diyPresenter = diyPresenter;
        this.colorBitmaps = colorBitmaps;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later layout passes do not run the setup again.
        v.removeOnLayoutChangeListener(this);
        FragmentColorShareTwoBinding binding = this.binding;
        // The values are read from the layout that just finished, so Y and the widths are the
        // measured ones rather than the pre-layout zeros.
        binding.newColorVideoView.setDiyData(
                this.diyPresenter.viewHelper,
                this.colorBitmaps,
                binding.viewPicLocation.getY(),
                binding.viewPicLocation.getWidth(),
                binding.rootView.getWidth());
        binding.newColorVideoView.setPlaybackState(this.fragment.getShareActivity().playbackState);
        // Playback starts only if the fragment is the current tab at this moment, the same check
        // the fragment makes on its immediate path.
        if (this.fragment.isCurrentTab()) {
            this.fragment.releaseResources();
        }
    }
}
