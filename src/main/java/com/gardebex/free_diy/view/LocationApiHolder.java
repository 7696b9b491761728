/*
 * Builds the shared client API descriptor named "LocationServices.API" once, at class
 * initialization, from a new client builder and a new key.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.location.zzaf;
import com.google.android.gms.internal.location.zzbi;
import com.google.android.gms.internal.location.zzz;

public final class LocationApiHolder {

  @NonNull
  public static final ClientApi<ClientOptions> locationApi;

  static {
    ClientApi.Key clientKey = new ClientApi.Key<>();
    LocationClientBuilder api = new LocationClientBuilder();
    locationApi = new ClientApi<>("LocationServices.API", api, clientKey);
    new zzz();
    new zzaf();
    new zzbi();
  }
}
