package com.gardebex.free_diy.view;

/**
 * Single-method callback taking no arguments and returning nothing, usable as a lambda.
 */
public interface VoidCallback2 {
    void invoke();
}
