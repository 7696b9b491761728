/*
 * Dispatches incoming Binder transactions by code. Codes 1 and 3 hand a status code, binder and
 * Bundle to the owning client's onPostInitHandler together with callbackId, code 2 is only logged,
 * and any other code returns false without writing a reply. The cast to PostInitCallbacks means
 * this stub only works when the runtime object is that subclass. Clearing client after delivery
 * makes a second post-init callback for the same request fail its null check.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.zzk;
import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;

public abstract class GmsClientStub extends zzb {
    public GmsClientStub(String str) {
        super(str);
    }

    @Override
    public final boolean zza(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads, in order, the status int, the strong binder and an optional Bundle, then
        // calls zzc.zzb before acting on them.
        if (code == 1) {
            int statusCode = parcel.readInt();
            IBinder binder = parcel.readStrongBinder();
            Bundle bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
            zzc.zzb(parcel);
            // This cast throws ClassCastException if the stub is not a PostInitCallbacks.
            PostInitCallbacks callbacks = (PostInitCallbacks) this;
            Preconditions.checkNotNull(callbacks.client, "onPostInitComplete can be called only once per call to getRemoteService");
            callbacks.client.onPostInitHandler(statusCode, binder, bundle, callbacks.callbackId);
            // Dropping the client reference enforces the once-per-request rule that the
            // checkNotNull above states.
            callbacks.client = null;
        } else if (code == 2) {
            parcel.readInt();
            Bundle bundle = (Bundle) zzc.zza(parcel, Bundle.CREATOR);
            zzc.zzb(parcel);
            // Code 2 reaches no client. It is reported through Log.wtf with a new Exception so the
            // log carries a stack trace.
            Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
        } else if (code != 3) {
            return false;
        } else {
            int statusCode = parcel.readInt();
            IBinder binder = parcel.readStrongBinder();
            zzk connectionInfo = (zzk) zzc.zza(parcel, zzk.CREATOR);
            zzc.zzb(parcel);
            PostInitCallbacks callbacks = (PostInitCallbacks) this;
            TaskRegistry taskRegistry = callbacks.client;
            Preconditions.checkNotNull(taskRegistry, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
            Preconditions.checkNotNull(connectionInfo);
            // Code 3 first records the connection info on the client, then delivers the Bundle
            // taken from that info instead of one read from the parcel.
            TaskRegistry.setConnectionInfo(taskRegistry, connectionInfo);
            Bundle bundle = connectionInfo.a;
            Preconditions.checkNotNull(callbacks.client, "onPostInitComplete can be called only once per call to getRemoteService");
            callbacks.client.onPostInitHandler(statusCode, binder, bundle, callbacks.callbackId);
            callbacks.client = null;
        }
        // The reply gets no-exception status for codes 1, 2 and 3 alike.
        reply.writeNoException();
        return true;
    }
}
