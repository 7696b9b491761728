/*
 * Holds the state for a connection to the in-app review service: the binding flag, pending and
 * attached remote tasks, a death recipient and a connection count. Handlers are shared across all
 * instances through a static map keyed by service name. When the binder dies, every attached task
 * is failed and the set is dropped.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class InAppReviewConnection {
    public final Context context;
    public final String serviceName;
    public final ServiceCallback serviceCallback;
    public final Intent intent;
    public boolean bound;
    @Nullable
    public ReviewServiceConnection connection;
    public final ArrayList pendingTasks = new ArrayList();
    @GuardedBy("attachedRemoteTasksLock")
    public final HashSet attachedRemoteTasks = new HashSet();
    public final Object attachedRemoteTasksLock = new Object();
    public final ServiceDeathRecipient deathRecipient;
    @GuardedBy("attachedRemoteTasksLock")
    public final AtomicInteger connectionCount;
    public final WeakReference weakCallback;
    public static final HashMap handlers = new HashMap();
    @Nullable
    public ReviewServiceCallback listener;

    public InAppReviewConnection(Context context, ServiceCallback serviceCallback, Intent intent) {
        this.deathRecipient = new ServiceDeathRecipient(this);
        this.connectionCount = new AtomicInteger(0);
        this.context = context;
        this.serviceCallback = serviceCallback;
        // The service name is fixed, so every instance resolves to the same entry in the shared
        // handler map.
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.intent = intent;
        this.weakCallback = new WeakReference(null);
    }

    public final Handler getHandler() {
        Handler handler;
        // The map is locked so that two callers cannot both start a HandlerThread for the same
        // name. The first call starts the thread, and later calls reuse its Handler.
        synchronized (handlers) {
            if (!handlers.containsKey(this.serviceName)) {
                HandlerThread handlerThread = new HandlerThread(this.serviceName, 10);
                handlerThread.start();
                handlers.put(this.serviceName, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) handlers.get(this.serviceName);
        }
        return handler;
    }

    public final void notifyBinderDied() {
        synchronized (this.attachedRemoteTasksLock) {
            // Each attached task is failed with a RemoteException naming the service, then the set
            // is emptied, all under the lock that guards it.
            Iterator it = this.attachedRemoteTasks.iterator();
            while (it.hasNext()) {
                ((RemoteTaskCompletion) it.next()).trySetException(new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died.")));
            }
            this.attachedRemoteTasks.clear();
        }
    }
}
