/*
 * Generic HolderBase implementation with no members; no code uses the type parameter T.
 */
package com.gardebex.free_diy.view;

public final class TypedPlaceholder<T> implements HolderBase {

}
