/*
 * Parcelable creator that rebuilds a LocationResult from a safe-parcel. It reads one int header
 * per field until dataPosition reaches the bound from SafeParcelReader.s. The field with id 1 is
 * read as a Location list and every other field is skipped. If field 1 never appears, the result
 * is built from LocationResult.a.
 */
package com.gardebex.free_diy.view;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable$Creator
    public final Object[] newArray(int size) {
    	return new LocationResult[size];
    }

    @Override // android.os.Parcelable$Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        List list = LocationResult.a;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id, so a header of
            // 0x00080001 still matches id 1.
            if (((char)header) == 1) {
                list = SafeParcelReader.i(parcel, header, Location.CREATOR);
            }
            else {
                SafeParcelReader.r(parcel, header);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new LocationResult(list);
    }
}
