/*
 * Marker interface that adds nothing to DaggerProvider except its type parameter.
 */
package com.gardebex.free_diy.view;

public interface Provider2<T> extends DaggerProvider<T> {
}
