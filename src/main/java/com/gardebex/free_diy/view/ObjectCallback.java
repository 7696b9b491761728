/*
 * Final TypedCallback implementation for Object values that adds no members of its own.
 */
package com.gardebex.free_diy.view;

public final class ObjectCallback implements TypedCallback<Object> {
    }
