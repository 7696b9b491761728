/*
 * ServiceConnection that binds a TaskRegistry to the GMS service broker. On connect it stores a
 * broker under the registry's lock and then signals the connection. On disconnect it clears the
 * broker under the same lock and posts message 6 to the registry's handler.
 */
package com.gardebex.free_diy.view;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class GmsServiceConnection implements ServiceConnection {
    public final TaskRegistry owner;
    public final int connectionId;

    public GmsServiceConnection(TaskRegistry taskRegistry, int i) {
        this.owner = taskRegistry;
        this.connectionId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        TaskRegistry owner = this.owner;
        // A null binder triggers zzk with code 16, and no broker is stored.
        if (iBinder == null) {
            TaskRegistry.zzk(owner, 16);
            return;
        }
        synchronized (TaskRegistry.zzd(owner)) {
            TaskRegistry taskRegistry = this.owner;
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // An IGmsServiceBroker local interface that implements GmsServiceCallback is used
            // directly; otherwise the binder is wrapped in a ServiceBrokerProxy.
            TaskRegistry.zzh(taskRegistry, localInterface == null || !(localInterface instanceof GmsServiceCallback) ? new ServiceBrokerProxy(iBinder) : (GmsServiceCallback) localInterface);
        }
        // zzl is called outside the lock, carrying code 0 and this connection's id.
        this.owner.zzl(0, null, this.connectionId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (TaskRegistry.zzd(this.owner)) {
            TaskRegistry.zzh(this.owner, null);
        }
        TaskRegistry taskRegistry = this.owner;
        int i = this.connectionId;
        Handler handler = taskRegistry.zzb;
        // The message carries what 6, arg1 set to the connection id, and arg2 set to 1.
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
