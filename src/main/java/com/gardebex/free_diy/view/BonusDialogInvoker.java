/*
 * Kotlin no-argument function whose invoke reads the static BaseLoginActivity.initMarker and
 * always returns null.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;
import com.melritor.ui.activity.BaseLoginActivity;

public final class BonusDialogInvoker implements Function0 {
    @Override
    public final Object invoke() {
        int marker = BaseLoginActivity.initMarker;
        return null;
    }
}
