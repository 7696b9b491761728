/*
 * Holds one static InstanceHolder reference, which stays null until some code assigns it.
 */
package com.gardebex.free_diy.view;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
