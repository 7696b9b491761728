package com.gardebex.free_diy.view;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

/**
 * Inserts the launcher badge row (Sony's badge provider, NotificationWorker) off the caller's
 * thread; the insert's result is not read.
 */
public final class BadgeInsertHandler extends AsyncQueryHandler {
    public BadgeInsertHandler(ContentResolver cr) {
        super(cr);
    }
}
