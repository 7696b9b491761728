/*
 * Rebuilds a ModuleAvailabilityResponse from a Parcel. It reads field headers while the parcel
 * position is below the value s returns, then passes the boolean and int it collected to the
 * constructor.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

public final class ModuleAvailabilityResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.s(parcel);
        // A field that is absent from the parcel keeps its default: 0 for the int and false for
        // the boolean.
        int i = 0;
        boolean z = false;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header int as the field id. Id 1 fills
            // the boolean, id 2 fills the int, and any other id is passed to r.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.r(parcel, readInt);
                } else {
                    i = SafeParcelReader.n(parcel, readInt);
                }
            } else {
                z = SafeParcelReader.k(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, s);
        return new ModuleAvailabilityResponse(z, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ModuleAvailabilityResponse[i];
    }
}
