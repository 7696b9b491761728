/*
 * Dialog dismiss listener whose action depends on kind. Kind 0 disposes an RxJava Disposable if it
 * is not already disposed; any other value refreshes tool counts on a PremiumViewModel.
 */
package com.gardebex.free_diy.view;

import android.content.DialogInterface;

import com.melritor.viewModel.PremiumViewModel;

import io.reactivex.disposables.Disposable;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    /**
     * target's type must match kind, or the cast in onDismiss throws a ClassCastException.
     */
    public final Object target;

    public DismissHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                Disposable disposable = (Disposable) this.target;
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                    return;
                }
                return;
            default:
                ((PremiumViewModel) this.target).refreshToolCounts();
                return;
        }
    }
}
