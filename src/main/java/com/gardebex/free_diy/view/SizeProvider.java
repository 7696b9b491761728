/*
 * Interface with a single method returning an int size.
 */
package com.gardebex.free_diy.view;

public interface SizeProvider {
    int size();
}
