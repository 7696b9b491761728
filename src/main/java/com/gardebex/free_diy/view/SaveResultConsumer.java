package com.gardebex.free_diy.view;

import android.text.TextUtils;

import com.melritor.mvp.presenter.PixelPresenter;

import io.reactivex.functions.Consumer;

/**
 * Result of saving the pixel picture (PixelSaver emits the saved path, or "" when saving failed):
 * closes the loading dialog and tells the screen.
 */
public final class SaveResultConsumer implements Consumer<String> {
    public final PixelPresenter presenter;

    public SaveResultConsumer(PixelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(String path) {
        presenter.dismissLoading();
        PixelView view = presenter.view;
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            view.failedSave();
        } else {
            view.onDiySaveSuccess(path);
        }
    }
}
