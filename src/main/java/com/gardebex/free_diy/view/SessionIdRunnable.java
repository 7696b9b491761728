/*
 * Runnable with two modes chosen by constructor. Mode 0 passes the source and Unit to a
 * ResultCallback. Mode 1 looks up the current analytics session id and delivers it to a zzcf
 * receiver, or delivers null when none can be given.
 */
package com.gardebex.free_diy.view;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.measurement.internal.zzha;

public final class SessionIdRunnable implements Runnable {
    /**
     * Fixed by the constructor used: 0 for the ResultCallback form, 1 for the session-id form.
     */
    public final int type;
    public final Object source;
    public final Object target;

    public SessionIdRunnable(ResultCallback resultCallback, CallbackSource callbackSource) {
        this.type = 0;
        this.target = resultCallback;
        this.source = callbackSource;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ResultCallback) this.target).onResult((CallbackSource) this.source, Unit.INSTANCE);
                return;
            default:
                ServiceComponent serviceComponent = (ServiceComponent) this.source;
                SessionHelper sessionHelper = serviceComponent.core.sessionHelper;
                NullChecks.checkStarted(sessionHelper);
                zzqr.zzc();
                NullChecks core = sessionHelper.core;
                Long l = null;
                // With sessionIdFlag off, the id stays null and the disable message is logged.
                if (core.config.isEnabled(null, EmptyLists.sessionIdFlag)) {
                    PersistedPrefs prefs = core.prefs;
                    NullChecks.checkInitialized(prefs);
                    // Without ANALYTICS_STORAGE consent the id stays null even when one is stored.
                    if (!prefs.getConsentSettings().isGranted(zzha.ANALYTICS_STORAGE)) {
                        EventLogger logger = core.logger;
                        NullChecks.checkReady(logger);
                        logger.infoLog.log("Analytics storage consent denied; will not get session id");
                    } else {
                        NullChecks.checkInitialized(prefs);
                        core.clock.getClass();
                        // A session timed out at the current time yields no id.
                        if (!prefs.isSessionTimedOut(System.currentTimeMillis())) {
                            NullChecks.checkInitialized(prefs);
                            // A stored id of 0 counts as no id, so the receiver gets null.
                            if (prefs.sessionIdPref.get() != 0) {
                                NullChecks.checkInitialized(prefs);
                                l = Long.valueOf(prefs.sessionIdPref.get());
                            }
                        }
                    }
                } else {
                    EventLogger logger2 = core.logger;
                    NullChecks.checkReady(logger2);
                    logger2.infoLog.log("getSessionId has been disabled.");
                }
                NullChecks core2 = serviceComponent.core;
                zzcf receiver = (zzcf) this.target;
                // A found id goes out through sendLong; in every other case zze(null) is called
                // instead.
                if (l != null) {
                    MeasurementUtils utils = core2.utils;
                    NullChecks.checkInitialized(utils);
                    utils.sendLong(receiver, l);
                    return;
                }
                // A RemoteException from the receiver is logged and not rethrown.
                try {
                    receiver.zze(null);
                    return;
                } catch (RemoteException e) {
                    EventLogger logger3 = core2.logger;
                    NullChecks.checkReady(logger3);
                    logger3.errorLog.logWith(e, "getSessionId failed with exception");
                    return;
                }
        }
    }

    public SessionIdRunnable(ServiceComponent serviceComponent, zzcf receiver) {
        this.type = 1;
        this.source = serviceComponent;
        this.target = receiver;
    }
}
