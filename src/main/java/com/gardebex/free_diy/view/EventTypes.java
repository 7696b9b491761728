package com.gardebex.free_diy.view;

import com.gardebex.ad_common.BaseHomeBannerUiServiceKt;

import kotlin.coroutines.CoroutineContext;

/**
 * Events posted on the app's event bus.
 */
public final class EventTypes {
    /** Posted once the analytics SDK is initialised after the privacy consent. */
    public static final NamedValue umInit = new NamedValue("um_init", null);

    /**
     * Posted by a day task's "go" button (the channel jump); the home screen answers it by telling
     * every day task that the channel was opened.
     */
    public static final IntWrapper CHANNEL_GO = BaseHomeBannerUiServiceKt.getEVENT_BUS_TG_JUMP_MSG();

    /**
     * Android's socket close can fail with an AssertionError whose message says "getsockname
     * failed"; that one is only logged by the timeout's close, anything else is rethrown.
     */
    public static boolean isAndroidGetsocknameError(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null
                && e.getMessage().contains("getsockname failed");
    }

    /**
     * The last resort for a coroutine exception that no handler in the context took: the current
     * thread's uncaught-exception handler gets it.
     */
    public static void handleCoroutineException(CoroutineContext ctx, Throwable ex) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, ex);
        }
    }
}
