/*
 * A Kotlin platform random backed by a per-thread java.util.Random, so each calling thread draws
 * from its own generator without any shared state.
 */
package com.gardebex.free_diy.view;

import java.util.Random;

public final class ThreadLocalRandomSource extends kotlin.random.AbstractPlatformRandom {
    public final RandomThreadLocal implStorage = new RandomThreadLocal();

    @Override
    public final Random getImpl() {
        Object obj = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
