/*
 * Enum of four tool kinds: Finger, Eraser, Bucket and Pick.
 */
package com.gardebex.free_diy.inter

import com.gardebex.free_diy.view.FeatureMarker

@FeatureMarker
enum class ToolFunction {
    Finger,Eraser,Bucket,Pick
}
