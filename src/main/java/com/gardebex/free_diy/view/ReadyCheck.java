package com.gardebex.free_diy.view;

/**
 * Adds to ReadableBase one query that reports whether the implementer is ready.
 */
public interface ReadyCheck extends ReadableBase {
    boolean isReady();
}
