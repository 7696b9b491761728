/*
 * The contract for anything that reports a name as a string.
 */
package com.gardebex.free_diy.view;

public interface Named {
    String getName();
}
