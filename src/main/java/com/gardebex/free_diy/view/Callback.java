/*
 * A callback with no arguments and no result.
 */
package com.gardebex.free_diy.view;

public interface Callback {
    void call();

}
