package com.gardebex.free_diy.view;

/**
 * Marker annotation on feature types (Source, ToolFunction, DiyColorVideoBgView); adds no behaviour.
 */
public @interface FeatureMarker {
}
