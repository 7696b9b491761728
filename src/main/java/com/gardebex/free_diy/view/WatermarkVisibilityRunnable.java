/*
 * Shows or hides the binding's ivCnWaterMark image when run, using the visibility flag fixed at
 * construction.
 */
package com.gardebex.free_diy.view;

import android.view.View;
import android.widget.ImageView;

import com.melritor.databinding.FragmentColorShareThreeBinding;

public final class WatermarkVisibilityRunnable implements Runnable {
    public final FragmentColorShareThreeBinding binding;
    public final boolean visible;

    public WatermarkVisibilityRunnable(boolean visible, FragmentColorShareThreeBinding fragmentColorShareThreeBinding) {
        this.visible = visible;
        this.binding = fragmentColorShareThreeBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullParameter(this.binding, "$mBinding");
        ImageView imageView = this.binding.ivCnWaterMark;
        if (this.visible) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the watermark's space in the layout, so hiding it
            // does not shift the views around it.
            imageView.setVisibility(View.INVISIBLE);
        }
    }
}
