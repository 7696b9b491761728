package com.melritor.ui.activity;

import com.gardebex.free_diy.view.AndroidLogger;

/**
 * Routes an Apple web-login failure to the activity's error dialog.
 */
public final class AppleLoginErrorHandler {
    public final BaseLoginActivity activity;

    public AppleLoginErrorHandler(BaseLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * -998 is not 5401, so this always takes the "Login_failed" path and shows the code.
     */
    public final void onAppleLoginError() {
        AndroidLogger.info("zjx", "appleLogin error");
        activity.showErrorDialog(-998);
    }
}
