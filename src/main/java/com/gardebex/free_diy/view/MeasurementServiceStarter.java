/*
 * On run, reads the manager held by the callback and passes it a ComponentName for the measurement
 * service, built from the manager's host context.
 */
package com.gardebex.free_diy.view;

import android.content.ComponentName;

public final class MeasurementServiceStarter implements Runnable {

  public final MeasurementServiceCallback service;

  public MeasurementServiceStarter(final MeasurementServiceCallback service) {
      this.service = service;
  }

  @Override
  public final void run() {
    MeasurementServiceManager manager = service.manager;

    MeasurementServiceManager.handleServiceComponent(manager,
        new ComponentName(manager.host.context, "com.google.android.gms.measurement.AppMeasurementService"));
  }
}
