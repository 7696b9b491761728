/*
 * A Kotlin platform random whose getImpl returns ThreadLocalRandom.current() on every call. Each
 * calling thread therefore draws from its own generator.
 */
package com.gardebex.free_diy.view;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends kotlin.random.AbstractPlatformRandom {
    @Override
    public final Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
