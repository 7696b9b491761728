/*
 * Rebuilds a LocationSettingsResult from a Parcel in the safe-parcel layout. createFromParcel
 * reads field headers until it reaches the object's end position, decodes field 1 as a Status and
 * field 2 as LocationSettingsStates, and skips any other field. It then builds the result, and a
 * field that never appears stays null.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsResultCreator implements Parcelable.Creator {
   public LocationSettingsResultCreator() {
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.s(parcel);
      Status status = null;
      LocationSettingsStates states = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the header's low 16 bits, and these are compared as the field id.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               // Skipping unknown fields lets the loop keep going when the parcel has extra
               // fields.
               SafeParcelReader.r(parcel, header);
            } else {
               states = (LocationSettingsStates)SafeParcelReader.createParcelable(parcel, header, LocationSettingsStates.CREATOR);
            }
         } else {
            status = (Status)SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
         }
      }

      SafeParcelReader.j(parcel, end);
      return new LocationSettingsResult(status, states);
   }

   @Override
   public final Object[] newArray(int size) {
      return new LocationSettingsResult[size];
   }
}
