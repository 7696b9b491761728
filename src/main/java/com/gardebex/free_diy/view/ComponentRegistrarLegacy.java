package com.gardebex.free_diy.view;

/**
 * Supplies one value on demand.
 */
public interface ComponentRegistrarLegacy {
    Object get();
}
