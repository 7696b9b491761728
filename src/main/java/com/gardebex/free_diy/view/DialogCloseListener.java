package com.gardebex.free_diy.view;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Close-button listener of a dialog screen; the kind tells what the target is (5: a
 * DialogFragment, as PremiumBuyResultDialog passes itself).
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogCloseListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((DialogFragment) target).dismiss();
    }
}
