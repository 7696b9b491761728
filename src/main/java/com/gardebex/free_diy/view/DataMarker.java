/*
 * Marker interface that adds no members to the refresh layout's RefreshComponent.
 */
package com.gardebex.free_diy.view;

import com.scwang.smart.refresh.layout.api.RefreshComponent;

public interface DataMarker extends RefreshComponent {
}
