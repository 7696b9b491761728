/*
 * Exposes a single int count for callers that only need a size.
 */
package com.gardebex.free_diy.view;

public interface CountProvider {
    int getCount();
}
