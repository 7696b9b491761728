/*
 * LiveData observer that ignores the value it receives. It switches its TownOverlayView to mode 1
 * and requests a redraw.
 */
package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

public final class InvalidateOnChangeObserver implements Observer {
    public final TownOverlayView view;

    public InvalidateOnChangeObserver(TownOverlayView townOverlayView) {
        this.view = townOverlayView;
    }

    @Override
    public final void onChanged(Object obj) {
        TownOverlayView townOverlayView = this.view;
        // The mode is set before invalidate, so the onDraw that follows already sees mode 1.
        townOverlayView.mode = 1;
        townOverlayView.invalidate();
    }
}
