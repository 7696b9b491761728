package com.gardebex.free_diy.view;

import java.util.HashSet;

/**
 * The set of log keys already recorded by LogUtil (each key once).
 */
public final class LogRegistry {
    public static final HashSet<String> seenKeys = new HashSet<>();
}
