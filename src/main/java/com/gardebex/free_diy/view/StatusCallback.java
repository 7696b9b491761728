package com.gardebex.free_diy.view;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;

/**
 * Binder interface through which a remote service reports a {@link Status} back to the client.
 */
public interface StatusCallback extends IInterface {

  /**
   * Base stub that reads the {@link Status} sent with transaction 1 and passes it to the result holder.
   */
  abstract class StatusCallbackStub extends zab implements StatusCallback {

    /**
     * The descriptor is passed unchanged to zab.
     */
    public StatusCallbackStub(String descriptor) {
      super(descriptor);
    }

    @Override
    public final boolean zaa(
        int op, @NonNull Parcel data, @NonNull Parcel reply, int flags)
        throws RemoteException {
      // Only transaction 1 is handled, and every other code returns false.
      if (op == 1) {
        // The Status goes to resultHolder through a cast, so every concrete subclass must be a
        // StatusCallbackImpl.
        Status status = (Status) zac.zaa(data, Status.CREATOR);
        zac.zab(data);
        ((StatusCallbackImpl) this).resultHolder.setResult(status);
        return true;
      }
      return false;
    }
  }
}
