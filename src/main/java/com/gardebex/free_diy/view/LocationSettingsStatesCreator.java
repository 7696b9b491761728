/*
 * Rebuilds a LocationSettingsStates from a parcel written in the SafeParcelable field format. It
 * reads field headers up to the end bound returned by s, stores the six boolean fields by id, and
 * checks the final position with j before constructing the object. Fields missing from the parcel
 * stay false, and a repeated id keeps its last value.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationSettingsStates;

public final class LocationSettingsStatesCreator implements Parcelable.Creator {
    @Override
    // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        boolean fifthFlag = false;
        boolean sixthFlag = false;
        while (parcel.dataPosition() < end) {
            // Each pass reads one header. For example, 0x00040003 has 3 as its low 16 bits, so it
            // fills thirdFlag.
            int header = parcel.readInt();
            // the field id sits in the low 16 bits of the header
            switch ((char) header) {
                case 1:
                    firstFlag = SafeParcelReader.k(parcel, header);
                    break;
                case 2:
                    secondFlag = SafeParcelReader.k(parcel, header);
                    break;
                case 3:
                    thirdFlag = SafeParcelReader.k(parcel, header);
                    break;
                case 4:
                    fourthFlag = SafeParcelReader.k(parcel, header);
                    break;
                case 5:
                    fifthFlag = SafeParcelReader.k(parcel, header);
                    break;
                case 6:
                    sixthFlag = SafeParcelReader.k(parcel, header);
                    break;
                default:
                    // r consumes fields with any other id, so the loop still advances past them.
                    SafeParcelReader.r(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new LocationSettingsStates(firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag);
    }

    @Override
    // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new LocationSettingsStates[i];
    }
}
