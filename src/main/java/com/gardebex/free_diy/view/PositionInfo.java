package com.gardebex.free_diy.view;

/**
 * Where a popup is placed; held by DialogConfig.positionInfo, unset unless a caller places the popup.
 */
public final class PositionInfo {
}
