/*
 * Empty final class with no fields or methods.
 */
package com.gardebex.free_diy.view;

public final class PlaceholderThree {
}
