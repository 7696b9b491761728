package com.gardebex.ad_common.compose_base

/**
 * Which screen side UIAdaptive compares with the design size: the width, the height, the smaller
 * of the two ratios, or none (CustomRatio leaves sizes unscaled).
 */
enum class UIAdaptiveMode {
    Width,
    Height,
    MIN,
    CustomRatio,
}
