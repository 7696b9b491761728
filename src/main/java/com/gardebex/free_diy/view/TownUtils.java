/*
 * Gathers small static helpers: merging values into a list, boxing primitive class tokens, reading
 * and writing Bundle values, null-safe equality and logging town entry. One instance type uses its
 * kind to pick what its two interface methods do. invoke casts the target to the screen class for
 * that kind, calls one method on it and always returns null; get returns a measurement value
 * chosen by kind. The static block builds three shared instances with kinds 1, 2 and 3.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.internal.measurement.unserved.zzoj;
import com.google.android.gms.internal.measurement.unserved.zzph;
import com.melritor.task.home.NewDailyTask;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.melritor.ui.kt_activity.BaseColorShareActivity;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

@StabilityInferred(
        parameters = 0
)
public final class TownUtils implements ValueSupplier, ProxyHandler {
    public static final TownUtils instanceOne;
    public static final TownUtils instanceTwo;
    public static final TownUtils instanceThree;
    public final int kind;

    public TownUtils(int kind) {
        this.kind = kind;
    }

    // Collects values into one object: a single value first, then an ArrayList once there are more
    public static final Object appendToList(Object current, Object value) {
        Object result;
        // Example: null then a gives a, adding b gives the list [a, b], and adding c appends to
        // that same list. If the first value is itself an ArrayList, later values are added into
        // it.
        if (current == null) {
            result = value;
        } else if (current instanceof ArrayList) {
            ((ArrayList)current).add(value);
            result = current;
        } else {
            ArrayList list = new ArrayList(4);
            list.add(current);
            list.add(value);
            result = list;
        }

        return result;
    }

    public static void logTownEnter(String townName, boolean firstEnter) {
        CoroutinePrefHelper prefCache = CoroutinePrefHelper.INSTANCE;
        Context context = PremiumState.getContext();
        String savedVersion = CoroutinePrefHelper.INSTANCE.getString(context, "USER_ENTER_APP_VERSION", "25.9.0");
        String enterVersion = savedVersion;
        // A null saved version is replaced by the same 25.9.0 default used when the key is absent.
        if (savedVersion == null) {
            enterVersion = "25.9.0";
        }

        // The event is sent only when compareVersions(entry version, 25.9.2) is zero or positive;
        // otherwise the call has no effect.
        if (AppUtils.compareVersions(enterVersion, "25.9.2") >= 0) {
            Bundle bundle = new Bundle();
            bundle.putString("town_name", townName);
            bundle.putString("town_action", "town_enter");
            if (firstEnter) {
                // A first entry adds the current time as decimal milliseconds since the epoch.
                // Later entries carry only the name and the action.
                bundle.putString("town_first_entertime", String.valueOf(System.currentTimeMillis()));
            }

            AnalyticsEvents.logBundle(bundle);
        }

    }

    /**
     * Maps each primitive class token, void included, to its wrapper; for example, int.class
     * becomes Integer.class. Any other class, such as String.class, comes back unchanged. Bundle
     * values come back as objects, so a check like the one in getBundleValue needs the wrapper
     * form.
     */
    public static Class wrapPrimitiveClass(Class type) {
        Class result;
        if (type == Integer.TYPE) {
            result = Integer.class;
        } else if (type == Float.TYPE) {
            result = Float.class;
        } else if (type == Byte.TYPE) {
            result = Byte.class;
        } else if (type == Double.TYPE) {
            result = Double.class;
        } else if (type == Long.TYPE) {
            result = Long.class;
        } else if (type == Character.TYPE) {
            result = Character.class;
        } else if (type == Boolean.TYPE) {
            result = Boolean.class;
        } else if (type == Short.TYPE) {
            result = Short.class;
        } else {
            result = type == Void.TYPE ? Void.class : type;
        }

        return result;
    }

    public static Object getBundleValue(@NonNull Bundle bundle, String key, Class type, Object defaultValue) {
        Object bundleValue = bundle.get(key);
        Object result;
        if (bundleValue == null) {
            result = defaultValue;
        } else {
            // isAssignableFrom accepts subclasses, so a Long passes a Number.class check. It fails
            // an Integer.class check, which throws an IllegalStateException naming the key and
            // both classes. A missing key and a stored null both yield defaultValue without any
            // type check.
            if (!type.isAssignableFrom(bundleValue.getClass())) {
                String expectedName = type.getCanonicalName();
                String actualName = bundleValue.getClass().getCanonicalName();
                String message = "Invalid conditional user property field type. '" + key + "' expected [" + expectedName + "] but was [" + actualName + "]";
                throw new IllegalStateException(message);
            }

            result = bundleValue;
        }

        return result;
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        boolean equal = true;
        // The same reference, including both being null, is equal, and a null first with a
        // non-null second is not. Otherwise first.equals(second) decides; for example, two equal
        // Strings held in different objects give true.
        if (first != second) {
            if (first != null) {
                if (!first.equals(second)) {
                    return false;
                }
            } else {
                equal = false;
            }
        }

        return equal;
    }

    public static void putBundleValue(@NonNull Object value, @NonNull Bundle bundle) {
        // Double and Long keep their numeric type under the key value. Anything else is stored as
        // a string; for example, Integer 5 becomes the string 5. A null value throws on toString.
        if (value instanceof Double) {
            bundle.putDouble("value", (Double)value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long)value);
        } else {
            bundle.putString("value", value.toString());
        }

    }

    @Override
    public Object invoke(Object target, Object[] args) {
        // Each kind casts target to one class, so a mismatched target throws ClassCastException.
        // Kinds 5 and 8 and the default branch also need args[0] of the type they cast it to.
        switch(this.kind) {
            case 5:
                ((BaseColorShareActivity)target).doVideoGenerate((kotlin.jvm.functions.Function1)args[0]);
                return null;
            case 6:
                ((BaseLoginActivity)target).showOldUserLogin$$3965162e99f4da0498b08ca92078b381$$AndroidAOP();
                return null;
            case 7:
                ((CreateFragment)target).lazyLoadData$$23b5473450e8d0fe6a007ed3f80ad468$$AndroidAOP();
                return null;
            case 8:
                ((HomeNavigationFragment)target).onNavigationEnter((View)args[0]);
                return null;
            case 10:
                // LockFunctionManager.internalOnShowDialog's listener object, reached through its AdPageCallback type
                ((AdPageCallback)target).onRewardedAdClosed();
                return null;
            case 11:
                ((NewDailyTask)target).loadView();
                return null;
            // Every kind without its own case lands here and needs a TownActivity target; this
            // includes 9 and the shared instances' kinds 1, 2 and 3.
            default:
                ((TownActivity)target).onTipClick$$0d82941c08d7da818c3a8169e0bcc405$$AndroidAOP((View)args[0]);
                return null;
        }
    }

    @Override
    public Object get() {
        // Kind 1 returns zzoj.zzv() and kind 2 returns zzph.zzd(). Any other kind, including the
        // shared kind 3 instance, returns zzoj.zzh() narrowed to int.
        switch(this.kind) {
            case 1:
                {
                    List values = MeasurementFlags.flags;
                    return zzoj.zzv();
                }
            case 2:
                {
                    List values = MeasurementFlags.flags;
                    return zzph.zzd();
                }
            default:
                {
                    List values = MeasurementFlags.flags;
                    return (int) zzoj.zzh();
                }
        }
    }

    static {
        TownUtils townUtils = new TownUtils(1);
        instanceOne = townUtils;
        townUtils = new TownUtils(2);
        instanceTwo = townUtils;
        townUtils = new TownUtils(3);
        instanceThree = townUtils;
    }
}
