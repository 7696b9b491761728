package com.gardebex.free_diy.view;

import kotlin.ranges.IntRange;

/**
 * Supplies an IntRange on request.
 */
public interface DataProvider {
    IntRange getData();
}
