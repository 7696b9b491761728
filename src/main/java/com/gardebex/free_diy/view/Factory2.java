package com.gardebex.free_diy.view;

/**
 * Builds a Backend from the given creation context.
 */
public interface Factory2 {
    Backend create(CreationContext creationContext);
}
