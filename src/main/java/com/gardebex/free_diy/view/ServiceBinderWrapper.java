/*
 * Subclass of zaa that passes the binder and the string straight to its constructor and adds
 * nothing.
 */
package com.gardebex.free_diy.view;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ServiceBinderWrapper extends zaa {
    public ServiceBinderWrapper(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
