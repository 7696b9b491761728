package com.gardebex.free_diy.view;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument action that closes a dialog screen; the kind tells what the target is (5: a
 * DialogFragment, as PremiumBuyResultDialog passes itself).
 */
public final class DismissAction implements Function0<Unit> {
    public final Object target;
    public final int kind;

    public DismissAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        ((DialogFragment) target).dismiss();
        return Unit.INSTANCE;
    }
}
