/*
 * Holds a single ExecutorService, built once at class load by zat.zaa().zaa with a
 * NamedThreadFactory and 1.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.base.zat;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static final ExecutorService EXECUTOR = zat.zaa().zaa(new NamedThreadFactory(), 1);
}
