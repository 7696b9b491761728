/*
 * Binder-side base for the IDeviceOrientationListener descriptor. asInterface returns a
 * same-process object found through queryLocalInterface when it already implements
 * DeviceOrientationListener. Any other binder is wrapped in a DeviceOrientationListenerProxy under
 * the same descriptor string.
 */
package com.gardebex.free_diy.view;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzb;

public class DeviceOrientationListenerStub extends zzb implements DeviceOrientationListener {

    protected DeviceOrientationListenerStub() {
        super(null);
    }

    public static DeviceOrientationListener asInterface(IBinder binder) {
        // The descriptor here and the one given to the proxy must be the same string, or a local
        // object is missed.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        return iInterface instanceof DeviceOrientationListener ? ((DeviceOrientationListener)iInterface) : new DeviceOrientationListenerProxy(binder, "com.google.android.gms.location.IDeviceOrientationListener");
    }

    @Override  // com.google.android.gms.internal.location.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
