/*
 * Adapts CallbackHost.Callback to a CallbackTarget by forwarding each onCallback to
 * handleCallback.
 */
package com.gardebex.free_diy.view;

public final class DelegatingCallback implements CallbackHost.Callback {
    public final CallbackTarget delegate;

    public DelegatingCallback(CallbackTarget delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void onCallback() {
      delegate.handleCallback();
    }

}
