/*
 * Rebuilds a zai from a safe-parcel Parcel by walking field headers up to the end position from
 * SafeParcelReader.s. Field 1 goes into the int i and field 2 into a zat; any other field is
 * passed to SafeParcelReader.r. Absent fields leave i at 0 and request null.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.signin.internal.zai;

public final class AuthResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zai[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        zat request = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, and those bits choose the
            // branch below.
            char c = (char) header;

            if (c == 1) {
                i = SafeParcelReader.n(parcel, header);
            } else if (c != 2) {
                SafeParcelReader.r(parcel, header);
            } else {
                request = SafeParcelReader.e(parcel, header, zat.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, end);
        return new zai(i, request);
    }
}
