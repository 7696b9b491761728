/*
 * Single-method contract exposing a no-argument dispose call.
 */
package com.gardebex.free_diy.view;

public interface Disposable2 {
    void dispose();
}
