package com.gardebex.free_diy.view;

/**
 * Marks an object that stands for a state (such as ActiveState).
 */
public interface StateMarker {
}
