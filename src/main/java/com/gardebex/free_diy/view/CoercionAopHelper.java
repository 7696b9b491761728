/*
 * Collects unrelated helpers: clamping for primitive and boxed numbers, small min/max utilities,
 * ROM detection through system properties and reflection, Dagger fragment injection, Kotlin
 * progression and coroutine helpers, and URI query parsing. Each instance carries a kind code that
 * selects the branch taken by invoke and get, so one class serves as component factory, value
 * supplier and proxy handler. The three shared constants hold kinds 1, 2 and 3. The static helpers
 * keep no state of their own.
 */
package com.gardebex.free_diy.view;

import com.telbelix.vick.integration.repository.RepositoryManager;
import kotlin.coroutines.Continuation;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.unserved.zzoy;
import com.google.android.gms.internal.measurement.unserved.zzpn;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.events.Subscriber;
import com.melritor.bean.town_data.LiveDataTown;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.table.UploadDownRecord;
import com.melritor.databinding.ActivityNewColorHeadBinding;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;
import com.melritor.mvp.presenter.TownPresenter;
import com.melritor.tools.CreateReward;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.utils.kotlin_utils.BackUpException;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;

public class CoercionAopHelper implements ContainerComponentFactory, ValueSupplier, ProxyHandler {
    /**
     * Lowercase brand aliases, one array per vendor; some vendors have two aliases.
     */
    public static final String[] HUAWEI_BRANDS = {"huawei"};
    public static final String[] VIVO_BRANDS = {"vivo"};
    public static final String[] XIAOMI_BRANDS = {"xiaomi"};
    public static final String[] OPPO_BRANDS = {"oppo"};
    public static final String[] LEECO_BRANDS = {"leeco", "letv"};
    public static final String[] QIKU_BRANDS = {"360", "qiku"};
    public static final String[] ZTE_BRANDS = {"zte"};
    public static final String[] ONEPLUS_BRANDS = {"oneplus"};
    public static final String[] NUBIA_BRANDS = {"nubia"};
    public static final String[] SAMSUNG_BRANDS = {"samsung"};
    public static final String[] HONOR_BRANDS = {"honor"};
    public static final String[] SMARTISAN_BRANDS = {"smartisan"};
    /**
     * Pairs of system property keys, kept as arrays so each key in a pair can be looked up in
     * turn.
     */
    public static final String[] OPPO_ROM_PROPS = {"ro.build.version.opporom", "ro.build.version.oplusrom.display"};
    public static final String[] MAGIC_ROM_PROPS = {"msc.config.magic.version", "ro.build.version.magic"};
    /**
     * Fixed at construction; selects the branch taken in invoke and get.
     */
    public final int kind;
    /**
     * Shared instances for kinds 1 to 3. get handles kind 2 specially, and any other kind,
     * including 1 and 3, falls to its default branch.
     */
    public static final CoercionAopHelper KIND_ONE = new CoercionAopHelper(1);
    public static final CoercionAopHelper KIND_TWO = new CoercionAopHelper(2);
    public static final CoercionAopHelper KIND_THREE = new CoercionAopHelper(3);

    public CoercionAopHelper(int i) {
        this.kind = i;
    }

    /**
     * Returns the larger float, or the first on a tie. max(NaN, 1) returns NaN because NaN < 1 is
     * false, while max(1, NaN) returns 1.
     */
    public static float max(float f, float f2) {
        return f < f2 ? f2 : f;
    }

    /**
     * Returns the smaller float, or the first on a tie. min(NaN, 1) returns NaN because NaN > 1 is
     * false, while min(1, NaN) returns 1.
     */
    public static float min(float f, float f2) {
        return f > f2 ? f2 : f;
    }

    /**
     * Clamps value into [minimum, maximum] and rejects an inverted range before comparing, so an
     * empty range is never silently accepted. For example, coerceIn2(12.5, 0.0, 10.0) returns 10.0
     * and coerceIn2(-3.0, 0.0, 10.0) returns 0.0. A NaN value fails both comparisons and comes
     * back unchanged.
     */
    public static double coerceIn2(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Same rules for float: an inverted range throws, and a NaN value passes through unclamped.
     */
    public static float coerceIn2(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Equal bounds are allowed and pin the result, so coerceIn2(5, 7, 7) returns 7. Only minimum >
     * maximum throws.
     */
    public static int coerceIn2(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                    + " is less than minimum " + minimum + ".");
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Same clamping for long, so coerceIn2(5_000_000_000L, 0L, 4_000_000_000L) returns
     * 4_000_000_000L.
     */
    public static long coerceIn2(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException(StringBuilderUtils.of("Cannot coerce value to an empty range: maximum ").append(maximum).append(
                    " is less than minimum ").append(minimum).append('.').toString());
        }
        if (value < minimum) {
            return minimum;
        }
        if (value > maximum) {
            return maximum;
        }
        return value;
    }

    /**
     * Clamps with the range's own lessThanOrEquals rather than compareTo. A value moves to the
     * start only when it is strictly below it (value ≤ start but not start ≤ value), and to the
     * end only when strictly above. Values equal to a bound, or not ordered either way against it,
     * are returned as is.
     */
    public static Comparable coerceIn2(Comparable value, ClosedFloatingPointRange range) {
        Intrinsics.f(range, "range");
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        // Example with 0.0..1.0 and value 1.5: the start test fails since 1.5 ≤ 0.0 is false, then
        // 1.0 ≤ 1.5 holds and 1.5 ≤ 1.0 does not, so 1.0 is returned.
        if (range.lessThanOrEquals(value, range.getStart()) && !range.lessThanOrEquals(range.getStart(), value)) {
            value = range.getStart();
        } else if (range.lessThanOrEquals(range.getEndInclusive(), value) && !range.lessThanOrEquals(value, range.getEndInclusive())) {
            value = range.getEndInclusive();
        }
        return value;
    }

    /**
     * A null bound means no limit on that side, and the inverted-range check runs only when both
     * bounds are present. value itself must be non-null. For example, coerceIn2(15, null, 10)
     * returns 10 and coerceIn2(-2, 0, null) returns 0.
     */
    public static Comparable coerceIn2(Integer value, Integer minimum, Integer maximum) {
        if (minimum != null && maximum != null) {
            if (minimum.compareTo(maximum) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum
                        + " is less than minimum " + minimum + ".");
            }
            if (value.compareTo(minimum) < 0) {
                return minimum;
            }
            if (value.compareTo(maximum) > 0) {
                return maximum;
            }
        } else {
            if (minimum != null && value.compareTo(minimum) < 0) {
                return minimum;
            }
            if (maximum != null && value.compareTo(maximum) > 0) {
                return maximum;
            }
        }
        return value;
    }

    /**
     * Larger of two longs; a tie returns the first.
     */
    public static long maxLong(long j, long j2) {
        return j < j2 ? j2 : j;
    }

    /**
     * Puts each frame on its own line, with four spaces and "at " before it and a newline after
     * it, including after the last frame; an empty array gives an empty string.
     */
    public static String stackTraceToString(StackTraceElement[] stackTraceElementArr) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            sb.append("    at ");
            sb.append(stackTraceElement.toString());
            sb.append("\n");
        }
        return sb.toString();
    }

    @Override // com.gardebex.free_diy.view.ContainerComponentFactory
    public Object create(ComponentContext componentContext) {
        // The registrar's own factory (package-private in the served library): the connector for
        // the container's app, context and event subscriber.
        return AnalyticsConnectorImpl.getInstance((FirebaseApp) componentContext.get(FirebaseApp.class), (android.content.Context) componentContext.get(android.content.Context.class), (Subscriber) componentContext.get(Subscriber.class));
    }

    /**
     * Dispatches on kind. Kind 6 runs the activity's DIY reward, kind 7 builds a download request
     * through the login presenter companion, and every other kind refreshes town data on a
     * TownPresenter. caller and args must match the casts of the chosen branch or a
     * ClassCastException follows; case 6 reads four arguments, case 7 five and the default two.
     */
    @Override // com.gardebex.free_diy.view.ProxyHandler
    public Object invoke(Object caller, Object[] args) throws BackUpException {
        switch (this.kind) {
            case 6:
                // NewColorActivity's outside entry to its DIY progress reward (showDiyFirstRewardDefault, branch y1).
                NewColorActivity.showDiyFirstRewardDefault((NewColorActivity) caller, (ActivityNewColorHeadBinding) args[0], (CreateReward) args[1], TypeCasts.toBoolean(args[2]), TypeCasts.toBoolean(args[3]), 0);
                return null;
            case 7:
                return ((NewLoginTransferPresenter.Companion) caller).getDownloadRequestFromListFiles((UserProfile) args[0], (List) args[1], (RepositoryManager) args[2], (UploadDownRecord) args[3], (File) args[4]);
            default:
                ((TownPresenter) caller).refreshTownData$$25fa8ecdbc9736de47943a82dad417bc$$AndroidAOP((PaintingInfo) args[0], (LiveDataTown) args[1]);
                return null;
        }
    }

    /**
     * Kind 2 yields zzoy.zzd() and any other kind yields zzpn.zzd(). Reading
     * MeasurementFlags.flags first makes that class initialise before the lookup.
     */
    @Override // com.gardebex.free_diy.view.ValueSupplier
    public Object get() {
        switch (this.kind) {
            case 2:
                List list = MeasurementFlags.flags;
                return zzoy.zzd();
            default:
                List list2 = MeasurementFlags.flags;
                return zzpn.zzd();
        }
    }

    // Reuses the dispatched continuation's cancellable instance when it can be reset, otherwise creates a new one.
    public static final CancellableContinuationImpl getCancellableContinuation(Continuation continuation) {
        if (!(continuation instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl<>(continuation, 1);
        }
        // A pooled instance is reused only when resetStateReusable() accepts it; otherwise a fresh one is built
        // with mode 2 instead of the mode 1 used for plain continuations.
        CancellableContinuationImpl reusable = ((DispatchedContinuation) continuation).claimReusableCancellableContinuation$kotlinx_coroutines_core();
        if (reusable != null) {
            if (!reusable.resetStateReusable()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new CancellableContinuationImpl<>(continuation, 2);
    }

    /**
     * Uses the nearest HasAndroidInjector: the closest ancestor fragment wins over the host
     * activity, and the activity wins over its application. The fragment itself is never checked
     * because the loop starts at its parent. With no injector found, an IllegalArgumentException
     * names the fragment's class. The final cast requires the injector to be a
     * DispatchingAndroidInjector.
     */
    public static void injectFragment(Fragment injector) {
        HasAndroidInjector hasAndroidInjector;
        Fragment fragment = injector;
        // Walks up the parent fragments, then falls back to the activity and its application.
        while (true) {
            fragment = fragment.getParentFragment();
            if (fragment == null) {
                Activity activity = injector.getActivity();
                if (activity instanceof HasAndroidInjector) {
                    hasAndroidInjector = (HasAndroidInjector) activity;
                } else if (activity.getApplication() instanceof HasAndroidInjector) {
                    hasAndroidInjector = (HasAndroidInjector) activity.getApplication();
                } else {
                    throw new IllegalArgumentException(StringConcat.concat("No injector was found for ", injector.getClass().getCanonicalName()));
                }
                break;
            }
            if (fragment instanceof HasAndroidInjector) {
                hasAndroidInjector = (HasAndroidInjector) fragment;
                break;
            }
        }
        if (Log.isLoggable("dagger.android.support", 3)) {
            hasAndroidInjector.getClass();
        }
        AndroidInjector<Object> d = hasAndroidInjector.androidInjector();
        ContextProvider.checkNotNull(d, "%s.androidInjector() returned null", hasAndroidInjector.getClass());
        ((DispatchingAndroidInjector) d).inject(injector);
    }

    /**
     * Null and zero-length strings count as empty; a whitespace-only string does not.
     */
    public static boolean isEmptyString(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True only when BuildCheck reports the vendor and the reflective getOsBrand result equals the
     * expected brand, ignoring case. A missing class or method, or any other Throwable, is printed
     * and gives false.
     */
    public static boolean isHarmonyOs() {
        if (!BuildCheck.isHuawei()) {
            return false;
        }
        try {
            Class<?> cls = Class.forName("com.huawei.system.BuildEx");
            return "Harmony".equalsIgnoreCase(String.valueOf(cls.getMethod("getOsBrand", new Class[0]).invoke(cls, new Object[0])));
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * True when the version-name property has a value; TextUtils.isEmpty treats both a null and an
     * empty read as unset, giving false.
     */
    public static boolean isMiui() {
        return !TextUtils.isEmpty(PermissionHelper.getSystemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Reads the optimisation flag through the hidden SystemProperties class by reflection. The
     * default passed to getBoolean depends on the cts property: "1" makes the default false,
     * anything else true, so an unset flag follows that property. The four reflective exceptions
     * caught here are printed and reported as true.
     */
    @SuppressLint({"PrivateApi"})
    public static boolean isMiuiOptimizationEnabled() {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            String valueOf = String.valueOf(cls.getMethod("get", String.class, String.class).invoke(cls, "ro.miui.cts", ""));
            Boolean bool = Boolean.TRUE;
            // String.valueOf turns a null result into "null", so this comparison never sees null.
            if ("1".equals(valueOf)) {
                bool = Boolean.FALSE;
            }
            return Boolean.parseBoolean(String.valueOf(cls.getMethod("getBoolean", String.class, Boolean.TYPE).invoke(cls, "persist.sys.miui_optimization", bool)));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return true;
        } catch (InvocationTargetException e2) {
            e2.printStackTrace();
            return true;
        } catch (NoSuchMethodException e3) {
            e3.printStackTrace();
            return true;
        } catch (IllegalAccessException e4) {
            e4.printStackTrace();
            return true;
        }
    }

    /**
     * Returns true as soon as any keyword is a substring of either string, and an empty keyword
     * matches anything. With no keywords the result is false, and a null str or str2 throws only
     * once a keyword is tested.
     */
    public static boolean containsAnyKeyword(String str, String str2, String... strArr) {
        for (String str3 : strArr) {
            if (str.contains(str3) || str2.contains(str3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps first and last and negates the step. For example, 1..10 step 3 (1, 4, 7, 10) becomes
     * fromClosedRange(10, 1, -3), giving 10, 7, 4, 1.
     */
    public static IntProgression negateRange(IntProgression sourceData) {
        int i = -sourceData.getStep();
        return IntProgression.Companion.fromClosedRange(sourceData.getLast(), sourceData.getFirst(), i);
    }

    /**
     * Wraps one element, which may be null, in an immutable set of size one.
     */
    public static Set singletonSet(Object element) {
        Set singleton = Collections.singleton(element);
        Intrinsics.e(singleton, "singleton(element)");
        return singleton;
    }

    /**
     * Splits the raw encoded query on '&' and each pair at its first '='. Names and values are
     * decoded only after splitting, so an encoded '&' or '=' cannot break a pair. A pair without
     * '=' maps to an empty string, and a pair with an empty name is skipped. A repeated name keeps
     * its first position but takes the last value. A URI with no query, or an empty query, yields
     * an empty map; otherwise the map is unmodifiable and keeps insertion order.
     */
    public static Map parseQueryParameters(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i = 0;
        do {
            int indexOf = encodedQuery.indexOf('&', i);
            if (indexOf == -1) {
                indexOf = encodedQuery.length();
            }
            // Trace for "a=1&b&=x": "a" maps to "1", "b" maps to "" because its '=' search lands
            // past the '&', and "=x" is dropped because its name is empty.
            int indexOf2 = encodedQuery.indexOf('=', i);
            // An '=' beyond the current '&' belongs to a later pair, so this pair counts as having
            // no value.
            if (indexOf2 > indexOf || indexOf2 == -1) {
                indexOf2 = indexOf;
            }
            String substring = encodedQuery.substring(i, indexOf2);
            if (!TextUtils.isEmpty(substring)) {
                String substring2 = indexOf2 == indexOf ? "" : encodedQuery.substring(indexOf2 + 1, indexOf);
                linkedHashMap.put(Uri.decode(substring), Uri.decode(substring2));
            }
            // Moves past the '&'. A trailing '&' makes i reach the length and ends the loop
            // without adding an empty pair.
            i = indexOf + 1;
        } while (i < encodedQuery.length());
        return Collections.unmodifiableMap(linkedHashMap);
    }

    /**
     * Keeps the bounds and direction but replaces the step size. The step must be positive and is
     * negated for a descending progression. For example, 10 downTo 1 with step 4 becomes
     * fromClosedRange(10, 1, -4), giving 10, 6, 2.
     */
    public static IntProgression withStep(IntProgression sourceData, int i) {
        Intrinsics.f(sourceData, "<this>");
        if (!(i > 0)) {
            throw new IllegalArgumentException("Step must be positive, was: " + i + ".");
        }
        int i2 = i;
        if (sourceData.getStep() <= 0) {
            i2 = -i;
        }
        return IntProgression.Companion.fromClosedRange(sourceData.getFirst(), sourceData.getLast(), i2);
    }

    /**
     * Builds the half-open range from i up to but excluding i2 as the closed range i..i2-1. An i2
     * of Int.MIN_VALUE would underflow on the subtraction, so it maps to the empty range. For
     * example, (0, 5) gives 0..4, and (3, 3) gives 3..2, which is empty.
     */
    public static IntRange createIntRange(int i, int i2) {
        if (i2 <= Integer.MIN_VALUE) {
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, i2 - 1);
    }
}
