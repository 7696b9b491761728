/* Stand-in for XXPermissions' obfuscated class d (not served by any registry): a = the special permissions that are
   granted in system settings rather than by the runtime dialog. */
package com.hjq.permissions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class d {
    public static final List<String> a = Collections.unmodifiableList(Arrays.asList(
            "android.permission.SYSTEM_ALERT_WINDOW", "android.permission.WRITE_SETTINGS",
            "android.permission.ACCESS_NOTIFICATION_POLICY", "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE",
            "android.permission.BIND_VPN_SERVICE", "android.permission.NOTIFICATION_SERVICE",
            "android.permission.PACKAGE_USAGE_STATS", "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"));

    private d() {
    }
}
