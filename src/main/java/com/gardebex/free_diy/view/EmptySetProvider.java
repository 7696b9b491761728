/*
 * A Dagger factory whose get returns Collections.emptySet(), a shared immutable empty set.
 */
package com.gardebex.free_diy.view;

import java.util.Collections;

public final class EmptySetProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return Collections.emptySet();
    }
}
