/*
 * Minimal iteration contract: implementers only have to supply an iterator over their elements.
 */
package com.gardebex.free_diy.view;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
