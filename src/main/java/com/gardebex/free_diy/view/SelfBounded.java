/*
 * Marker interface whose type parameter is bounded by the interface itself, usually the
 * implementing type.
 */
package com.gardebex.free_diy.view;

public interface SelfBounded<T extends SelfBounded<T>> {
}
