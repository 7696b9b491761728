/*
 * Holds an intent and a host. When run, it launches the intent through the host with request code
 * 2, and does nothing if the intent is null.
 */
package com.gardebex.free_diy.view;

import android.content.Intent;

public final class StartActivityForResultAction extends PendingAction {
    public final Intent intent;
    public final Object o;

    public StartActivityForResultAction(Intent intent, ActivityResultHost host) {
        this.intent = intent;
        this.o = host;
    }

    @Override
    public final void startForResult() {
        Intent intent = this.intent;
        if (intent != null) {
            ((ActivityResultHost) this.o).startActivityForResult(intent, 2);
        }
    }
}
