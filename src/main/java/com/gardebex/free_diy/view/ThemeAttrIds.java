/*
 * Holds two fixed arrays of attribute resource ids, with twelve and ten entries, each in ascending
 * order.
 */
package com.gardebex.free_diy.view;

public final class ThemeAttrIds {
    public static final int[] ATTR_IDS = {2130968627, 2130968628, 2130968982, 2130968983, 2130968984, 2130969080, 2130969081, 2130969236, 2130969473, 2130969779, 2130969780, 2130969781};
    public static final int[] ATTR_IDS_EXTRA = {2130969274, 2130969329, 2130969330, 2130969331, 2130969342, 2130969343, 2130969344, 2130969345, 2130969347, 2130969353};
}
