/*
 * A single shared return value for callbacks that produce no result; its toString reads
 * kotlin.Unit.
 */
package com.gardebex.free_diy.view;

public final class Unit {

    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
