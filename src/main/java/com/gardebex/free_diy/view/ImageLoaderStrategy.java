/*
 * Empty generic interface with a type parameter and no methods to implement.
 */
package com.gardebex.free_diy.view;

public interface ImageLoaderStrategy<T> {}
