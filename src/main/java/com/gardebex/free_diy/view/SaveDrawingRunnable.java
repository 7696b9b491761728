package com.gardebex.free_diy.view;

import com.melritor.mvp.presenter.DiyPresenter;

/**
 * Saves the canvas of a DIY screen through its presenter. Kind 1 saves while the screen stays
 * open (after the canvas was cleared); any other kind saves on the way out.
 */
public final class SaveDrawingRunnable implements Runnable {
    public final DiyPresenter presenter;
    public final int kind;

    public SaveDrawingRunnable(DiyPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        presenter.saveDrawing(kind != 1);
    }
}
