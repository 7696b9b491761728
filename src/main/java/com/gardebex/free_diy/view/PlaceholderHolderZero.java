package com.gardebex.free_diy.view;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class PlaceholderHolderZero {
}
