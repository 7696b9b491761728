/*
 * Final class with no members, so it adds no behaviour.
 */
package com.gardebex.free_diy.view;

public final class PlaceholderUtils {
}
