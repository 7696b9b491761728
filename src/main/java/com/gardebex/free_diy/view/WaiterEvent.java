/*
 * Wraps a kotlinx coroutines Waiter and renders it as WaiterEB(...) in toString.
 */
package com.gardebex.free_diy.view;

import kotlinx.coroutines.Waiter;

public final class WaiterEvent {

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }

    public WaiterEvent(Waiter waiter) {
        this.waiter = waiter;
    }

   public final Waiter waiter;
}
