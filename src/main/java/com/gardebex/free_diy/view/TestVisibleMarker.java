/*
 * Interface with no methods, annotated with Play services' VisibleForTesting.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public interface TestVisibleMarker {
}
