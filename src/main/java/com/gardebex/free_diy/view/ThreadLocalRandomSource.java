package com.gardebex.free_diy.view;

import java.util.Random;

/**
 * Gives each thread its own Random, taken from the thread-local storage.
 */
public final class ThreadLocalRandomSource extends PlatformRandom {
    public final RandomThreadLocal implStorage = new RandomThreadLocal();

    @Override
    public final Random getRandomImpl() {
        Object obj = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
