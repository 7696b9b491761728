package com.gardebex.free_diy.view;

/**
 * Events posted on the app's event bus.
 */
public final class EventTypes {
    /** Posted once the analytics SDK is initialised after the privacy consent. */
    public static final NamedValue umInit = new NamedValue("um_init", null);
}
