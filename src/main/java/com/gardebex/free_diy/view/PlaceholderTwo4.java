/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.gardebex.free_diy.view;

public final class PlaceholderTwo4 {
}
