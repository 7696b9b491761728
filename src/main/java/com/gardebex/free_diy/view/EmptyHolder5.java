/*
 * Declares a final class with no fields or methods, so it holds no state and cannot be extended.
 */
package com.gardebex.free_diy.view;

public final class EmptyHolder5 {
}
