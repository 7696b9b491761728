/*
 * Finds a TransportBackend by string key; the result may be null.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public interface ValueLookup {
  @Nullable
  TransportBackend get(String key);
}
