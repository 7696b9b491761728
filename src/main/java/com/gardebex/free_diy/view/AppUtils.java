/*
 * Static helpers for version comparison, price display, notification settings intents, count
 * capping and call throttling, plus an instance side that dispatches calls by its kind code. Price
 * text is built by formatPriceWithSymbol, which joins the result of currencySymbol with that of
 * formatPriceAmount. The throttle keeps its last run time in a static field, so every caller
 * shares one 300 ms window. invoke casts its target to a different activity type for each kind, so
 * callers must pair each kind with the matching target and arguments.
 */
package com.gardebex.free_diy.view;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.measurement.unserved.zzpz;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.activity.NewColorActivity;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

@StabilityInferred(parameters = 0)
public final class AppUtils implements ValueSupplier, ProxyHandler {
    /**
     * Shared instance built with kind 2, which falls to the default branch of invoke.
     */
    public static final AppUtils SHARED = new AppUtils(2);

    /**
     * Wall clock time in milliseconds of the last action run by throttleAction; it starts at 0, so
     * the first call runs.
     */
    public static long lastActionTime;

    public final int kind;

    public AppUtils(int kind) {
        this.kind = kind;
    }

    /**
     * 样例
     * compareVersions("3.4.0","3.5.0")小于0
     */
    public static int compareVersions(String version1, String version2) {
        // Splits on dots and maps each part that does not parse as an int to 0, so "1.a" becomes
        // [1, 0].
        List<Integer> v1Parts = new ArrayList<>();
        for (String part : (Iterable<String>) kotlin.text.StringsKt.split(version1, new String[]{"."}, false, 0)) {
            Integer value = kotlin.text.StringsKt.toIntOrNull(part);
            v1Parts.add(value != null ? value : 0);
        }
        List<Integer> v2Parts = new ArrayList<>();
        for (String part : (Iterable<String>) kotlin.text.StringsKt.split(version2, new String[]{"."}, false, 0)) {
            Integer value = kotlin.text.StringsKt.toIntOrNull(part);
            v2Parts.add(value != null ? value : 0);
        }
        // Missing trailing parts count as 0, so "1.2" equals "1.2.0". The first differing part
        // decides the result: "3.4.0" against "3.5.0" gives 4 - 5 = -1.
        int maxLength = Math.max(v1Parts.size(), v2Parts.size());
        for (int i = 0; i < maxLength; i++) {
            int v1Part = (i < v1Parts.size()) ? v1Parts.get(i) : 0;
            int v2Part = (i < v2Parts.size()) ? v2Parts.get(i) : 0;
            if (v1Part != v2Part) {
                return v1Part - v2Part;
            }
        }
        return 0;
    }

    public static String currencySymbol(ProductInfo priceDetails) {
        // A null currency code becomes the empty string before the lookup, and
        // Currency.getInstance throws IllegalArgumentException for a code it does not know. The
        // locale for the symbol comes from CurrencyLocaleMap, keyed by the upper-cased code.
        String countryCode = priceDetails.priceCurrencyCode == null ? "" : priceDetails.priceCurrencyCode;
        Currency currency = Currency.getInstance(countryCode);
        String currencySymbol = "";
        if (currency != null)  currencySymbol = currency.getSymbol(CurrencyLocaleMap.currencyLocaleMap.get(countryCode.toUpperCase(Locale.getDefault())));
        // An empty symbol falls back to "$".
        if (currencySymbol.equals("") || currencySymbol.equals("")) return "$";
        return currencySymbol;
    }

    public static String formatPriceAmount(ProductInfo priceDetails) {
        // Converts micros to units by dividing by 1,000,000 before rounding, so 1990000 micros
        // becomes 1.99.
        return String.valueOf(ActionBarHelper.roundAmount((double) priceDetails.priceAmountMicros / 1000000));
    }

    public static String formatPriceWithSymbol(ProductInfo priceDetails) {
        String priceAmount = AppUtils.formatPriceAmount(priceDetails);
        String symbol = AppUtils.currencySymbol(priceDetails);
        // Symbol goes first and amount second, for example "$" and "1.99".
        return FilePairFunction.joinStrings(symbol, priceAmount);
    }

    public final static Intent notificationSettingsIntent(@NonNull Activity activity) {
        Intent intent;

        // When BuildCheck.isAtLeastO is true, the public settings action is used with the package
        // extra. Otherwise the same action string is used with app_package and app_uid extras.
        if (BuildCheck.isAtLeastO()) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());

        } else {
            intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }

        // Fall back to another settings screen when this one can't be opened
        if (!PermissionHelper.isIntentAvailable(activity, intent)) {
            intent = AuthInterceptor.getPermissionSettingsIntent(activity, null);
        }

        return intent;
    }


    /**
     * Thresholds are powers of 1024. Values below 1024 come back as the plain number, so 512 gives
     * "512".
     */
    public static String formatBytes(long bytes) {
        final long KB = 1024;
        final long MB = KB * KB;
        final long GB = MB * KB;

        if (bytes >= GB) {
            return String.format("", bytes / (double) GB);
        } else if (bytes >= MB) {
            return String.format("", bytes / (double) MB);
        } else if (bytes >= KB) {
            return String.format("", bytes / (double) KB);
        } else {
            return bytes + "";
        }
    }

    public static final boolean hasUserVersion() {
        return DataBaseManager.getInstance().getUserConfigProperty().userVersion > 0;
    }

    public static String formatCountCapped(int count) {
        // Counts above 9999 (10^4 - 1) show as "9999+", while 9999 itself is shown as is.
        if (count > Math.pow(10, 4) - 1) {
            return FilePairFunction.joinStrings(kotlin.text.StringsKt.repeat("9", 4), "+");
        } else {
            return String.valueOf(count);
        }
    }

    public static void throttleAction(Function0 action) {
        // The action runs only if more than 300 ms have passed since the last run. Calls inside
        // the window are dropped, not queued.
        if (System.currentTimeMillis() - lastActionTime > 300) {
            lastActionTime = System.currentTimeMillis();
            action.invoke();
        }
    }

    @Override
    public Object invoke(Object target, Object[] args) {
        // Kind 4 unboxes args[0] to a boolean and passes it to NewColorActivity. Kind 5 calls the
        // PixelActivity save-failure method with no arguments. Any other kind, including SHARED's
        // 2, passes args[0] as a TownPicBean to TownActivity. Every branch returns null.
        switch (kind) {
            case 4:
                ((NewColorActivity) target)
                        .showDiySecondReward(ArgumentUnboxer.toBoolean(args[0]));
                return null;
            case 5:
                ((PixelActivity) target).failedSave$$f710f235bed17b9566668cde6d70a80d$$AndroidAOP();
                return null;
            default:
                ((TownActivity) target).showPrePicDialog((TownPicBean) args[0]);
                return null;
        }
    }

    @Override
    public Object get() {
        // Delegates to zzpz.zzd and returns its result unchanged.
        return zzpz.zzd();
    }
}
