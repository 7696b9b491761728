/*
 * Holds one shared INSTANCE of itself and declares no other members.
 */
package com.gardebex.free_diy.view;

public final class InstanceHolder2 {
    public static final InstanceHolder2 INSTANCE = new InstanceHolder2();
}
