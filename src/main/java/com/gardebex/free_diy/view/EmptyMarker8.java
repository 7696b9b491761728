/*
 * Declares a final class with no members, so it can only serve as a type.
 */
package com.gardebex.free_diy.view;

public final class EmptyMarker8 {
}
