package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.view.cutView.VnCropImageView;

/**
 * Mirror button of the crop screen (kind 0, the only kind callers use): flips the crop view only;
 * ConfirmClickListener flips the pixels when the crop is saved.
 */
public final class MirrorClickAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public MirrorClickAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PreActivity activity = (PreActivity) this.target;
        if (activity.binding == null) {
            return;
        }
        VnCropImageView cropView = activity.binding.cropIvPic;
        cropView.setScaleX(cropView.getScaleX() * -1);
    }
}
