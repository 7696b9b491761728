/*
 * Interface with a single release method.
 */
package com.gardebex.free_diy.view;

public interface Releasable {
    void release();
}
