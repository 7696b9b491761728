/*
 * Builds the location client on request, passing the context, looper, settings and both connection
 * listeners through under the fixed name "locationServices"; the Object argument is ignored.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.location.zzaz;

public final class LocationServicesClientBuilder extends ServiceApi.ClientBuilder {
 @Override
 public final ServiceApi.Client buildClient(Context context, Looper looper, AccountRequestOptions clientSettings, Object obj, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener connectionFailedListener) {
  return new zzaz(context, looper, connectedListener, connectionFailedListener, "locationServices", clientSettings);
 }
}
