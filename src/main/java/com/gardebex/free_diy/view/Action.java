/*
 * Single-method callback interface for a parameterless piece of work, run through perform().
 */
package com.gardebex.free_diy.view;

public interface Action {
    void perform();
}
