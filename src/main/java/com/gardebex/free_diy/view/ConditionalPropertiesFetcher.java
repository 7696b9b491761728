/*
 * Runnable that asks a connected measurement service for the conditional user properties of one
 * origin and name, using the stored zzq, and hands the result to the zzcf callback as a list of
 * bundles. A missing connection or a RemoteException is logged with the origin and name. In that
 * case the callback receives the empty list created up front.
 */
package com.gardebex.free_diy.view;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final MeasurementServiceManager owner;
    public final String origin;
    public final String name;
    public final zzq metadata;
    public final zzcf callback;

    public ConditionalPropertiesFetcher(MeasurementServiceManager measurementServiceManager, String origin, String name, zzq metadata, zzcf callback) {
        this.owner = measurementServiceManager;
        this.origin = origin;
        this.name = name;
        this.metadata = metadata;
        this.callback = callback;
    }

    @Override
    public final void run() {
        zzq metadata = this.metadata;
        String name = this.name;
        String origin = this.origin;
        zzcf callback = this.callback;
        MeasurementServiceManager measurementServiceManager = this.owner;
        NullChecks host = measurementServiceManager.host;
        // Replaced only after the conversion succeeds, so a failure partway through leaves this
        // empty list in place.
        ArrayList list = new ArrayList();
        try {
            MeasurementServiceInterface measurementServiceInterface = measurementServiceManager.serviceInterface;
            if (measurementServiceInterface == null) {
                ServiceLogger serviceLogger = host.logger;
                NullChecks.checkInitialized(serviceLogger);
                serviceLogger.error.logWithTwoArgs("Failed to get conditional properties; not connected to service", origin, name);
            } else {
                list = MeasurementUtils.toBundleList(measurementServiceInterface.getConditionalUserProperties(origin, name, metadata));
                // The idle timer is reset only after a successful call, never on the failure
                // paths.
                measurementServiceManager.resetIdleTimer();
            }
        } catch (RemoteException e) {
            ServiceLogger serviceLogger2 = host.logger;
            NullChecks.checkInitialized(serviceLogger2);
            serviceLogger2.error.logWithThreeArgs("Failed to get conditional properties; remote exception", origin, name, e);
        } finally {
            // the callback always gets a list, empty when the call failed
            MeasurementUtils utils = host.utils;
            NullChecks.checkNotNull(utils);
            utils.deliverBundleList(callback, list);
        }
    }
}
