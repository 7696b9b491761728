/*
 * Runs one of two measurement jobs, picked by which constructor set the mode. In mode 0, it sends
 * an event to the bound measurement service to be bundled, then hands the resulting bytes (or
 * null) to the event sink. In mode 1, it takes the service manager from the dynamite service,
 * builds request parameters and submits a service call carrying the app id, the string payload and
 * the caller's event parameters.
 */
package com.gardebex.free_diy.view;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;

public final class MeasurementTask implements Runnable {
    /**
     * Mode 0 bundles an event through a service manager; mode 1 submits a call through the
     * dynamite service. The types of target and payload change with the mode.
     */
    public final int mode;
    public final Object target;
    public final zzcf eventParams;
    public final String appId;
    public final Object payload;

    public MeasurementTask(MeasurementServiceManager measurementServiceManager, zzau event, String appId, zzcf eventParams) {
        this.mode = 0;
        this.target = measurementServiceManager;
        this.payload = event;
        this.appId = appId;
        this.eventParams = eventParams;
    }

    public MeasurementTask(AppMeasurementDynamiteService appMeasurementDynamiteService, zzcf eventParams, String appId, String payload) {
        this.mode = 1;
        this.target = appMeasurementDynamiteService;
        this.eventParams = eventParams;
        this.appId = appId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            zzcf eventParams = this.eventParams;
            MeasurementServiceManager measurementServiceManager = (MeasurementServiceManager) this.target;
            byte[] bundleData = null;
            try {
                MeasurementService service = measurementServiceManager.service;
                // With no bound service, the data is dropped and an error is logged, but the
                // finally block still delivers null to the sink.
                if (service == null) {
                    ServiceLogger serviceLogger = measurementServiceManager.appContext.logger;
                    NullChecks.error(serviceLogger);
                    serviceLogger.errors.log("Discarding data. Failed to send event to service to bundle");
                    return;
                }
                bundleData = service.transmit((zzau) this.payload, appId);
                // Flush runs only after a successful transmit. A RemoteException skips it and
                // leaves bundleData null for delivery.
                measurementServiceManager.flush();
            } catch (RemoteException e) {
                ServiceLogger serviceLogger2 = measurementServiceManager.appContext.logger;
                NullChecks.error(serviceLogger2);
                serviceLogger2.errors.details(e, "Failed to send event to the service to bundle");
            } finally {
                // The receiver always gets a result, null when nothing was bundled
                EventSink eventSink = measurementServiceManager.appContext.eventSink;
                NullChecks.checkNotNull(eventSink);
                eventSink.deliver(eventParams, bundleData);
            }
        } else {
            MeasurementServiceManager manager = ((AppMeasurementDynamiteService) this.target).a.getServiceManager();
            manager.beginWork();
            manager.endWork();
            zzq params = manager.getParams(false);
            manager.submit(new ServiceCall(manager, this.appId, (String) this.payload, params, this.eventParams));
        }
    }
}
