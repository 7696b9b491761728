/*
 * Generic, empty implementation of HolderBase that adds no members.
 */
package com.gardebex.free_diy.view;

public final class TypedMarker<T> implements HolderBase {
    }
