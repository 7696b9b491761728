/*
 * Rebuilds a Google Play services Status from a parcel in SafeParcel layout. Each field is read by
 * its id, and a Status is built from the four values. Fields absent from the parcel keep 0 or
 * null.
 */
package com.gardebex.free_diy.view;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements android.os.Parcelable.Creator<Status> {
  @Override
  public final Status createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.s(parcel);
    int statusCode = 0;
    String statusMessage = null;
    PendingIntent pendingIntent = null;
    ConnectionResult connectionResult = null;
    // Reads field headers until the data position reaches end; a repeated id overwrites the
    // earlier value.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the header's low 16 bits as the field id. Ids 1 to 4 fill statusCode,
      // statusMessage, pendingIntent and connectionResult; any other id goes to
      // SafeParcelReader.r.
      char c = (char) header;
      if (c == 1) {
        statusCode = SafeParcelReader.n(parcel, header);
      } else if (c == 2) {
        statusMessage = SafeParcelReader.f(parcel, header);
      } else if (c == 3) {
        pendingIntent = SafeParcelReader.e(parcel, header, PendingIntent.CREATOR);
      } else if (c != 4) {
        SafeParcelReader.r(parcel, header);
      } else {
        connectionResult = SafeParcelReader.e(parcel, header, ConnectionResult.CREATOR);
      }
    }
    SafeParcelReader.j(parcel, end);
    return new Status(statusCode, statusMessage, pendingIntent, connectionResult);
  }

  @Override
  public final Status[] newArray(int size) {
    return new Status[size];
  }
}
