/*
 * Rebuilds a zac object from a Parcel in the safe-parcel format. It reads fields until the end
 * position taken from the object header: ids 1 and 3 are ints, id 2 is a string, and any other id
 * goes to SafeParcelReader.r. Missing fields stay 0 or null and reach the zac constructor in id
 * order.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.converter.zac;

public final class ZacParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zac[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int firstInt = 0;
        String stringValue = null;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                firstInt = SafeParcelReader.n(parcel, readInt);
            } else if (c == 2) {
                stringValue = SafeParcelReader.f(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.r(parcel, readInt);
            } else {
                secondInt = SafeParcelReader.n(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zac(firstInt, stringValue, secondInt);
    }
}
