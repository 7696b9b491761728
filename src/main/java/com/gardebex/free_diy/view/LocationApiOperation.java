/*
 * Base for location API calls bound to a given client, always built with
 * LocationApiHolder.locationApi.
 */
package com.gardebex.free_diy.view;

import com.google.android.gms.internal.location.zzaz;

public abstract class LocationApiOperation<R extends ApiResult> extends com.google.android.gms.common.api.internal.a_2<R, zzaz> {
   public LocationApiOperation(ApiClient apiClient) {
      super(LocationApiHolder.locationApi, apiClient);
   }


}
