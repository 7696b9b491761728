/*
 * Rebuilds a zan from a safe parcel, reading tagged fields until the bound from s, and creates
 * typed arrays of it.
 */
package com.gardebex.free_diy.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;

public final class ResponseEntityCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.s(parcel);
        int i = 0;
        String str = null;
        ArrayList<zal> arrayList = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id.
            char c = (char) readInt;
            if (c != 1) {
                if (c == 2) {
                    // Id 2 is a list read with the zal creator; ids outside 1 to 3 pass through r.
                    arrayList = SafeParcelReader.i(parcel, readInt, zal.CREATOR);
                } else if (c != 3) {
                    SafeParcelReader.r(parcel, readInt);
                } else {
                    str = SafeParcelReader.f(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.n(parcel, readInt);
            }
        }
        SafeParcelReader.j(parcel, end);
        // Arguments go in the order id 1, id 3, id 2; ids never sent leave 0 or null.
        return new zan(i, str, arrayList);
    }

    public final Object[] newArray(int i) {
        return new zan[i];
    }
}
