/*
 * Measures user engagement time and records it as an analytics event, tracking two elapsed-time
 * marks. recordEngagement first stamps the last-session wall-clock time, then computes the
 * milliseconds since the last event. It drops spans under one second unless stopping, and
 * otherwise builds an event bundle under the "_et" key. After recording, it moves the event mark
 * forward and reschedules the periodic task one hour out, so each recorded event restarts that
 * timer.
 */
package com.gardebex.free_diy.view;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.internal.measurement.zzph;

public final class EngagementTimer {
    public final EngagementHost owner;
    public final SyncWorkerTask periodicTask;
    @VisibleForTesting
    public long lastEventTime;
    @VisibleForTesting
    public long lastEngagementTime;

    public EngagementTimer(EngagementHost engagementHost) {
        this.owner = engagementHost;
        this.periodicTask = new SyncWorkerTask(this, engagementHost.appContext);
        // Both marks start from the same elapsed-realtime reading, so the first span is measured
        // from construction.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.lastEventTime = elapsedRealtime;
        this.lastEngagementTime = elapsedRealtime;
    }

    @WorkerThread
    public final boolean recordEngagement(boolean stop, boolean takeEvent, long timestamp) {
        EngagementHost owner = this.owner;
        owner.beginWork();
        owner.endWork();
        zzph.zzc();
        NullChecks appContext = owner.appContext;
        // With the flag on, the session time is written only once the context is initialized. With
        // the flag off, it is written unconditionally.
        if (appContext.config.isFlagEnabled(null, EmptyLists.ENGAGEMENT_TIME_FLAG)) {
            if (appContext.isInitialized()) {
                SessionStore sessionStore = appContext.sessionStore;
                NullChecks.checkNotNull(sessionStore);
                sessionStore.lastSession.set(System.currentTimeMillis());
            }
        } else {
            SessionStore sessionStore = appContext.sessionStore;
            NullChecks.checkNotNull(sessionStore);
            sessionStore.lastSession.set(System.currentTimeMillis());
        }
        long j = timestamp - this.lastEventTime;
        // Example: 600 ms since the last event with stop false logs the span and returns false,
        // leaving both marks unchanged. With stop true, the same 600 ms is still recorded.
        if (!stop && j < 1000) {
            ServiceLogger serviceLogger2 = appContext.logger;
            NullChecks.error(serviceLogger2);
            serviceLogger2.infos.details(Long.valueOf(j), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // When takeEvent is false, the reported span is measured from the last engagement mark
        // instead, and that mark advances. When takeEvent is true, the span since the last event
        // is kept and no "_e" event is logged.
        if (!takeEvent) {
            j = timestamp - this.lastEngagementTime;
            this.lastEngagementTime = timestamp;
        }
        ServiceLogger serviceLogger = appContext.logger;
        NullChecks.error(serviceLogger);
        serviceLogger.infos.details(Long.valueOf(j), "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", j);
        boolean isDisabled = appContext.config.isDisabled();
        BundleHelper bundleHelper = appContext.bundleHelper;
        NullChecks.checkInitialized(bundleHelper);
        // Extra parameters are merged into the bundle; their form depends on whether the config
        // reports itself disabled.
        EventSink.putBundle(bundleHelper.createParams(!isDisabled), bundle, true);
        if (!takeEvent) {
            EventPublisher eventPublisher = appContext.eventPublisher;
            NullChecks.checkInitialized(eventPublisher);
            eventPublisher.logEvent("auto", "_e", bundle);
        }
        this.lastEventTime = timestamp;
        // Cancelling first replaces any pending run with one scheduled 3,600,000 ms (one hour)
        // from now.
        this.periodicTask.cancel();
        this.periodicTask.schedule(3600000L);
        return true;
    }
}
