/*
 * Declares an empty marker interface that has no methods for types to implement.
 */
package com.gardebex.free_diy.view;

public interface MarkerInterface2 {
}
