package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;

/**
 * Confirm of the login error message: the dialog closes itself and nothing else follows.
 */
public final class LoginErrorConfirmCallback implements Function0<kotlin.Unit> {
    @Override
    public kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
