/*
 * Generic callback interface that receives a single result of type T.
 */
package com.gardebex.free_diy.view;

public interface ResultCallback5<T> {
    void onResult(T result);
}
