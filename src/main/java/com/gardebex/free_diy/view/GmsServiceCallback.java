/*
 * Binder IInterface with one call that takes non-null ServiceCallbacks and an optional
 * GetServiceRequest, and may throw RemoteException.
 */
package com.gardebex.free_diy.view;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

public interface GmsServiceCallback extends IInterface {
    void onServiceReady(@NonNull ServiceCallbacks callbacks, @Nullable GetServiceRequest getServiceRequest) throws RemoteException;
}
