package com.gardebex.free_diy.view;

/**
 * The billing proxy's log (BillingPayManagerProxy.logWriter): writes through a Logger2 of the level the
 * app's start gives it.
 */
public final class LogWriter {
    public final Logger2 logger;

    public LogWriter(Logger2 logger) {
        this.logger = logger;
    }
}
