/*
 * Declares an empty final class that has no fields and no methods.
 */
package com.gardebex.free_diy.view;

public final class EmptyPlaceholder3 {}
