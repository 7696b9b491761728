package com.gardebex.free_diy.view;

import android.widget.ImageView;

import com.melritor.databinding.FragmentColorShareTwoBinding;

/**
 * Runnable that shows or hides the watermark image of the second share page when posted; the
 * same as WatermarkVisibilityRunnable does for the third page.
 */
public final class AnimateRunnable implements Runnable {
    public final boolean visible;
    public final FragmentColorShareTwoBinding binding;

    public AnimateRunnable(boolean visible, FragmentColorShareTwoBinding binding) {
        this.visible = visible;
        this.binding = binding;
    }

    @Override
    public final void run() {
        ImageView imageView = binding.ivCnWaterMark;
        // INVISIBLE rather than GONE, so the watermark keeps its layout space.
        imageView.setVisibility(visible ? 0 : 4);
    }
}
