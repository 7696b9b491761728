package com.gardebex.free_diy.view;

/**
 * Declares an interface with no methods or constants.
 */
public interface MarkerInterface6 {
}
