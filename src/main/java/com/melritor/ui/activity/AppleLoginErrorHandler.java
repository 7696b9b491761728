package com.melritor.ui.activity;

import com.gardebex.ad_common.listener.LoginCallBack;
import com.gardebex.free_diy.view.AdLayoutListener;
import com.gardebex.free_diy.view.AndroidLogger;

/**
 * Routes an Apple web-login answer to the activity: the user handed back logs in with the server,
 * a failure shows the error dialog. The token request answers off the main thread, so both are
 * posted to it.
 */
public final class AppleLoginErrorHandler implements LoginCallBack {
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

    /**
     * The user goes the way of the login screen's other sign-ins; Apple hands back no sex, so 2 is
     * sent, as the WeChat sign-in sends.
     */
    @Override
    public void onSuccess(String name, String id, String email, int type) {
        activity.runOnUiThread(() -> new AdLayoutListener(activity).onLoginSuccess(name, id, type, email, 2));
    }

    @Override
    public void onFail() {
        activity.runOnUiThread(this::onAppleLoginError);
    }
}
