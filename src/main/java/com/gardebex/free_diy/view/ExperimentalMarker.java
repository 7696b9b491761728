package com.gardebex.free_diy.view;

/**
 * Marker annotation on experimental API copies (animateItem, CancellableChannel, ByteSource);
 * adds no behaviour.
 */
public @interface ExperimentalMarker {
}
