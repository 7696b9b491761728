/*
 * Listener that receives sign-in callbacks through onResult and a separate onFinished
 * notification.
 */
package com.gardebex.free_diy.view;

public interface ResultListener extends ClientBase.Listener {
    void onResult(SignInCallbacks signInCallbacks);

    void onFinished();
}
