/*
 * Binder interface for the descriptor com.google.android.gms.dynamic.IObjectWrapper.
 * Stub.asInterface maps an IBinder to an ObjectWrapper: it returns null for a null binder and the
 * local object when queryLocalInterface finds an ObjectWrapper in the same process. Otherwise it
 * returns a new RemoteWrapper proxy for that descriptor.
 */
package com.gardebex.free_diy.view;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.common.zzb;

public interface ObjectWrapper extends IInterface {

    public static abstract class Stub extends zzb implements ObjectWrapper {
        public Stub(String descriptor) {
            super(descriptor);
        }

        @NonNull
        public static ObjectWrapper asInterface(@NonNull IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (localInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) localInterface;
            }
            return new RemoteWrapper(binder, "com.google.android.gms.dynamic.IObjectWrapper");
        }
    }
}
