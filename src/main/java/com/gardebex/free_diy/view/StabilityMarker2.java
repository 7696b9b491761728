/*
 * Empty class that carries only the Compose stability annotation. It has no state or behavior.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class StabilityMarker2 {
}
