/*
 * Subclass of the GMS zza binder base that also implements ObjectWrapper, passing the binder and
 * descriptor string upward.
 */
package com.gardebex.free_diy.view;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class RemoteWrapper extends zza implements ObjectWrapper {
    public RemoteWrapper(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
