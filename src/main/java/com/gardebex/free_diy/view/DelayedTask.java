package com.gardebex.free_diy.view;

/**
 * Runs 500 ms after the privacy-authorization dialog (PolicyNavigator, from settings or the policy
 * screen) is confirmed, which sets "first_open_app" again so the next start asks for consent anew.
 * Guess: consent withdrawn, the open screens are closed.
 */
public final class DelayedTask implements Runnable {
    @Override
    public final void run() {
        ActivityStack.InstanceHolder.INSTANCE.finishAll();
    }
}
