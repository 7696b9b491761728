/*
 * Subscribing only writes a log line chosen by type: 0 and 3 use logMessage, and 1 and all other
 * values use logInfo with tag "dbg".
 */
package com.gardebex.free_diy.view;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ErrorLoggingObserver implements ObservableSource {
    public final int type;

    public ErrorLoggingObserver(int i) {
        this.type = i;
    }

    @Override // io.reactivex.ObservableSource
    public final void subscribe(Observer observer) {
        switch (this.type) {
            case 0:
                AndroidLogger.logMessage("showNewUserLogin error");
                return;
            case 1:
                AndroidLogger.logInfo("dbg", "onBonusPicRefresh error");
                return;
            case 3:
                // showOldUserLogin's fallback, worded like case 0 (showNewUserLogin)
                AndroidLogger.logMessage("showOldUserLogin error");
                return;
            // Type 2 and any value other than 0, 1 and 3 end here.
            default:
                AndroidLogger.logInfo("dbg", "startChallengeTimeDown time over");
                return;
        }
    }
}
