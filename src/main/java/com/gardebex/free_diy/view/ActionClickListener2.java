/*
 * Turns a click into one of two actions chosen by kind. Kind 0 dismisses the MaterialDialog held
 * in target. Any other kind casts target to DiyShareOneFragment and calls toggleAnimation, but
 * only when its shouldAnimate flag is false.
 */
package com.gardebex.free_diy.view;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.DiyShareOneFragment;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public ActionClickListener2(View.OnCreateContextMenuListener target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target is cast only at click time, so a kind paired with the wrong target type
        // throws ClassCastException when the view is clicked, not when the listener is built.
        switch (this.kind) {
            case 0:
                ((MaterialDialog) this.target).dismiss();
                return;
            default:
                DiyShareOneFragment diyShareOneFragment = (DiyShareOneFragment) this.target;
                Intrinsics.checkNotNullParameter(diyShareOneFragment, "this$0");
                if (!diyShareOneFragment.shouldAnimate) {
                    diyShareOneFragment.toggleAnimation();
                    return;
                }
                return;
        }
    }
}
