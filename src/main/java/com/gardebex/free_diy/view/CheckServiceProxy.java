/*
 * Wraps an IBinder and exposes three remote calls. Each method gets a Parcel from zza() and writes
 * its arguments with zzc helpers in a fixed order. It then passes the Parcel to zzB with code 5, 6
 * or 7, reads a boolean or a zzq from the reply, and recycles the reply before returning.
 */
package com.gardebex.free_diy.view;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class CheckServiceProxy extends zza implements MeasurementServiceInterface {
    @Override
    public final boolean verifyCaller(zzs query, ObjectWrapper callerContext) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, query);
        zzc.zze(data, callerContext);
        // The query is written before the caller context, and that write order is part of the
        // call's format.
        Parcel reply = zzB(5, data);
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final zzq getCredential(zzo query) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, query);
        Parcel reply = zzB(6, data);
        // The reply is read back through zzq.CREATOR. Recycling happens only after the value has
        // been read out.
        zzq result = (zzq) zzc.zza(reply, zzq.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isValid() throws RemoteException {
        // No arguments are written here, so the parcel from zza() is passed to zzB unchanged.
        Parcel reply = zzB(7, zza());
        boolean result = zzc.zzf(reply);
        reply.recycle();
        return result;
    }

    public CheckServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
