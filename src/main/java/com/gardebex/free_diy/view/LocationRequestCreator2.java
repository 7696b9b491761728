/*
 * Rebuilds a zzbo from a SafeParcel-encoded Parcel by reading tagged fields up to the end of the
 * object. It also creates zzbo arrays for the Parcelable.Creator contract.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.zzbo;

public final class LocationRequestCreator2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent from the parcel: priority and numUpdates are 1, and
        // both long values are -1.
        int priority = 1;
        long expirationDuration = -1L;
        int numUpdates = 1;
        long intervalMillis = -1L;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids 1 to 4 fill the four values,
            // and any other id is skipped, so unknown fields do not stop the read.
            switch ((char) header) {
                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    numUpdates = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intervalMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    expirationDuration = SafeParcelReader.readLong(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the read did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzbo(priority, numUpdates, intervalMillis, expirationDuration);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzbo[i];
    }
}
