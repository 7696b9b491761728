/* Stand-in for GDT/Youlianghui's GlobalSetting (ad SDK not served by any registry): keeps the settings given. */
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public final class GlobalSetting {
    private static int channel;
    private static boolean enableMediationTool;
    private static final Map<String, String> preloadAdapters = new HashMap<>();

    private GlobalSetting() {
    }

    public static void setChannel(int value) {
        channel = value;
    }

    public static void setEnableMediationTool(boolean value) {
        enableMediationTool = value;
    }

    public static void setPreloadAdapters(Map<String, String> adapters) {
        preloadAdapters.clear();
        if (adapters != null) preloadAdapters.putAll(adapters);
    }
}
