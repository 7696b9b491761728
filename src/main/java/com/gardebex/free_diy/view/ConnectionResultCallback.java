/*
 * Base task for a connection outcome delivered as a status code and an optional bundle; execute()
 * turns a failure into a ConnectionResult for the subclass's onResult. A non-zero code sets the
 * registry state to 1 and passes along any "pendingIntent" found in the bundle. A zero code asks
 * isResolvable() and reports code 8 only when it returns false.
 */
package com.gardebex.free_diy.view;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionResultCallback extends ListenerTask {
    public final TaskRegistry registry;

    public final int errorCode;

    @Nullable
    public final Bundle extras;

    @BinderThread
    public ConnectionResultCallback(TaskRegistry client, int statusCode, Bundle resolution) {
        super(client);
        this.registry = client;
        this.errorCode = statusCode;
        this.extras = resolution;
    }

    @Override // com.gardebex.free_diy.view.ListenerTask
    public final void execute() {
        PendingIntent pendingIntent = null;
        // When the code is zero and isResolvable() returns true, nothing is reported here and the
        // registry state is left as it was.
        if (this.errorCode != 0) {
            TaskRegistry.updateState(this.registry, 1, null);
            if (this.extras != null) {
                pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
            }
            onResult(new ConnectionResult(this.errorCode, pendingIntent));
        } else if (!isResolvable()) {
            TaskRegistry.updateState(this.registry, 1, null);
            onResult(new ConnectionResult(8, null));
        }
    }

    public abstract boolean isResolvable();

    public abstract void onResult(ConnectionResult connectionResult);
}
