/*
 * Rebuilds a SafeParcelResponse from a parcel by looping over headed fields up to position s.
 * Field 1 is an int, field 2 is a byte range copied into its own Parcel, and field 3 is a zan
 * object. Other fields go to r, and any field that never appears stays 0 or null.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zan;

public final class SafeParcelResponseCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int s = SafeParcelReader.s(parcel);
        Parcel parcel2 = null;
        zan fieldMapping = null;
        int i = 0;
        while (parcel.dataPosition() < s) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                i = SafeParcelReader.n(parcel, readInt);
            } else if (c == 2) {
                // The result of q is used as a byte count. A count of zero leaves parcel2 null;
                // otherwise that many bytes are copied into a newly obtained Parcel.
                int q = SafeParcelReader.q(parcel, readInt);
                int dataPosition = parcel.dataPosition();
                if (q == 0) {
                    parcel2 = null;
                } else {
                    parcel2 = Parcel.obtain();
                    parcel2.appendFrom(parcel, dataPosition, q);
                    // Skips past the copied bytes, so the next readInt lands on the following
                    // field header rather than inside the copied data.
                    parcel.setDataPosition(dataPosition + q);
                }
            } else if (c != 3) {
                SafeParcelReader.r(parcel, readInt);
            } else {
                fieldMapping = SafeParcelReader.e(parcel, readInt, zan.CREATOR);
            }
        }
        SafeParcelReader.j(parcel, s);
        return new SafeParcelResponse(i, parcel2, fieldMapping);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SafeParcelResponse[i];
    }
}
