/*
 * Runnable that slides a popup's content view back to translationY 0 over 100 ms with linear
 * timing. It skips the slide when the content view has transient state.
 */
package com.gardebex.free_diy.view;

import android.view.animation.LinearInterpolator;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;

public final class PopupTranslateRunnable implements Runnable {
    public final MessageNoticeInjector popup;

    public PopupTranslateRunnable(MessageNoticeInjector messageNoticeInjector) {
        this.popup = messageNoticeInjector;
    }

    @Override
    public final void run() {
       // The component must be a FullScreenPopupView, or this cast throws ClassCastException.
       BasePopupView basePopupView  = (FullScreenPopupView)this.popup.component;
        if (basePopupView instanceof FullScreenPopupView &&
               basePopupView.getPopupContentView().hasTransientState()) {
            return;
        }
        // The animation starts from whatever translation the view has now and ends at 0.
        basePopupView.getPopupContentView().animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).setDuration(100L).start();
    }
}
