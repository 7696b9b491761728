/*
 * Pool of objects made by a creator function, with a maxSize of 10, an idleTimeoutMs of 30000 and
 * an atomic size counter. Entries sit in a concurrent queue as PoolWrapper values that pair an
 * object with its last-use time.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObjectPool<T> {
    public final Function0<T> creator;
    public final long idleTimeoutMs = 30000;
    public final int maxSize = 10;
    public final ConcurrentLinkedQueue<PoolWrapper<T>> pool = new ConcurrentLinkedQueue<>();
    public final AtomicInteger size;

    public static final class PoolWrapper<T> {
        public final Object[] obj;
        public final long lastUsed;

        public PoolWrapper(T t, long lastUsed) {
            // The wrapped value must be an Object array, since it is cast here and a non-array
            // fails with ClassCastException.
            this.obj = (Object[]) t;
            this.lastUsed = lastUsed;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PoolWrapper)) {
                return false;
            }
            PoolWrapper poolWrapper = (PoolWrapper) obj;
            // Arrays do not override equals, so two wrappers match only when they hold the same
            // array instance and the same time.
            return this.obj.equals(poolWrapper.obj) && this.lastUsed == poolWrapper.lastUsed;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.obj.hashCode() * 31;
            long lastUsed = this.lastUsed;
            // The time is folded to 32 bits by XOR of its two halves before being added to 31
            // times the array's hash.
            return hashCode + (int) (lastUsed ^ (lastUsed >>> 32));
        }

        @Override
        public final String toString() {
            return StringBuilderUtils.append(new StringBuilder("Wrapper(obj=").append(this.obj).append(", lastUsed="), ")", this.lastUsed);
        }
    }

    public ObjectPool(Function0<T> function0) {
        Intrinsics.checkNotNullParameter(function0, "creator");
        this.creator = function0;
        this.size = new AtomicInteger(0);
        // Each pool starts its own single-thread scheduler that runs PoolCleanupTask every ten
        // seconds, the first time after ten seconds.
        Executors.newSingleThreadScheduledExecutor(new PoolThreadFactory()).scheduleAtFixedRate(new PoolCleanupTask(this, 0), 10000, 10000, TimeUnit.MILLISECONDS);
    }
}
