/*
 * Declares a factory that builds a transport backend from a creation context.
 */
package com.gardebex.free_diy.view;

import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public interface Factory2 {
    TransportBackend create(CreationContext creationContext);
}
