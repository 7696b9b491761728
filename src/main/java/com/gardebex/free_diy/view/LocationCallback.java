/*
 * Binder interface that receives a Location; each call may throw RemoteException.
 */
package com.gardebex.free_diy.view;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationCallback extends IInterface {
    void onLocation(Location location) throws RemoteException;
}
