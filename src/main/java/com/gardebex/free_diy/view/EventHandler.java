/*
 * Callback that receives an Event carrying a value of type T.
 */
package com.gardebex.free_diy.view;

public interface EventHandler<T> {
    void onResult(Event<T> event);
}
