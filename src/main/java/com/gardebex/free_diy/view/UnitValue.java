package com.gardebex.free_diy.view;

/**
 * The single "no value" result that callbacks under the package's function names return.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
