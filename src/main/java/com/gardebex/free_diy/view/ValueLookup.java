package com.gardebex.free_diy.view;

import androidx.annotation.Nullable;

public interface ValueLookup {
  /**
   * May return null when no resource exists for the key.
   */
  @Nullable
  Resource get(String key);
}
