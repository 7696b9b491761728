/*
 * Gives each thread its own Boolean flag, which reads FALSE until that thread sets it.
 */
package com.gardebex.free_diy.view;

public final class BooleanThreadLocal extends ThreadLocal<Boolean> {
    @Override
    public final Boolean initialValue() {
        return Boolean.FALSE;
    }
}
