/*
 * Empty final class with no fields or methods, usable only as a type.
 */
package com.gardebex.free_diy.view;

public final class EmptyMarker15 {
}
