/*
 * Touch listener that hides the tip background text on any touch event.
 */
package com.gardebex.free_diy.view;

import android.view.MotionEvent;
import android.view.View;

import com.melritor.databinding.DialogPixCoinAddLayoutNewBinding;

public final class HideOnTouchListener implements View.OnTouchListener {
    public final DialogPixCoinAddLayoutNewBinding binding;

    public HideOnTouchListener(DialogPixCoinAddLayoutNewBinding dialogPixCoinAddLayoutNewBinding) {
        this.binding = dialogPixCoinAddLayoutNewBinding;
    }

    @Override 
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 8 is View.GONE, so the text also gives up its layout space.
        this.binding.tipBgText.setVisibility(8);
        // Returning false leaves the event unconsumed, so the touched view still handles the
        // touch.
        return false;
    }
}
