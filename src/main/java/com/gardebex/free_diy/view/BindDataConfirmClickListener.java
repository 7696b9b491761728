package com.gardebex.free_diy.view;

import android.view.View;

/**
 * BindDataDialog's confirm click (kind 0, the only kind callers use): closes the dialog with code
 * -2, as ClaimedReward's confirm on the same layout does (and Dismisser kind 0 closes
 * LoginTransferErrorDialog with -1).
 */
public final class BindDataConfirmClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BindDataConfirmClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((BindDataDialog) this.target).dismiss(-2, false);
    }
}
