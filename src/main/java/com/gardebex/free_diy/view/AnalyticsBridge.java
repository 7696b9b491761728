/*
 * Sits between app code and a measurement SDK delegate, passing user properties, conditional user
 * properties and events through to it. Before anything is written, setConditionalUserProperty and
 * logEvent check the origin, the name and any event parameters against the lists and checks in
 * AnalyticsAllowlist, and they return silently on the first rejection. An accepted conditional
 * property is flattened into a Bundle under fixed string keys, and getConditionalUserProperties
 * reads the same keys back into ConditionalProperty objects, so the key names in the two methods
 * must stay in step.
 */
package com.gardebex.free_diy.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.measurement.zzja;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsBridge implements AnalyticsConnection {
    /**
     * Volatile, so a value written by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile AnalyticsBridge instance;

    @VisibleForTesting
    public final MeasurementSdk measurement;

    public AnalyticsBridge(MeasurementSdk measurement) {
        Assertions.checkNotNull(measurement);
        this.measurement = measurement;
        new ConcurrentHashMap<>();
    }

    @Override
    @NonNull
    @WorkerThread
    public final Map<String, Object> getUserProperties(boolean includeInternal) {
        // Passes two nulls and the include flag to the delegate's zzr and returns the map that zzr
        // gives back as it is.
        return this.measurement.delegate.zzr(null, null, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(@NonNull AnalyticsConnection.ConditionalProperty conditionalProperty) {
        zzja registry = AnalyticsAllowlist.registry;
        String origin = conditionalProperty.origin;
        // A property whose origin is null or empty is dropped before any other check, because all
        // later checks key on the origin.
        if (origin == null || origin.isEmpty()) {
            return;
        }
        Object value = conditionalProperty.value;
        if (value != null) {
            // The value is only accepted if it survives a serialization round trip
            Object copy = null;
            ObjectOutputStream objectOutputStream = null;
            ObjectInputStream objectInputStream = null;
            // The value is written and read back through in-memory Java serialization; a value
            // that is not Serializable throws NotSerializableException, which is an IOException,
            // so copy stays null and the property is dropped.
            try {
                Object read;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                    objectOutputStream.writeObject(value);
                    objectOutputStream.flush();
                    objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                    read = objectInputStream.readObject();
                } catch (Throwable th) {
                    if (objectOutputStream != null) {
                        objectOutputStream.close();
                    }
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                    throw th;
                }
                objectOutputStream.close();
                objectInputStream.close();
                copy = read;
            } catch (IOException | ClassNotFoundException ignored) {
                // copy stays null and the property is rejected
            }
            if (copy == null) {
                return;
            }
        }
        // A blocked origin is rejected whatever the property name is.
        if (AnalyticsAllowlist.blockedOrigins.contains(origin)) {
            return;
        }
        String name = conditionalProperty.name;
        // _ce1 and _ce2 are accepted only from origin fcm or frc, and _ln only from fcm or fiam.
        // Any other name must be absent from blockedNames and match none of blockedNamePatterns.
        // For example, name _ln with origin frc falls into the else-if branch, fails both origin
        // tests and returns.
        if (!"_ce1".equals(name) && !"_ce2".equals(name)) {
            if (!"_ln".equals(name)) {
                if (AnalyticsAllowlist.blockedNames.contains(name)) {
                    return;
                }
                List patterns = AnalyticsAllowlist.blockedNamePatterns;
                int size = patterns.size();
                for (int i = 0; i < size; i++) {
                    // String.matches needs the whole name to match the pattern, not just a part of
                    // it.
                    if (name.matches((String) patterns.get(i))) {
                        return;
                    }
                }
            } else if (!origin.equals("fcm") && !origin.equals("fiam")) {
                return;
            }
        } else if (!origin.equals("fcm") && !origin.equals("frc")) {
            return;
        }
        String expiredEventName = conditionalProperty.expiredEventName;
        // The expired, triggered and timed-out events are checked in that order. A null event name
        // passes; otherwise it must pass isValidEvent and isAllowedForOrigin for this origin. The
        // first failure returns without writing anything.
        if (expiredEventName == null || (AnalyticsAllowlist.isValidEvent(expiredEventName, conditionalProperty.expiredEventParams) && AnalyticsAllowlist.isAllowedForOrigin(origin, conditionalProperty.expiredEventName, conditionalProperty.expiredEventParams))) {
            String triggeredEventName = conditionalProperty.triggeredEventName;
            if (triggeredEventName == null || (AnalyticsAllowlist.isValidEvent(triggeredEventName, conditionalProperty.triggeredEventParams) && AnalyticsAllowlist.isAllowedForOrigin(origin, conditionalProperty.triggeredEventName, conditionalProperty.triggeredEventParams))) {
                String timedOutEventName = conditionalProperty.timedOutEventName;
                if (timedOutEventName == null || (AnalyticsAllowlist.isValidEvent(timedOutEventName, conditionalProperty.timedOutEventParams) && AnalyticsAllowlist.isAllowedForOrigin(origin, conditionalProperty.timedOutEventName, conditionalProperty.timedOutEventParams))) {
                    // String and Bundle fields are put only when non-null, but trigger_timeout,
                    // time_to_live, the timestamps and active are always put, so zero and false
                    // values still reach the delegate.
                    Bundle bundle = new Bundle();
                    String propertyOrigin = conditionalProperty.origin;
                    if (propertyOrigin != null) {
                        bundle.putString("origin", propertyOrigin);
                    }
                    String propertyName = conditionalProperty.name;
                    if (propertyName != null) {
                        bundle.putString("name", propertyName);
                    }
                    Object propertyValue = conditionalProperty.value;
                    if (propertyValue != null) {
                        TownUtils.putBundleValue(propertyValue, bundle);
                    }
                    String triggerEventName = conditionalProperty.triggerEventName;
                    if (triggerEventName != null) {
                        bundle.putString("trigger_event_name", triggerEventName);
                    }
                    bundle.putLong("trigger_timeout", conditionalProperty.triggerTimeout);
                    String timedOutName = conditionalProperty.timedOutEventName;
                    if (timedOutName != null) {
                        bundle.putString("timed_out_event_name", timedOutName);
                    }
                    Bundle timedOutParams = conditionalProperty.timedOutEventParams;
                    if (timedOutParams != null) {
                        bundle.putBundle("timed_out_event_params", timedOutParams);
                    }
                    String triggeredName = conditionalProperty.triggeredEventName;
                    if (triggeredName != null) {
                        bundle.putString("triggered_event_name", triggeredName);
                    }
                    Bundle triggeredParams = conditionalProperty.triggeredEventParams;
                    if (triggeredParams != null) {
                        bundle.putBundle("triggered_event_params", triggeredParams);
                    }
                    bundle.putLong("time_to_live", conditionalProperty.timeToLive);
                    String expiredName = conditionalProperty.expiredEventName;
                    if (expiredName != null) {
                        bundle.putString("expired_event_name", expiredName);
                    }
                    Bundle expiredParams = conditionalProperty.expiredEventParams;
                    if (expiredParams != null) {
                        bundle.putBundle("expired_event_params", expiredParams);
                    }
                    bundle.putLong("creation_timestamp", conditionalProperty.creationTimestamp);
                    bundle.putBoolean("active", conditionalProperty.active);
                    bundle.putLong("triggered_timestamp", conditionalProperty.triggeredTimestamp);
                    // This call to the delegate's zzE is the only place where the method writes
                    // anything.
                    this.measurement.delegate.zzE(bundle);
                }
            }
        }
    }

    @Override
    @NonNull
    @WorkerThread
    public final ArrayList getConditionalUserProperties() {
        ArrayList list = new ArrayList<>();
        // Only the conditional properties the delegate returns for origin frc and an empty second
        // argument are read back.
        List<Bundle> bundles = this.measurement.delegate.zzq("frc", "");
        for (Bundle bundle : bundles) {
            zzja registry = AnalyticsAllowlist.registry;
            // The bundle, its origin and its name are each passed to Assertions.checkNotNull,
            // while every other key is read with a default of null, 0L or false.
            Assertions.checkNotNull(bundle);
            AnalyticsConnection.ConditionalProperty conditionalProperty = new AnalyticsConnection.ConditionalProperty();
            String origin = (String) TownUtils.getBundleValue(bundle, "origin", String.class, null);
            Assertions.checkNotNull(origin);
            conditionalProperty.origin = origin;
            String name = (String) TownUtils.getBundleValue(bundle, "name", String.class, null);
            Assertions.checkNotNull(name);
            conditionalProperty.name = name;
            conditionalProperty.value = TownUtils.getBundleValue(bundle, "value", Object.class, null);
            conditionalProperty.triggerEventName = (String) TownUtils.getBundleValue(bundle, "trigger_event_name", String.class, null);
            conditionalProperty.triggerTimeout = ((Long) TownUtils.getBundleValue(bundle, "trigger_timeout", Long.class, 0L)).longValue();
            conditionalProperty.timedOutEventName = (String) TownUtils.getBundleValue(bundle, "timed_out_event_name", String.class, null);
            conditionalProperty.timedOutEventParams = (Bundle) TownUtils.getBundleValue(bundle, "timed_out_event_params", Bundle.class, null);
            conditionalProperty.triggeredEventName = (String) TownUtils.getBundleValue(bundle, "triggered_event_name", String.class, null);
            conditionalProperty.triggeredEventParams = (Bundle) TownUtils.getBundleValue(bundle, "triggered_event_params", Bundle.class, null);
            conditionalProperty.timeToLive = ((Long) TownUtils.getBundleValue(bundle, "time_to_live", Long.class, 0L)).longValue();
            conditionalProperty.expiredEventName = (String) TownUtils.getBundleValue(bundle, "expired_event_name", String.class, null);
            conditionalProperty.expiredEventParams = (Bundle) TownUtils.getBundleValue(bundle, "expired_event_params", Bundle.class, null);
            conditionalProperty.active = ((Boolean) TownUtils.getBundleValue(bundle, "active", Boolean.class, false)).booleanValue();
            conditionalProperty.creationTimestamp = ((Long) TownUtils.getBundleValue(bundle, "creation_timestamp", Long.class, 0L)).longValue();
            conditionalProperty.triggeredTimestamp = ((Long) TownUtils.getBundleValue(bundle, "triggered_timestamp", Long.class, 0L)).longValue();
            list.add(conditionalProperty);
        }
        return list;
    }

    @Override
    public final void logEvent(@NonNull String name, @NonNull Bundle params) {
        // Events are always logged under origin fp. The call is dropped when fp is a blocked
        // origin or the event fails isValidEvent, and it is sent only when isAllowedForOrigin also
        // accepts the event for fp.
        if (AnalyticsAllowlist.blockedOrigins.contains("fp") || !AnalyticsAllowlist.isValidEvent(name, params)) {
            return;
        }
        if (AnalyticsAllowlist.isAllowedForOrigin("fp", name, params)) {
            this.measurement.delegate.zzz("fp", name, params);
        }
    }

    @Override
    @WorkerThread
    public final int getMaxUserProperties() {
        // The limit comes from the delegate for origin frc, the same origin that
        // getConditionalUserProperties reads from.
        return this.measurement.delegate.zza("frc");
    }

    @Override
    public final void clearUserProperty(@NonNull @Size(max = 24, min = 1) String name) {
        // The 1 to 24 length in the Size annotation is a lint hint; the name goes to the
        // delegate's zzw unchanged, with two nulls.
        this.measurement.delegate.zzw(name, null, null);
    }
}
