/*
 * Rx Action that clears the file logger's upload listener when run, passing false and null.
 */
package com.gardebex.free_diy.view;

import io.reactivex.functions.Action;

public final class LogUploadDoneAction implements Action {
    @Override
    public final void run() {
        FileLogger.Holder.INSTANCE.setUploadListener(false, null);
    }
}
