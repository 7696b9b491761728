/*
 * Empty final class with no members, fields or behavior.
 */
package com.gardebex.free_diy.view;

public final class PlaceholderHolder2 {
}
