/*
 * Supplies an iterator of items and derives a key for each item.
 */
package com.gardebex.free_diy.view;

import java.util.Iterator;

public interface KeyedSource<T, K> {
  Iterator<T> sourceIterator();

  K keyOf(T obj);
}
