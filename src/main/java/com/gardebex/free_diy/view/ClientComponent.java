/*
 * Exposes the scheduler, logger, settings, Android context and clock helper shared by client code.
 */
package com.gardebex.free_diy.view;

import android.content.Context;

public interface ClientComponent {
    Scheduler getScheduler();
    ServiceLogger getLogger();
    ClientSettings getSettings();
    Context getContext();
    AnalyticsHelper getClock();
}
