/*
 * AutoValue base class holding a backend name, a Priority, and optional extras bytes. Its toString
 * lists all three.
 */
package com.gardebex.free_diy.view;

import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PriorityPayload {

  public abstract String getBackendName();

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public abstract Priority getPriority();

  @Nullable
  public abstract byte[] getExtras();

  @Override
  public final String toString() {
    // The label says "TransportContext", not this class's name. Null extras print as an empty
    // string, and non-null extras are Base64-encoded on a single line.
    return "TransportContext("
        + getBackendName()
        + ", "
        + getPriority()
        + ", "
        + (getExtras() == null ? "" : Base64.encodeToString(getExtras(), Base64.NO_WRAP))
        + ")";
  }
}
