/*
 * Exposes one shared EventHandler instance whose onResult never returns normally, whatever event
 * it receives.
 */
package com.gardebex.free_diy.view;

public final class ThrowingEventCallback implements EventHandler {
    public static final ThrowingEventCallback instance = new ThrowingEventCallback();

    @Override
    public final void onResult(Event event) {
        event.getClass();
        throw null;
    }
}
