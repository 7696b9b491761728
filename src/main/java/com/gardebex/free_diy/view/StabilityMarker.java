/*
 * Empty abstract base that carries a Compose stability annotation with parameters set to zero.
 */
package com.gardebex.free_diy.view;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public abstract class StabilityMarker {
}
