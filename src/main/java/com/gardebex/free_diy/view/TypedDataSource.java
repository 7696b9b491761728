/*
 * Generic interface with two type parameters and no methods.
 */
package com.gardebex.free_diy.view;

public interface TypedDataSource<T, D> {
}
