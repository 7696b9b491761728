package com.gardebex.free_diy.view;

/**
 * The billing proxy's log (BillingPayManagerProxy.logWriter): writes through a AndroidLogger of the level the
 * app's start gives it.
 */
public final class LogWriter {
    public final AndroidLogger logger;

    public LogWriter(AndroidLogger logger) {
        this.logger = logger;
    }
}
