/*
 * Declares an empty interface that has no methods or constants.
 */
package com.gardebex.free_diy.view;

public interface EmptyMarker12 {
}
