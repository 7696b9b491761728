/*
 * Defines a bottom popup view that forwards its context to BottomPopupView and only then checks
 * that the context is not null.
 */
package com.melritor.ui.compose_dialog;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.BottomPopupView;
import com.gardebex.free_diy.view.Intrinsics;

@StabilityInferred(parameters = 0)
public final class BottomDialog extends BottomPopupView {
    public BottomDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
