/*
 * An empty class with no members.
 */
package com.gardebex.free_diy.view;

public final class EmptyHolder2 {}
