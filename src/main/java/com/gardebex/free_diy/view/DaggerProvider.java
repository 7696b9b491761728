package com.gardebex.free_diy.view;

/**
 * Marker type for providers built by the injection code; it adds nothing to BaseProvider.
 */
public interface DaggerProvider<T> extends BaseProvider<T> {
}
