/*
 * Declares a final class with no fields or methods of its own.
 */
package com.gardebex.free_diy.view;

public final class EmptyHolder14 {
}
