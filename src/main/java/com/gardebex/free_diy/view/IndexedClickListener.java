package com.gardebex.free_diy.view;

import android.view.View;

import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.activity.PixelActivity;

/**
 * Confirm button of the photo-to-pixel screen: saves the pixel picture (the presenter reports
 * back through onDiySaveSuccess or failedSave).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final PixelActivity activity;
    public final int index;

    public IndexedClickListener(PixelActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        PixelPresenter presenter = activity.getPresenter();
        if (presenter != null) {
            presenter.loadData();
        }
    }
}
