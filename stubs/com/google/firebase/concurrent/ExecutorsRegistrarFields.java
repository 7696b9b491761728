/*
 * Stands for the four executor fields of firebase-common's ExecutorsRegistrar under the names the app's minified
 * copy gave them (a BG_EXECUTOR, b LITE_EXECUTOR, c BLOCKING_EXECUTOR, d SCHEDULER, in their declaration order).
 * The served 21.0.0 keeps those fields package-private, so the app's merged registrar classes in free_diy.view read
 * them here; each is the served registrar's own Lazy, not a copy.
 */
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrarFields {
    public static final Lazy<ScheduledExecutorService> a = ExecutorsRegistrar.BG_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> b = ExecutorsRegistrar.LITE_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> c = ExecutorsRegistrar.BLOCKING_EXECUTOR;
    public static final Lazy<ScheduledExecutorService> d = ExecutorsRegistrar.SCHEDULER;

    private ExecutorsRegistrarFields() {
    }
}
