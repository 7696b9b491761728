/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.gardebex.free_diy.view;

public final class PlaceholderTwo3 {}
