package com.gardebex.free_diy.view;

/**
 * Marker type that adds no members to RefreshComponent.
 */
public interface DataMarker extends RefreshComponent {
}
