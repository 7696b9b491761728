/*
 * Handles the result of binding to a service for a TaskRegistry client. On failure it notifies the
 * optional listener and then the client. On connection it accepts the binder only when the
 * binder's interface descriptor matches the client's and the client's checks pass on the created
 * interface.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionHandler2 extends ServiceCallbackBase {
   public final TaskRegistry client;
   @Nullable
   public final IBinder binder;

   @BinderThread
   public ServiceConnectionHandler2(TaskRegistry client, int statusCode, IBinder binder, Bundle resolution) {
      super(client, statusCode, resolution);
      this.client = client;
      this.binder = binder;
   }

   @Override
   public final void onSetupFailed(ConnectionResult connectionResult) {
      // The listener from zzc is optional, but the client itself is told of every failure.
      if(TaskRegistry.zzc(this.client) != null) {
         TaskRegistry.zzc(this.client).onConnectionFailed(connectionResult);
      }

      this.client.onConnectionFailed(connectionResult);
   }

   @Override
   public final boolean handleServiceConnected() {
      IBinder binderRef = this.binder;

      String interfaceDescriptor;
      try {
         // A null binder makes checkNotNull throw a NullPointerException that is not caught here,
         // while a RemoteException from reading the descriptor returns false.
         Preconditions.checkNotNull(binderRef);
         interfaceDescriptor = binderRef.getInterfaceDescriptor();
      } catch (RemoteException e) {
         return false;
      }

      TaskRegistry client = this.client;
      if(!client.getServiceDescriptor().equals(interfaceDescriptor)) {
         client.getServiceDescriptor();
         return false;
      } else {
         IInterface inited = client.createServiceInterface(binderRef);
         // zzn is tried with first arguments 2 and 3. Only a non-null interface that one of them
         // accepts clears the value through zzg, reads the connection hint and hands it to the zzb
         // callback when one is set. The method returns true only on that path.
         if(inited != null && (TaskRegistry.zzn(client, 2, 4, inited) || TaskRegistry.zzn(client, 3, 4, inited))) {
            TaskRegistry.zzg(client, null);
            Bundle connectionHint = client.getConnectionHint();
            if(TaskRegistry.zzb(client) != null) {
               TaskRegistry.zzb(client).onConnected(connectionHint);
            }

            return true;
         } else {
            return false;
         }
      }
   }
}
