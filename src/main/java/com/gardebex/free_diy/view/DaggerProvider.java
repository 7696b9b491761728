package com.gardebex.free_diy.view;

import javax.inject.Provider;

/**
 * Marker type for providers built by the injection code; it adds nothing to Provider.
 */
public interface DaggerProvider<T> extends Provider<T> {
}
