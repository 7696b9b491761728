/*
 * Passes the binder and string unchanged to the zza superclass constructor and adds
 * LocationBinderInterface.
 */
package com.gardebex.free_diy.view;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationBinderProxy extends zza implements LocationBinderInterface {
 public LocationBinderProxy(IBinder iBinder, String str) {
  super(iBinder, str);
 }
}
