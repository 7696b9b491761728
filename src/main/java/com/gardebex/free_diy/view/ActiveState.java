/*
 * Stateless singleton StateMarker whose only behavior is toString returning "Active".
 */
package com.gardebex.free_diy.view;

public final class ActiveState implements StateMarker {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
