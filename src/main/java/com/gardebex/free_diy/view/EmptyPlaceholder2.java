/*
 * Declares an empty final class with no members of its own.
 */
package com.gardebex.free_diy.view;

public final class EmptyPlaceholder2 {}
