/*
 * Runnable whose run does one of three jobs, chosen by kind. Kind 0 passes a ListenerBox's
 * listener to a NotifyCallback. Kind 1 sets or deletes a zzac property through a Repository's
 * ComponentHost. Any other kind reads a config value into a shared AtomicReference and wakes a
 * thread waiting on it. The general constructor stores source and payload untyped, so callers must
 * pair each kind with matching object types.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object source;

    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.payload = obj2;
    }

    /**
     * Shortcut for kind 0. Note that the holder goes into payload and the callback into source,
     * the reverse of the argument order.
     */
    public DispatchRunnable2(ListenerBox holder, ListenerBox.NotifyCallback callback) {
        this.kind = 0;
        this.payload = holder;
        this.source = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ListenerBox holder = (ListenerBox) this.payload;
                ListenerBox.NotifyCallback callback = (ListenerBox.NotifyCallback) this.source;
                Object obj = holder.listener;
                // A cleared listener is reported through onNotifyListenerFailed rather than
                // silently skipped.
                if (obj == null) {
                    callback.onNotifyListenerFailed();
                    return;
                }
                try {
                    callback.notifyListener(obj);
                    return;
                } catch (RuntimeException e) {
                    callback.onNotifyListenerFailed();
                    throw e;
                }
            case 1:
                ComponentHost host = ((Repository) this.source).host;
                host.ensureReady();
                zzac property = (zzac) this.payload;
                // A null from zzc.a() selects delete and anything else selects set. In both
                // branches, nothing is written when lookupByAppId finds no app info for the
                // property's app id.
                if (property.zzc.a() == null) {
                    String appId = property.zza;
                    Checks.checkNotNull(appId);
                    zzq appInfo = host.lookupByAppId(appId);
                    if (appInfo != null) {
                        host.deleteProperty(property, appInfo);
                    }
                    return;
                } else {
                    String appId = property.zza;
                    Checks.checkNotNull(appId);
                    zzq appInfo = host.lookupByAppId(appId);
                    if (appInfo != null) {
                        host.setProperty(property, appInfo);
                    }
                    return;
                }
            default:
                // Runs inside the reference's monitor so notify is legal and a thread waiting on
                // the same object can wake. notify sits in finally, so the waiter is released even
                // if the config read throws; the reference then keeps its previous value.
                synchronized ((AtomicReference) this.payload) {
                    try {
                        AtomicReference atomicReference = (AtomicReference) this.payload;
                        JobState jobState = ((ScopedService) this.source).service;
                        atomicReference.set(jobState.config.getValue(jobState.getIdProvider().getAppId(), EmptyList2.CONFIG_KEY));
                    } finally {
                        ((AtomicReference) this.payload).notify();
                    }
                }
                return;
        }
    }
}
