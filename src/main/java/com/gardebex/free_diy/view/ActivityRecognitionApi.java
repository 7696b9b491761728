/*
 * Builds the ActivityRecognition API descriptor once, when the class loads, under the name
 * "ActivityRecognition.API", pairing a new client builder with a fresh client key.
 */
package com.gardebex.free_diy.view;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.location.zzg;

public final class ActivityRecognitionApi {
   @NonNull
   public static final GmsApi<NoApiOptions> ACTIVITY_RECOGNITION_API;

   static {
      GmsApi.ClientKey clientKey = new GmsApi.ClientKey<>();
      ACTIVITY_RECOGNITION_API = new GmsApi<>("ActivityRecognition.API", new ActivityRecognitionClientBuilder(), clientKey);
      new zzg();
   }
}
