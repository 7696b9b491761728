/*
 * Binder interface with two remote calls, one returning an IObjectWrapper delegate and one
 * returning an int count, each of which can throw RemoteException.
 */
package com.gardebex.free_diy.view;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteInterface extends IInterface {
  public IObjectWrapper getDelegate() throws RemoteException;

  public int getCount() throws RemoteException;
}
