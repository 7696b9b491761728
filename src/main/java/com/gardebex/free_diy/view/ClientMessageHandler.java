/*
 * Handles messages posted to a looper on behalf of a TaskRegistry client. When message.arg1 does
 * not match client.zzd, a message with code 1, 2 or 7 only unregisters its ListenerTask. Codes 3,
 * 4 and 5 build a ConnectionResult and report it to client.zzc and to the client's
 * onConnectionFailed. Code 6 reports a suspension. Codes 1, 2 and 7 run or drop the ListenerTask
 * carried in message.obj, and their branches end with unregister.
 */
package com.gardebex.free_diy.view;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.common.zzi;

public final class ClientMessageHandler extends zzi {
    public final TaskRegistry client;

    public ClientMessageHandler(TaskRegistry client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        ConnectionResult result;
        // Messages from an older connection attempt only release their listener
        if (this.client.zzd.get() != message.arg1) {
            int i = message.what;
            if (i == 2 || i == 1 || i == 7) {
                ListenerTask listenerTask = (ListenerTask) message.obj;
                listenerTask.unregister();
            }
        } else if ((message.what != 1 && message.what != 7 && (message.what != 4 || this.client.enableLocalFallback()) && message.what != 5) || this.client.isConnecting()) {
            if (message.what == 4) {
                // The result built from arg2 is handed to zzg first. If zzo is true and zzm is
                // false, only zzi(3, null) runs and no failure is reported.
                TaskRegistry.zzg(this.client, new ConnectionResult(message.arg2));
                if (TaskRegistry.zzo(this.client) && !TaskRegistry.zzm(this.client)) {
                    TaskRegistry.zzi(this.client, 3, null);
                    return;
                }
                TaskRegistry client2 = this.client;
                // Uses the result held by zza if there is one, and otherwise a new result with
                // code 8.
                if (TaskRegistry.zza(client2) != null) {
                    result = TaskRegistry.zza(client2);
                } else {
                    result = new ConnectionResult(8);
                }
                this.client.zzc.onReportServiceBinding(result);
                this.client.onConnectionFailed(result);
                return;
            } else if (message.what == 5) {
                TaskRegistry client3 = this.client;
                if (TaskRegistry.zza(client3) != null) {
                    result = TaskRegistry.zza(client3);
                } else {
                    result = new ConnectionResult(8);
                }
                this.client.zzc.onReportServiceBinding(result);
                this.client.onConnectionFailed(result);
                return;
            } else if (message.what == 3) {
                // arg2 carries the status code. obj becomes the result's PendingIntent only when
                // it is one; any other object gives null.
                ConnectionResult connectionResult = new ConnectionResult(message.arg2, message.obj instanceof PendingIntent ? (PendingIntent) message.obj : null);
                this.client.zzc.onReportServiceBinding(connectionResult);
                this.client.onConnectionFailed(connectionResult);
                return;
            } else if (message.what == 6) {
                // The order is: zzi(5, null), then the optional zzb listener, then the client's
                // own onConnectionSuspended, then zzn(5, 1, null). The suspension cause comes from
                // arg2.
                TaskRegistry.zzi(this.client, 5, null);
                if (TaskRegistry.zzb(this.client) != null) {
                    TaskRegistry.zzb(this.client).onConnectionSuspended(message.arg2);
                }
                this.client.onConnectionSuspended(message.arg2);
                TaskRegistry.zzn(this.client, 5, 1, null);
                return;
            } else if (message.what != 2 || this.client.isConnected()) {
                int i2 = message.what;
                if (i2 != 2 && i2 != 1 && i2 != 7) {
                    // Unrecognised codes are logged with a fresh Exception for its stack trace and
                    // return without touching message.obj.
                    Log.wtf("GmsClient", ListColorSpaceHelper.appendInt(message.what, "Don't know how to handle message: "), new Exception());
                    return;
                }
                ListenerTask listenerTask2 = (ListenerTask) message.obj;
                Boolean bool;
                // result is read under the task's lock. execute runs only when result is non-null.
                // The task is then marked cancelled under the lock before unregister.
                synchronized (listenerTask2) {
                    bool = listenerTask2.result;
                    if (listenerTask2.cancelled) {
                        listenerTask2.toString();
                    }
                }
                if (bool != null) {
                    listenerTask2.execute();
                }
                synchronized (listenerTask2) {
                    listenerTask2.cancelled = true;
                }
                listenerTask2.unregister();
            } else {
                ListenerTask listenerTask3 = (ListenerTask) message.obj;
                listenerTask3.unregister();
            }
        } else {
            ListenerTask listenerTask4 = (ListenerTask) message.obj;
            listenerTask4.unregister();
        }
    }
}
