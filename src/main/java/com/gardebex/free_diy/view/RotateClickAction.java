package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.view.cutView.VnCropImageView;

/**
 * Rotate button of the crop screen (kind 1, the only kind callers use): turns the image a quarter
 * turn clockwise.
 */
public final class RotateClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public RotateClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PreActivity activity = (PreActivity) this.target;
        if (activity.binding == null) {
            return;
        }
        activity.binding.cropIvPic.rotateImage(VnCropImageView.RotateDegrees.ROTATE_90D);
    }
}
