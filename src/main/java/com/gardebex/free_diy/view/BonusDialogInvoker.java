package com.gardebex.free_diy.view;

import com.melritor.ui.activity.BaseLoginActivity;

/**
 * Always returns null. Its only action is reading the static field.
 */
public final class BonusDialogInvoker implements Function0 {
    @Override
    public final Object invoke() {
        int marker = BaseLoginActivity.initMarker;
        return null;
    }
}
