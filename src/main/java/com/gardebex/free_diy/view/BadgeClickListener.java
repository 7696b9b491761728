package com.gardebex.free_diy.view;

import android.app.Activity;
import android.view.View;

import com.melritor.ui.activity.PreActivity;
import com.melritor.dao.bean.DiyJigsawArtWork;
import com.melritor.ui.view.cutView.VnCropImageView;

/**
 * Mode 6 selects the free crop tab of the picture crop screen (like the square and original tabs);
 * modes 0 (achievement wall back) and 3 (FAQ answer solved) close their screen.
 */
public final class BadgeClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public BadgeClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 6) {
            PreActivity activity = (PreActivity) target;
            // Clicking the already-selected tab is a no-op.
            if (!view.isSelected() && activity.binding != null) {
                activity.resetTabSelection();
                activity.binding.free.setSelected(true);
                activity.binding.cropIvPic.setCropMode(VnCropImageView.CropMode.FREE);
                if (DiyJigsawArtWork.Companion.getCanCreateDiyJigsaw()) {
                    activity.binding.tvMaxSize.setVisibility(View.VISIBLE);
                }
            }
            return;
        }
        ((Activity) target).finish();
    }
}
