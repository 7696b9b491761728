/*
 * Decides whether one named permission is currently granted, picking the check that fits the
 * running SDK level or the app's target SDK. isPermissionGranted walks an ordered chain of name
 * tests. Newer permissions fall back to older equivalents, or count as granted where the helpers
 * report a release that predates them. Special access such as overlay, settings, usage stats,
 * notification listeners or VPN is read from the matching system service, setting or app op.
 * Unmatched names go to PermissionHelper.checkSelfPermission, and because the first matching test
 * returns, branch order decides the outcome.
 */
package com.gardebex.free_diy.view;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.VpnService;
import android.os.Build;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public final class RuntimePermissionChecker extends PermissionCheckerBase {
    @Override
    public final boolean isPermissionGranted(@NonNull Context context, @NonNull String str, boolean z) {
        // Below API 34 the user-selected media permission counts as granted, and from 34 it is
        // checked directly. This test must stay first because the next branch recurses into it.
        if (PermissionHelper.equalsPermission(str, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
            return Build.VERSION.SDK_INT < 34 || PermissionHelper.checkSelfPermission(context, str);
        }
        // When z is false on API 34 or later, holding the user-selected permission is enough for
        // images and video. For example, READ_MEDIA_IMAGES with z false re-enters with
        // READ_MEDIA_VISUAL_USER_SELECTED, which the first branch answers, so the recursion is one
        // level deep. With z true these names fall through to the media branch below.
        if (!z && Build.VERSION.SDK_INT >= 34 && (PermissionHelper.equalsPermission(str, "android.permission.READ_MEDIA_IMAGES") || PermissionHelper.equalsPermission(str, "android.permission.READ_MEDIA_VIDEO"))) {
            return isPermissionGranted(context, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", z);
        }
        // Every name except BODY_SENSORS_BACKGROUND goes through this chain, and that one is
        // handled by the last two branches of the method.
        if (!PermissionHelper.equalsPermission(str, "android.permission.BODY_SENSORS_BACKGROUND")) {
            if (PermissionHelper.equalsPermission(str, "android.permission.POST_NOTIFICATIONS")) {
                // When isAndroid13 is false, the answer comes from
                // NotificationManager.areNotificationsEnabled on API 24 and up, and below 24 from
                // the op check with code 11.
                if (!BuildCheck.isAndroid13()) {
                    return Build.VERSION.SDK_INT >= 24 ? ((NotificationManager) ServiceLookup.getService(context)).areNotificationsEnabled() : PermissionHelper.checkOpNoThrow(context, 11, "OP_POST_NOTIFICATION");
                } else {
                    return PermissionHelper.checkSelfPermission(context, str);
                }
            } else if (PermissionHelper.equalsPermission(str, "android.permission.NEARBY_WIFI_DEVICES")) {
                // When isAndroid13 is false, nearby Wi-Fi access is judged by ACCESS_FINE_LOCATION
                // instead.
                if (!BuildCheck.isAndroid13()) {
                    return PermissionHelper.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
                }
                return PermissionHelper.checkSelfPermission(context, str);
            } else if (PermissionHelper.equalsPermission(str, "android.permission.READ_MEDIA_IMAGES") || PermissionHelper.equalsPermission(str, "android.permission.READ_MEDIA_VIDEO") || PermissionHelper.equalsPermission(str, "android.permission.READ_MEDIA_AUDIO")) {
                // When isAndroid13 is false, all three granular media permissions map to
                // READ_EXTERNAL_STORAGE.
                if (!BuildCheck.isAndroid13()) {
                    return PermissionHelper.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
                }
                return PermissionHelper.checkSelfPermission(context, str);
            } else if (BuildCheck.isTargetAtLeast(33, context) && PermissionHelper.equalsPermission(str, "android.permission.READ_EXTERNAL_STORAGE")) {
                if (!PermissionHelper.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") || !PermissionHelper.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") || !PermissionHelper.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO")) {
                    return false;
                }
                return true;
            } else if (PermissionHelper.equalsPermission(str, "android.permission.SCHEDULE_EXACT_ALARM")) {
                // Exact alarms count as granted when isAndroid12 is false; otherwise
                // AlarmManager.canScheduleExactAlarms decides.
                if (!BuildCheck.isAndroid12()) {
                    return true;
                }
                return ((AlarmManager) AlarmServiceLookup.getService(context)).canScheduleExactAlarms();
            } else if (PermissionHelper.equalsPermission(str, "android.permission.BLUETOOTH_SCAN")) {
                // When isAndroid12 is false, scanning falls back to ACCESS_FINE_LOCATION.
                if (!BuildCheck.isAndroid12()) {
                    return PermissionHelper.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
                }
                return PermissionHelper.checkSelfPermission(context, str);
            } else if (PermissionHelper.equalsPermission(str, "android.permission.BLUETOOTH_CONNECT") || PermissionHelper.equalsPermission(str, "android.permission.BLUETOOTH_ADVERTISE")) {
                // When isAndroid12 is false, connect and advertise count as granted.
                if (!BuildCheck.isAndroid12()) {
                    return true;
                }
                return PermissionHelper.checkSelfPermission(context, str);
            } else if (PermissionHelper.equalsPermission(str, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                // When isAndroid11 holds, only isExternalStorageManager counts. On isAndroid10
                // outside legacy storage the result is false. Otherwise both READ_ and
                // WRITE_EXTERNAL_STORAGE must be held.
                if (BuildCheck.isAndroid11()) {
                    return Environment.isExternalStorageManager();
                }
                if (BuildCheck.isAndroid10() && !Environment.isExternalStorageLegacy()) {
                    return false;
                }
                if (!PermissionHelper.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") || !PermissionHelper.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    return false;
                }
                return true;
            } else if (PermissionHelper.equalsPermission(str, "android.permission.ACCESS_MEDIA_LOCATION")) {
                // Without isAndroid10 this maps to READ_EXTERNAL_STORAGE. With it, both the
                // inherited hasReadStorageAccess and the permission itself are required.
                if (!BuildCheck.isAndroid10()) {
                    return PermissionHelper.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
                }
                if (!hasReadStorageAccess(context) || !PermissionHelper.checkSelfPermission(context, "android.permission.ACCESS_MEDIA_LOCATION")) {
                    return false;
                }
                return true;
            } else if (PermissionHelper.equalsPermission(str, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                // Without isAndroid10, background location is covered by ACCESS_FINE_LOCATION.
                if (!BuildCheck.isAndroid10()) {
                    return PermissionHelper.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
                }
                return PermissionHelper.checkSelfPermission(context, str);
            } else if (PermissionHelper.equalsPermission(str, "android.permission.ACTIVITY_RECOGNITION")) {
                // Without isAndroid10, activity recognition counts as granted.
                if (!BuildCheck.isAndroid10()) {
                    return true;
                }
                return PermissionHelper.checkSelfPermission(context, str);
            } else if (PermissionHelper.equalsPermission(str, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                // Target SDK is tested highest first. Target 30 or more counts as granted, target
                // 29 depends on legacy storage, and lower targets use the real permission.
                // Swapping the two tests would send target-30 apps to the legacy check.
                if (BuildCheck.isTargetAtLeast(30, context)) {
                    return true;
                }
                if (BuildCheck.isTargetAtLeast(29, context)) {
                    return Environment.isExternalStorageLegacy();
                }
                return PermissionHelper.checkSelfPermission(context, str);
            } else if (PermissionHelper.equalsPermission(str, "android.permission.ACCEPT_HANDOVER")) {
                // Handover acceptance counts as granted below API 28.
                return Build.VERSION.SDK_INT < 28 || PermissionHelper.checkSelfPermission(context, str);
            } else if (PermissionHelper.equalsPermission(str, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                // When isAndroid8 is false, installs count as granted; otherwise
                // PackageManager.canRequestPackageInstalls decides.
                if (!BuildCheck.isAndroid8()) {
                    return true;
                }
                return context.getPackageManager().canRequestPackageInstalls();
            } else if (PermissionHelper.equalsPermission(str, "android.permission.PICTURE_IN_PICTURE")) {
                // When isAndroid8 holds, picture-in-picture is read from its app op.
                if (!BuildCheck.isAndroid8()) {
                    return true;
                }
                return PermissionHelper.checkOp(context, "android:picture_in_picture");
            } else if (PermissionHelper.equalsPermission(str, "android.permission.READ_PHONE_NUMBERS")) {
                // When isAndroid8 is false, phone numbers map to READ_PHONE_STATE.
                if (!BuildCheck.isAndroid8()) {
                    return PermissionHelper.checkSelfPermission(context, "android.permission.READ_PHONE_STATE");
                }
                return PermissionHelper.checkSelfPermission(context, str);
            } else if (PermissionHelper.equalsPermission(str, "android.permission.ANSWER_PHONE_CALLS")) {
                // When isAndroid8 is false, answering calls counts as granted.
                if (!BuildCheck.isAndroid8()) {
                    return true;
                }
                return PermissionHelper.checkSelfPermission(context, str);
            } else if (PermissionHelper.containsPermission(str, com.hjq.permissions.d.a)) {
                if (PermissionHelper.equalsPermission(str, "android.permission.SYSTEM_ALERT_WINDOW")) {
                    // Overlay access uses Settings.canDrawOverlays when isAndroid6 holds, and
                    // otherwise the op check with code 24.
                    if (BuildCheck.isAndroid6()) {
                        return Settings.canDrawOverlays(context);
                    }
                    return PermissionHelper.checkOpNoThrow(context, 24, "OP_SYSTEM_ALERT_WINDOW");
                } else if (PermissionHelper.equalsPermission(str, "android.permission.WRITE_SETTINGS")) {
                    // When isAndroid6 is false, write-settings, notification-policy and
                    // battery-optimization access all count as granted.
                    if (!BuildCheck.isAndroid6()) {
                        return true;
                    }
                    return Settings.System.canWrite(context);
                } else if (PermissionHelper.equalsPermission(str, "android.permission.ACCESS_NOTIFICATION_POLICY")) {
                    if (!BuildCheck.isAndroid6()) {
                        return true;
                    }
                    return ((NotificationManager) ServiceLookup.getService(context)).isNotificationPolicyAccessGranted();
                } else if (PermissionHelper.equalsPermission(str, "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")) {
                    // The battery exemption is checked for this app's own package name.
                    if (!BuildCheck.isAndroid6()) {
                        return true;
                    }
                    return ((PowerManager) PowerServiceLookup.getService(context)).isIgnoringBatteryOptimizations(context.getPackageName());
                } else if (PermissionHelper.equalsPermission(str, "android.permission.PACKAGE_USAGE_STATS")) {
                    // Usage stats are read from their app op regardless of version.
                    return PermissionHelper.checkOp(context, "android:get_usage_stats");
                } else {
                    if (PermissionHelper.equalsPermission(str, "android.permission.NOTIFICATION_SERVICE")) {
                        // This is the same test as the POST_NOTIFICATIONS path taken when
                        // isAndroid13 is false.
                        if (Build.VERSION.SDK_INT >= 24) {
                            return ((NotificationManager) ServiceLookup.getService(context)).areNotificationsEnabled();
                        }
                        return PermissionHelper.checkOpNoThrow(context, 11, "OP_POST_NOTIFICATION");
                    } else if (PermissionHelper.equalsPermission(str, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                        // The setting is a colon-separated list of flattened component names. A
                        // null or empty value means false.
                        String string = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
                        if (!TextUtils.isEmpty(string)) {
                            // The result is true as soon as one entry belongs to this package and
                            // its class loads. A missing class is logged and the scan moves on to
                            // the next entry.
                            for (String flattened : string.split(":")) {
                                ComponentName componentName = ComponentName.unflattenFromString(flattened);
                                if (componentName != null && TextUtils.equals(componentName.getPackageName(), context.getPackageName())) {
                                    String className = componentName.getClassName();
                                    try {
                                        Class.forName(className);
                                        return true;
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        return false;
                    } else if (!PermissionHelper.equalsPermission(str, "android.permission.BIND_VPN_SERVICE")) {
                        return true;
                    } else {
                        // VpnService.prepare returns null once the user has already approved this
                        // app as a VPN, so null means granted.
                        return VpnService.prepare(context) == null;
                    }
                }
            } else if (PermissionHelper.equalsPermission(str, "com.android.permission.GET_INSTALLED_APPS")) {
                // Installed-apps access is delegated entirely to InstalledAppsChecker.
                return InstalledAppsChecker.isGranted(context);
            } else {
                // Any other name gets a plain runtime permission check.
                return PermissionHelper.checkSelfPermission(context, str);
            }
        } else if (!BuildCheck.isAndroid13()) {
            // When isAndroid13 is false, background body sensors map to BODY_SENSORS.
            return PermissionHelper.checkSelfPermission(context, "android.permission.BODY_SENSORS");
        } else {
            // When isAndroid13 holds, both BODY_SENSORS and the background permission itself must
            // be held.
            if (!PermissionHelper.checkSelfPermission(context, "android.permission.BODY_SENSORS") || !PermissionHelper.checkSelfPermission(context, str)) {
                return false;
            }
            return true;
        }
    }

    /**
     * The int is passed unchanged to PermissionCheckerBase.
     */
    public RuntimePermissionChecker(int i) {
        super(i);
    }
}
