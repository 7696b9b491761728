/*
 * Node in a tree of types that exposes its type, its parent and its subscriber methods.
 */
package com.gardebex.free_diy.view;

public interface StateTree {
    Class<?> getType();

    StateTree getParent();

    SubscriberMethod[] getStates();
}
