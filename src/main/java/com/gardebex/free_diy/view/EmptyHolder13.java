/*
 * An empty final class with no members, state or behaviour.
 */
package com.gardebex.free_diy.view;

public final class EmptyHolder13 {}
