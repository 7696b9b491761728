/*
 * Offers a static group lookup for composition data that returns null for every input.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.runtime.tooling.CompositionGroup;

public final class CompositionGroupLookup {
    public static CompositionGroup findGroup(CompositionData compositionData, Object obj) {
        return null;
    }
}
