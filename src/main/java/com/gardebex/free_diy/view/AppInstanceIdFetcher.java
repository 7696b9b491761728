/*
 * Runnable that fetches the app instance id through the measurement service proxy and publishes it
 * in a shared AtomicReference that another thread can wait on. The whole run holds that
 * reference's monitor. Every exit calls notify, so a waiter is woken whether the id was found,
 * consent was denied, no proxy was bound, a RemoteException occurred or another throwable escaped.
 * A non-null id is also cached in the upload service and saved to storage.
 */
package com.gardebex.free_diy.view;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdFetcher implements Runnable {

    public final AtomicReference result;

    public final zzq appInfo;

    public final MeasurementServiceManager manager;

    public AppInstanceIdFetcher(MeasurementServiceManager serviceManager, AtomicReference atomicReference, zzq appInfo) {
        this.manager = serviceManager;
        this.result = atomicReference;
        this.appInfo = appInfo;
    }

    @Override
    public final void run() {
        // notify is only legal while holding this monitor, which is why the lock covers the whole
        // body rather than just the set calls.
        synchronized (this.result) {
            try {
                try {
                    MeasurementStorage storage = this.manager.service.storage;
                    NullChecks.checkStorageReady(storage);
                    // Without analytics storage consent the cached id is wiped from the upload
                    // service and from storage, and the waiter receives null.
                    if (!storage.getConsentSettings().isGranted(zzha.ANALYTICS_STORAGE)) {
                        ServiceLogger logger2 = this.manager.service.logger;
                        NullChecks.checkReady(logger2);
                        logger2.infoLog.log("Analytics storage consent denied; will not get app instance id");
                        UploadService uploadService = this.manager.service.uploadService;
                        NullChecks.checkServiceReady(uploadService);
                        uploadService.instanceIdRef.set(null);
                        MeasurementStorage storage2 = this.manager.service.storage;
                        NullChecks.checkStorageReady(storage2);
                        storage2.instanceIdPref.save(null);
                        this.result.set(null);
                        this.result.notify();
                        return;
                    }
                    MeasurementServiceManager serviceManager = this.manager;
                    MeasurementServiceProxy proxy = serviceManager.serviceProxy;
                    // With no bound proxy the reference is left as it was, not reset to null,
                    // before the waiter is woken.
                    if (proxy == null) {
                        ServiceLogger logger3 = serviceManager.service.logger;
                        NullChecks.checkReady(logger3);
                        logger3.errorLog.log("Failed to get app instance id");
                        this.result.notify();
                        return;
                    }
                    AtomicReference atomicReference = this.result;
                    atomicReference.set(proxy.getAppInstanceId(this.appInfo));
                    String str = (String) this.result.get();
                    // A null id from the proxy is still handed to the waiter but is not cached, so
                    // any earlier cached value stays in place.
                    if (str != null) {
                        UploadService uploadService2 = this.manager.service.uploadService;
                        NullChecks.checkServiceReady(uploadService2);
                        uploadService2.instanceIdRef.set(str);
                        MeasurementStorage storage3 = this.manager.service.storage;
                        NullChecks.checkStorageReady(storage3);
                        storage3.instanceIdPref.save(str);
                    }
                    this.manager.markServiceUsed();
                    this.result.notify();
                } catch (RemoteException e) {
                    ServiceLogger logger = this.manager.service.logger;
                    NullChecks.checkReady(logger);
                    logger.errorLog.logWithArg(e, "Failed to get app instance id");
                    this.result.notify();
                }
            } catch (Throwable th) {
                this.result.notify();
                throw th;
            }
        }
    }
}
