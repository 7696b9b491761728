package com.gardebex.free_diy.view;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melritor.databinding.ActivityDiyLayoutBinding;
import com.melritor.ui.kt_activity.DiyActivity;

/**
 * Taps on a swatch of the DIY canvas's colour list: in eraser or pick mode the tap first returns
 * to the pen, otherwise the swatch's colour is applied (DiyActivity.applySelectedColor).
 */
public final class ColorItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ActivityDiyLayoutBinding binding;
    public final DiyActivity activity;

    public ColorItemClickListener(ActivityDiyLayoutBinding binding, DiyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.applySelectedColor(binding);
    }
}
