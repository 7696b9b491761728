/*
 * Dismiss listener bound to one PremiumViewModel. Each dismissal, whatever causes it, calls
 * refreshToolCounts on that view model.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.melritor.viewModel.PremiumViewModel;

public final class PremiumDismissListener implements DialogInterface.OnDismissListener {
    public final PremiumViewModel viewModel;

    public PremiumDismissListener(PremiumViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.viewModel.refreshToolCounts();
    }
}
