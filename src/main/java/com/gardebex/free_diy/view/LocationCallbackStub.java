/*
 * Implements ILocationCallback by handing an IBinder and a string to its superclass, with no
 * behavior of its own.
 */
package com.gardebex.free_diy.view;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationCallbackStub extends zza implements ILocationCallback {
   public LocationCallbackStub(IBinder iBinder, String str) {
      super(iBinder, str);
   }

}
