/*
 * Enum of three sources: opening camera from create or head, or device status.
 */
package com.gardebex.ad_common

import com.gardebex.free_diy.view.FeatureMarker

@FeatureMarker
enum class Source {
    OPEN_CAMERA_FROM_CREATE,

    OPEN_CAMERA_FROM_HEAD,

    OPEN_DEVICES_STATUS
}
