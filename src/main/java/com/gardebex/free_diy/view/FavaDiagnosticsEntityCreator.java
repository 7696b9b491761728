/*
 * Rebuilds a FavaDiagnosticsEntity field by field from a safe parcel and creates typed arrays of
 * it for Parcelable.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;

public final class FavaDiagnosticsEntityCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        String str = null;
        int i = 0;
        int i2 = 0;
        // Reads tagged fields until the data position reaches the bound from s; the char cast
        // keeps the low 16 bits of each header as the field id.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i2 = SafeParcelReader.n(parcel, readInt);
            } else if (c == 2) {
                str = SafeParcelReader.f(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.r(parcel, readInt);
            } else {
                i = SafeParcelReader.n(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, end);
        // The id 1 value goes first and the id 3 value last; ids not sent keep 0 or null, and ids
        // other than 1 to 3 pass through r.
        return new FavaDiagnosticsEntity(i2, str, i);
    }

    @Override
    public Object[] newArray(int i) {
        return new FavaDiagnosticsEntity[i];
    }
}
