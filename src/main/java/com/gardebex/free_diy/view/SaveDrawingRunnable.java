package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.DiyPresenter;

/**
 * Saves the canvas of a DIY screen through its presenter while the screen stays open (kind 1,
 * after the canvas was cleared; the only kind its callers pass).
 */
public final class SaveDrawingRunnable implements Runnable {
    public final DiyPresenter presenter;

    public SaveDrawingRunnable(DiyPresenter presenter, int kind) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.saveDrawing(false);
    }
}
