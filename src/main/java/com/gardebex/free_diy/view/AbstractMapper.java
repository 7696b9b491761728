/*
 * Base for objects that transform one object into another; toString prints the simple class name,
 * "@" and a hex address.
 */
package com.gardebex.free_diy.view;

public abstract class AbstractMapper {
    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + kotlinx.coroutines.DebugStringsKt.getHexAddress(this);
    }

    public abstract Object transform(Object input);
}
