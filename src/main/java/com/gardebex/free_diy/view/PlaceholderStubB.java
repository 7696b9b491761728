/*
 * Empty final class with no members, so it carries no state or behavior.
 */
package com.gardebex.free_diy.view;

public final class PlaceholderStubB {
}
