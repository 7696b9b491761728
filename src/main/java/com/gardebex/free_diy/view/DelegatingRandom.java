/*
 * Adapts a java.util.Random that subclasses supply to the Kotlin Random type, and nextInt(bound)
 * forwards to getRandom() on every call.
 */
package com.gardebex.free_diy.view;

import kotlin.random.Random;

public abstract class DelegatingRandom extends Random {
    public abstract java.util.Random getRandom();

    @Override
    public final int nextInt(int bound) {
        return getRandom().nextInt(bound);
    }
}
