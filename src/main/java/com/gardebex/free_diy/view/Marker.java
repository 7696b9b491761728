package com.gardebex.free_diy.view;

/**
 * Marker interface.
 */
public interface Marker {
}
