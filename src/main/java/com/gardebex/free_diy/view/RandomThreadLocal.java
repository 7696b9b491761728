/*
 * A thread-local that creates a separate Random for each thread the first time that thread calls
 * get.
 */
package com.gardebex.free_diy.view;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    public Random initialValue() {
        return new Random();
    }
}
