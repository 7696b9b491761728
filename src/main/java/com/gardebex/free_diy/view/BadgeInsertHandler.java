package com.gardebex.free_diy.view;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

/**
 * Runs the Sony launcher's badge insert off the calling thread (NotificationWorker); the result is
 * not read.
 */
public final class BadgeInsertHandler extends AsyncQueryHandler {
    public BadgeInsertHandler(ContentResolver cr) {
        super(cr);
    }
}
