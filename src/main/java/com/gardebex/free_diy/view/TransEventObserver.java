package com.gardebex.free_diy.view;

import androidx.lifecycle.Observer;

import com.melritor.ui.view.townlist.TownBaseContainerView;
import com.melritor.ui.view.townlist.TownUnLockContainerView;

/**
 * Keeps the unlocked town container scrolled with the locked one: each "trans_event" carries the
 * lock container's offset, which is copied and applied to the children at once (the lock container
 * reuses one TransState for every emission).
 */
public final class TransEventObserver implements Observer {
    public final TownUnLockContainerView container;

    public TransEventObserver(TownUnLockContainerView container) {
        this.container = container;
    }

    @Override
    public final void onChanged(Object obj) {
        container.translationY = ((TownBaseContainerView.TransState) obj).translationY;
        container.updateChildPositions();
    }
}
